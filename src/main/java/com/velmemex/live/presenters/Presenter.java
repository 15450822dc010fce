/*
 * Abstract base for presenters; its one contract is the onDestory teardown hook that every
 * subclass must implement.
 */
package com.velmemex.live.presenters;

/**
 * 描述： p层
 **/
public abstract class Presenter {
    public abstract void onDestory();
}
