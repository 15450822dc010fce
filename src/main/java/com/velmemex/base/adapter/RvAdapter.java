/*
 * RecyclerView adapter for data-bound items that reports stable ids equal to each item's position.
 * It holds two slide-menu references: the menu currently being scrolled and the one left open.
 * closeOpenMenu closes and forgets the held open menu only if it is still open.
 */
package com.velmemex.base.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.RvSlideLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 自定义recyclerview适配器，使用稳定的item id（即位置），并记录当前打开和正在滑动的侧滑菜单
 *
 * @param <VM>
 */

public class RvAdapter<VM> extends BindingRecyclerViewAdapter<VM> {

    private RvSlideLayout mScrollingMenu;
    private RvSlideLayout mOpenMenu;

    public RvAdapter() {
        // RecyclerView requires stable ids to be set before any observer is registered, which is
        // why this happens in the constructor.
        this.setHasStableIds(true);
    }

    public void setScrollingMenu(RvSlideLayout menu) {
        this.mScrollingMenu = menu;
    }

    public RvSlideLayout getScrollingMenu() {
        return mScrollingMenu;
    }

    public void closeOpenMenu() {
        if (mOpenMenu != null && mOpenMenu.isOpen()) {
            mOpenMenu.closeMenu();
            mOpenMenu = null;
        }
    }

    public void holdOpenMenu(RvSlideLayout menu) {
        this.mOpenMenu = menu;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }


    @Override
    public long getItemId(int position) {
        // Because ids equal positions, inserting or removing an item shifts the ids of every later
        // item.
        return position;
    }
}
