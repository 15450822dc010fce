// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): binding adapters for ImageView, written from its callers.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ViewAdapter {
    /** Loads url with Glide; placeholderRes (0 for none) shows while loading and when it fails. */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    @BindingAdapter("imageSrc")
    public static void setImageSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /** Plays an animated GIF resource; a resource that is not a GIF is shown still. */
    @BindingAdapter("imageGif")
    public static void setImageGif(ImageView imageView, int resId) {
        Glide.with(imageView).asGif().load(resId).apply(new RequestOptions().error(resId)).into(imageView);
    }
}
