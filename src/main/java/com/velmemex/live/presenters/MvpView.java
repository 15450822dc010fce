package com.velmemex.live.presenters;

/**
 * 描述： 更新view
 */
public interface MvpView {
}
