/*
 * Reports each row's position as its item id, so a row's id changes whenever rows are inserted or
 * removed before it.
 */
package com.velmemex.live.adapter;

import android.content.Context;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** The evaluation list's adapter: binding rows with stable ids (the position). */
public class EvaAdapter<T> extends BindingRecyclerViewAdapter<T> {
    public EvaAdapter(Context context) {
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
