/*
 * Sets up the Universal Image Loader singleton and builds the display options that views pass to
 * it on each load. initImageLoader fixes the global thread, memory and disk cache settings once.
 * The option getters pair a bitmap format with a scaling mode: low-memory RGB_565 with
 * power-of-two sampling, or full-quality ARGB_8888 scaled exactly. Each getter builds a new
 * options object on every call, and views show R.drawable.loading or a caller-supplied drawable
 * while loading or on failure.
 */
package com.velmemex.live.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.velmemex.live.R;

/**
 * Image管理类
 *
 */
public class ImageLoaderUtil {

    /**
     * 初始化图片UniversalImageLoader管理
     */
    public static void initImageLoader(Context context) {
        StorageUtils.getOwnCacheDirectory(context, "bee_k77/Cache");//获取到缓存的目录地址
        // With three loader threads at priority NORM_PRIORITY - 2 (3) and LIFO ordering, the
        // newest requests load first. Memory-cached bitmaps are capped at 480x800, and only one
        // size per URI is kept. The disk cache holds 50 * 1024 * 1024 = 52,428,800 bytes and 100
        // files.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .memoryCacheExtraOptions(480, 800) // 内存缓存文件的最大长宽
                .threadPoolSize(3)//线程池内加载的数量
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb sd卡(本地)缓存的最大值
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())//将保存的时候的URI名称用MD5
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())//将保存的时候的URI名称用HASHCODE加密
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheFileCount(100)
                .writeDebugLogs()
                .build();
        // Must run before any image is displayed, normally once at application start; the
        // singleton keeps this configuration for the process.
        ImageLoader.getInstance().init(config);//全局初始化此配置
    }

    /**
     * Uses the loading drawable for the failure and empty-URI states as well, so every state shows
     * the same placeholder.
     */
    public static DisplayImageOptions getDefaultOptions() {
        return getDefaultOptionsWithPic(R.drawable.loading);
    }

    /**
     * 默认图片的配置项
     * 加载失败或Uri为空时显示传入的图片
     * @return options
     */
    public static DisplayImageOptions getDefaultOptionsWithPic(int resID) {
        // RGB_565 stores 2 bytes per pixel and no alpha, half of ARGB_8888. IN_SAMPLE_POWER_OF_2
        // decodes at 1/2, 1/4 and so on of the source size, and the 100 ms delay applies before
        // each load starts.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)  // default 默认
                .delayBeforeLoading(100)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageOnLoading(R.drawable.loading) // 设置图片在下载期间显示的图片
                .showImageOnFail(resID) // 设置图片加载/解码过程中错误时候显示的图片
                .showImageForEmptyUri(resID)// 设置图片Uri为空或是错误的时候显示的图片
                .build();// 构建完成
        return options;
    }

    /**
     * 默认图片的配置项
     * 不设置加载失败和Uri为空时的图片
     * @return options
     */
    public static DisplayImageOptions getDefaultOptionsWithNullEmptyImg() {

        // Same settings as getDefaultOptionsWithPic, except that no failure or empty-URI drawable
        // is set.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)  // default 默认
                .delayBeforeLoading(100)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageOnLoading(R.drawable.loading) // 设置图片在下载期间显示的图片
                .build();// 构建完成
        return options;
    }

    /**
     * High-quality counterpart of getDefaultOptions, with the loading drawable used for all three
     * states.
     */
    public static DisplayImageOptions getHighOptions() {
        return getHighOptionsWithPic(R.drawable.loading);
    }

    /**
     * 加载高清的图片 ARGB_8888 EXACTLY
     * @return options
     */
    public static DisplayImageOptions getHighOptionsWithPic(int resID) {

        // ARGB_8888 with EXACTLY costs more memory: a 1000x1000 bitmap takes 4,000,000 bytes,
        // against 2,000,000 in RGB_565.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)  // default 默认
                .delayBeforeLoading(100)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .imageScaleType(ImageScaleType.EXACTLY)//高清(耗内存)
                .showImageOnLoading(R.drawable.loading) // 设置图片在下载期间显示的图片
                .showImageOnFail(resID) // 设置图片加载/解码过程中错误时候显示的图片
                .showImageForEmptyUri(resID)// 设置图片Uri为空或是错误的时候显示的图片
                .build();// 构建完成
        return options;
    }

    /**
     * 加载高清的图片 ARGB_8888 EXACTLY
     * 加载中、失败和Uri为空时都显示传入的图片
     * @return options
     */
    public static DisplayImageOptions getHighOptionsWithLoadingPic(int loadingId) {
        // Unlike getHighOptionsWithPic, the caller's drawable also replaces R.drawable.loading
        // while the image loads.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false)  // default 默认
                .delayBeforeLoading(100)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .imageScaleType(ImageScaleType.EXACTLY)//高清(耗内存)
                .showImageOnLoading(loadingId) // 设置图片在下载期间显示的图片
                .showImageOnFail(loadingId) // 设置图片加载/解码过程中错误时候显示的图片
                .showImageForEmptyUri(loadingId)// 设置图片Uri为空或是错误的时候显示的图片
                .build();// 构建完成
        return options;
    }
}
