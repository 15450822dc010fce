/*
 * List adapter that shows one CustomerLogoView per item of the list it is given, and counts a null
 * list as empty. getView ignores convertView and builds a new view on every call. getItem returns
 * null and getItemId returns 0 for every position.
 */
package com.velmemex.base.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private Context cxt;

    private List<CustomerLogo> logos;

    public GridViewAdapter(Context cxt, List<CustomerLogo> logos) {
        this.cxt = cxt;
        this.logos = logos;
    }

    @Override
    public int getCount() {
        return logos == null ? 0 : logos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        CustomerLogoView logoView = new CustomerLogoView(cxt, logos.get(position));
        return logoView;
    }
}
