/*
 * Adapts Glide to the banner library's ImageLoader, so banner images load asynchronously into
 * their ImageViews.
 */
package com.velmemex.home.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * @Describe glide加载图片
 */

public class GlideImageLoader extends ImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // RESOURCE keeps only the decoded, transformed image in the disk cache; path is passed
        // through as an Object, so any source Glide's load accepts works.
        Glide.with(context).load(path).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
    }
}
