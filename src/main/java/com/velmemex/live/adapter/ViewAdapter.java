/*
 * Static data binding adapters: Glide loads a URL into a RoundImageView, using one resource as
 * both placeholder and error image, and a CBRatingBar takes its progress from an int.
 */
package com.velmemex.live.adapter;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cb.ratingbar.CBRatingBar;

import org.kymjs.kjframe.widget.RoundImageView;

/** Binding adapters of the live layouts: round head images and evaluation stars. */
public class ViewAdapter {
    /**
     * With requireAll false, an attribute left unset arrives as its default value: a null url or a
     * placeholder of 0.
     */
    @BindingAdapter(value = {"roundUrl", "roundPlaceholder"}, requireAll = false)
    public static void setRoundImageViewUri(RoundImageView imageView, String url, int placeholderRes) {
        Glide.with(imageView).load(url).apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes)).into(imageView);
    }

    @BindingAdapter("star")
    public static void setStar(CBRatingBar ratingBar, int star) {
        ratingBar.setStarProgress(star);
    }
}
