/*
 * getLayoutId must return a layout for every type getItemViewType can return.
 */
package com.velmemex.live.adapter;

/** Chooses a row's view type and the layout of each type. */
public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);

    int getItemViewType(int position, T item);
}
