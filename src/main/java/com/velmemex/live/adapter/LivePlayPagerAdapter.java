package com.velmemex.live.adapter;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/** The pages of the (unhosted) live play screen. */
public class LivePlayPagerAdapter<T> extends BindingViewPagerAdapter<T> {
}
