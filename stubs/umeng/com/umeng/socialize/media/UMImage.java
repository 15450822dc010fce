// Stand-in for the Umeng share SDK (com.umeng.socialize), a vendor cloud service: written from its callers.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share, given by its URL. */
public class UMImage {
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
