/*
 * Wraps a row view with a typed lookup by id and a Glide loader that takes separate loading and
 * error resources.
 */
package com.velmemex.live.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** A row of MultiItemCommonAdapter. */
public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with ClassCastException at the
     * caller's assignment, and an unknown id gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }

    public void setImageByUrlWithLoadAndError(int id, String url, int loadingRes, int errorRes) {
        ImageView view = getView(id);
        Glide.with(view).load(url).apply(new RequestOptions().placeholder(loadingRes).error(errorRes)).into(view);
    }
}
