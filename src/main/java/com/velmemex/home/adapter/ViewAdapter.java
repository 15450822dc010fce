/*
 * Binding adapter for the bannerurls layout attribute: a non-empty list of image URLs is set on
 * the Banner, loaded through GlideImageLoader, and playback started.
 */
package com.velmemex.home.adapter;

import androidx.databinding.BindingAdapter;

import com.velmemex.home.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.List;

/**
 * DataBinding的适配器类
 */

public class ViewAdapter {

        /**
         * 给Banner设置urls数据并播放
         *
         * @param banner
         * @param urlPathIds urls数据
         */
        @BindingAdapter(value = {"bannerurls"}, requireAll = false)
        public static void setBannerurls(Banner banner, List<String> urlPathIds) {
            //没有数据时不加载
            if (urlPathIds.size() == 0) {
                // An empty list leaves the banner untouched, neither given images nor started.
                return;
            }
            banner.setImages(urlPathIds);
            banner.setImageLoader(new GlideImageLoader());
            banner.start();
        }
}
