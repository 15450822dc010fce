/*
 * Receives each decoded, rotated photo from MernakeCamera and MernakeCamera2Tool.
 */
package com.velmemex.base.utils.cameras;

import android.graphics.Bitmap;

public interface IMernakeCameraCallback {
    public void onPhotoTaken(Bitmap mBitmap);

    public void onCameraIdWasNull();
}
