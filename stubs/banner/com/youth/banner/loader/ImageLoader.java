// Stand-in for Banner 1.4.x (com.youth.banner), written from its callers.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner image (whatever object the app passed to Banner.setImages) into its page. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
