/*
 * Data-binding adapters that map custom XML attributes onto view setters: progress and maximum
 * values for progress bars, colours for text and round progress bars, and a blurred image load.
 * Colour attributes take resource ids, which are resolved against the bound view's own context
 * through ContextCompat before being applied.
 */
package com.velmemex.base.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmemex.base.view.RoundProgressBar;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class OtherViewAdapter {

    /**
     * Binds the "progress" attribute to ProgressBar.setProgress.
     */
    @BindingAdapter({"progress"})
    public static void setUrl(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
    }

    @BindingAdapter("roundProgressColor")
    public static void setCircleProgressColor(RoundProgressBar progressBar, @ColorRes int colorRes){
        // The attribute value is a colour resource id, not a colour, so it is resolved to an ARGB
        // int first.
        progressBar.setCircleProgressColor(ContextCompat.getColor(progressBar.getContext(), colorRes));
    }

    @BindingAdapter("roundProgress")
    public static void setCircleProgress(RoundProgressBar progressBar, int progress){
        progressBar.setProgress(progress);
    }


    @BindingAdapter({"otherTextColor"})
    public static void setOtherTextColor(TextView textView, @ColorRes int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    @BindingAdapter({"progressMaxNumber"})
    public static void setMax(MaterialProgressBar progressBar, int maxNumber) {
        progressBar.setMax(maxNumber);
    }

    /**
     * Description:设置高斯模糊图片
     *
     * @param img
     * @param url
     */
    @BindingAdapter({"Gaosi"})
    public static void setGaosiUrl(ImageView img, String url) {
        Context context = img.getContext();
        RequestOptions options = new RequestOptions().centerCrop().dontAnimate();
        // BlurTransformation is applied after centerCrop with a radius of 100; dontAnimate skips
        // Glide's fade-in.
        options = options.transform(new BlurTransformation(100));
        // Glide.with(context) ties the request to the lifecycle of the view's context.
        Glide.with(context).load(url).apply(options).into(img);
    }
}
