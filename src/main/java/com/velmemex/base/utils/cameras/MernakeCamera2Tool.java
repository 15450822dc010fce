/*
 * Another legacy-Camera wrapper for a SurfaceView owned by an Activity. The constructor only
 * stores the activity, view and callback. initWidget, or startCamera when no camera is open,
 * registers SurfaceCallBack. Its surfaceCreated opens, configures and starts the camera in one
 * step, and surfaceChanged does nothing. takePhoto sets isTakingPhoto, runs autofocus and then
 * captures whether focus succeeded or not. pictureCallback rotates the image without mirroring,
 * hands it to the callback and stops the preview. isTakingPhoto is cleared only by startCamera or
 * by a failure path in pictureCallback.
 */
package com.velmemex.base.utils.cameras;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Variant that builds on construction and focuses before each shot; it keeps a takePhoto guard
 * flag that is cleared when the preview starts again.
 */
public class MernakeCamera2Tool {

    private IMernakeCameraCallback iMernakeCameraCallback;
    Camera.Parameters mParameters;
    Camera mCamera;
    private Activity mActivity;
    private SurfaceView mSurfaceView;
    /**
     * 1 or 0, the index passed to Camera.open; pictureCallback rotates by 270 degrees for 1 and by
     * 90 degrees otherwise.
     */
    int cameraFacingId;
    /**
     * Re-entry guard for takePhoto. After a successful photo it stays true until startCamera runs.
     */
    private boolean isTakingPhoto;

    /**
     * Does not touch the camera; initWidget or startCamera must be called afterwards.
     */
    public MernakeCamera2Tool(Activity mActivity, SurfaceView mSurfaceView, IMernakeCameraCallback iMernakeCameraCallback) {
        this.mActivity = mActivity;
        this.mSurfaceView = mSurfaceView;
        this.iMernakeCameraCallback = iMernakeCameraCallback;
    }

    public void initWidget() {
        SurfaceHolder holder = mSurfaceView.getHolder();
        holder.setKeepScreenOn(true);
        holder.addCallback(new SurfaceCallBack());
        mSurfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses sizes the same way as MernakeCamera, except that the picture size is set only when
     * an exact match exists.
     */
    private void initConfig() {
        try {
            int w = 0;
            int h = 0;
            mParameters = mCamera.getParameters();
            List<String> flashModes = mParameters.getSupportedFlashModes();
            //每次摄像头启动都关闭闪光灯
            if (flashModes != null && flashModes.contains(mParameters.FLASH_MODE_OFF)) {
                mParameters.setFlashMode(mParameters.FLASH_MODE_OFF);
            }
            List<String> focusModes = mParameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(mParameters.FOCUS_MODE_AUTO)) {
                mParameters.setFocusMode(mParameters.FOCUS_MODE_AUTO);
            }

            List<Integer> previewformats = mParameters.getSupportedPreviewFormats();
            if (previewformats != null && previewformats.contains(ImageFormat.NV21)) {
                mParameters.setPreviewFormat(ImageFormat.NV21);
            }

            List<Integer> pictureformats = mParameters.getSupportedPictureFormats();
            if (pictureformats != null && pictureformats.contains(ImageFormat.JPEG)) {
                mParameters.setPictureFormat(ImageFormat.JPEG);
            }

            List<Camera.Size> localSizes = mParameters.getSupportedPreviewSizes();
            if (localSizes.size() > 1) {
                Iterator<Camera.Size> localIterator = localSizes.iterator();
                while (localIterator.hasNext()) {
                    Camera.Size localSize = localIterator.next();
                    if (localSize.width < 0 || localSize.height < 0)
                        continue;
                    h = localSize.width;
                    w = localSize.height;
                    break;
                }
            }
            mParameters.setPreviewSize(h, w);
            // Sets the picture size only when a supported picture size equals the preview size.
            // For example, a 1920x1080 preview with 1920x1080 among the picture sizes sets it;
            // otherwise the device default is kept.
            for (Camera.Size pictureSize : mParameters.getSupportedPictureSizes()) {
                if (pictureSize.width == h && pictureSize.height == w) {
                    mParameters.setPictureSize(h, w);
                    break;
                }
            }
            mParameters.setExposureCompensation(0);
            mParameters.setJpegQuality(80);
            mCamera.setDisplayOrientation(90);

            mCamera.setParameters(mParameters);
            mCamera.cancelAutoFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动预览，相机未打开时初始化控件
     */
    public void startCamera() {
        // Does nothing while the activity is finishing, so no preview is resumed and no callback
        // is registered during teardown.
        if (mActivity.isFinishing()) {
            return;
        }
        if (mCamera != null) {
            try {
                mCamera.startPreview();
                // Clearing the flag here is what allows takePhoto again after a successful shot.
                isTakingPhoto = false;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else {
            initWidget();
        }
    }

    /**
     * 释放摄像头资源
     */
    public void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.lock();
            mCamera.release();
            mCamera = null;
        }
    }

    public void takePhoto() {
        // Focuses first. The success value in onAutoFocus is ignored, so the picture is taken even
        // when focusing fails.
        if (mCamera != null && !isTakingPhoto) {
            isTakingPhoto = true;
            KLog.e("相机:拍照");
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // A second tap is ignored until the preview starts again.
                    mCamera.takePicture(null, null, pictureCallback);
                }
            });

        }
    }

    private final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // If decoding returns null, neither the preview nor isTakingPhoto is reset.
            if (data != null) {
                Bitmap mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (null != mBitmap) {
                    try {
                        // Rotation only, with no mirroring, unlike MernakeCamera.
                        mBitmap = (cameraFacingId == 1) ? rotateBitmapByDegree(mBitmap, 270)
                                : rotateBitmapByDegree(mBitmap, 90);
                        // The callback receives the image before the preview stops and may be
                        // null. An exception from rotation or from the callback restarts the
                        // preview and clears the guard.
                        if (iMernakeCameraCallback != null) {
                            iMernakeCameraCallback.onPhotoTaken(mBitmap);
                        }
                        camera.stopPreview();
                    } catch (Exception e) {
                        camera.startPreview();
                        isTakingPhoto = false;
                        KLog.e("转换base64失败：" + e.toString());
                    }
                }
            } else {
                // When no data arrives, the preview and face detection restart, the guard is
                // cleared and a short toast is shown.
                camera.startPreview();
                isTakingPhoto = false;
                mCamera.startFaceDetection();
                ToastUtils.showShort("拍照失败，请重试");
            }
        }
    };

    /**
     * 按角度旋转位图
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int rotation) {
        // Same as MernakeCamera's version but without mirroring. On OutOfMemoryError the input is
        // returned unchanged, and otherwise it is recycled.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap bmp = null;
        try {
            bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bmp == null) {
            bmp = bitmap;
        }
        if (bitmap != bmp) {
            bitmap.recycle();
        }
        return bmp;
    }

    private class SurfaceCallBack implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Every step is inside one try block. Any failure, including an unsupported face
            // detection, is only logged, and later steps are skipped.
            try {
                if (mCamera != null) {
                    mCamera.stopPreview();
                    mCamera.release();
                    mCamera = null;
                }
                // Index 1 is used only when exactly two cameras exist; one or three cameras open
                // index 0.
                if (Camera.getNumberOfCameras() == 2) {
                    mCamera = Camera.open(1);
                    cameraFacingId = 1;
                } else {
                    mCamera = Camera.open(0);
                    cameraFacingId = 0;
                }

                mCamera.setPreviewDisplay(holder);
                initConfig();
                // The preview starts here because surfaceChanged is empty. startCamera also clears
                // isTakingPhoto.
                startCamera();
                mCamera.startFaceDetection();
            } catch (Exception e) {
                KLog.e("打开相机失败：" + e.toString());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Unregisters itself and releases the camera in the same order as releaseCamera.
            holder.removeCallback(this);
            // 记得释放照相机，方便其他应用调用
            if (mCamera != null) {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.lock();
                mCamera.release();
                mCamera = null;
            }
        }
    }
}
