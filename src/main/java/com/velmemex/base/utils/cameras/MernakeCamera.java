/*
 * Shows a preview from the legacy android.hardware.Camera API on an AutoFitSurfaceView and
 * captures a still photo as a Bitmap. The camera is not opened directly. initParams stores the
 * view, the callback and an output directory. initWidget, or startCamera when no camera is open,
 * then registers SurfaceCallBack. Its surfaceCreated opens and configures the camera, and its
 * surfaceChanged starts the preview and sets safeToTakePicture. takePhoto clears that flag and
 * requests a JPEG. pictureCallback decodes, rotates and mirrors the image, sets the flag again and
 * passes the result to the callback. The callbacks, startCamera and releaseCamera all share
 * mCamera, and releaseCamera or surfaceDestroyed sets it back to null.
 */
package com.velmemex.base.utils.cameras;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import com.velmemex.base.view.AutoFitSurfaceView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MernakeCamera {
    /**
     * SimpleDateFormat pattern that createFile applies to the current time, so file names sort by
     * capture time down to the millisecond.
     */
    protected static final String FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS";
    protected static final String PHOTO_EXTENSION = ".jpg";
    /**
     * Stays null until initParams runs getOutputDirectory.
     */
    protected File outputDirectory = null;

    protected Camera mCamera;
    protected Camera.Parameters mParameters;
    /**
     * Camera index passed to Camera.open, either 0 or 1; pictureCallback rotates by 270 degrees
     * for 1 and by 90 degrees otherwise.
     */
    protected int cameraFacingId;

    /**
     * 是否可以拍摄
     */
    protected boolean safeToTakePicture = false;

    private AutoFitSurfaceView surfaceView;
    private IMernakeCameraCallback cameraCallback;

    /**
     * Must run before initWidget or startCamera, because both dereference surfaceView.
     */
    public void initParams(AutoFitSurfaceView surfaceView, Context context, IMernakeCameraCallback cameraCallback) {
        this.surfaceView = surfaceView;
        this.cameraCallback = cameraCallback;
        outputDirectory = getOutputDirectory(context);
    }

    /**
     * The camera opens later, when the surface is created, through the SurfaceCallBack added here.
     */
    public void initWidget() {
        SurfaceHolder holder = surfaceView.getHolder();
        holder.setKeepScreenOn(true);
        holder.addCallback(new SurfaceCallBack());
        surfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * Each option is applied only when the device lists it as supported. If mCamera is null, the
     * NullPointerException from getParameters is caught below and nothing is configured.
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

            // Takes the first listed preview size with non-negative sides; h holds the width and w
            // the height. For example, a list of 1920x1080 and 1280x720 gives h=1920, w=1080. With
            // one size or none listed, both stay 0.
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
            // The picture size reuses the preview size, without a check against
            // getSupportedPictureSizes.
            mParameters.setPictureSize(h, w);
            mParameters.setExposureCompensation(0);
            mParameters.setJpegQuality(80);
            // Rotates the on-screen preview 90 degrees clockwise to suit a portrait layout; the
            // captured JPEG is rotated separately in pictureCallback.
            mCamera.setDisplayOrientation(90);

            // None of the edits above take effect until this call. If it throws, the exception is
            // printed and the camera keeps its earlier settings.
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
        // When a camera is already open, only the preview is resumed. Otherwise the surface
        // callback is registered, and the camera opens in surfaceCreated.
        if (mCamera != null) {
            try {
                mCamera.startPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else {
            initWidget();
        }
    }


    /**
     * Returns a "Camera" folder under the first external media directory, creating it if needed.
     * If there is no such directory, or the folder still does not exist, it falls back to the
     * app's internal files directory.
     */
    private File getOutputDirectory(Context context) {
        Context appContext = context.getApplicationContext();
        File[] mediaDirs = context.getExternalMediaDirs();
        File externalDirectory = null;
        if (mediaDirs != null && mediaDirs.length > 0) {
            externalDirectory = new File(mediaDirs[0], "Camera");
            externalDirectory.mkdirs();
        }
        if (externalDirectory != null && externalDirectory.exists()) {
            return externalDirectory;
        }
        return appContext.getFilesDir();
    }

    /**
     * 释放摄像头资源
     */
    public void releaseCamera() {
        // Same teardown as surfaceDestroyed. Setting mCamera to null makes a later startCamera go
        // through initWidget and reopen the camera.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.lock();
            mCamera.release();
            mCamera = null;
        }
    }

    public void takePhoto() {
        // safeToTakePicture works as a one-shot guard: clearing it here makes further calls do
        // nothing until pictureCallback or surfaceChanged sets it again.
        if (mCamera != null && safeToTakePicture) {
            safeToTakePicture = false;
            // No shutter or raw callback is passed, so only the JPEG bytes reach pictureCallback.
            mCamera.takePicture(null, null, pictureCallback);
        }
    }

    private final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // If the data is present but decoding returns null, neither the preview nor
            // safeToTakePicture is reset.
            if (data != null) {
                Bitmap mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (null != mBitmap) {
                    // Index 1 is turned 270 degrees and any other index 90 degrees;
                    // rotateBitmapByDegree also mirrors the image horizontally.
                    mBitmap = (cameraFacingId == 1) ? rotateBitmapByDegree(mBitmap, 270)
                            : rotateBitmapByDegree(mBitmap, 90);
                    // The preview stays stopped after a successful shot until startCamera resumes
                    // it.
                    camera.stopPreview();
                    safeToTakePicture = true;
                    cameraCallback.onPhotoTaken(mBitmap);
                }
            } else {
                // When no data arrives, the preview and face detection restart and the flag is set
                // again, so the user can retry at once.
                camera.startPreview();
                safeToTakePicture = true;
                mCamera.startFaceDetection();
                print("拍照失败，请重试");
            }
        }
    };

    /**
     * 按角度旋转位图并水平镜像
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int rotation) {
        // The image is rotated first, then mirrored across the vertical axis, since postScale(-1,
        // 1) applies after postRotate. A 4000x3000 input rotated by 90 degrees comes out as
        // 3000x4000.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(-1, 1);
        Bitmap bmp = null;
        try {
            bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        // On OutOfMemoryError the input is returned unrotated and unmirrored.
        if (bmp == null) {
            bmp = bitmap;
        }
        // The input is recycled only when a new bitmap was made, so callers must not use the
        // original afterwards.
        if (bitmap != bmp) {
            bitmap.recycle();
        }
        return bmp;
    }

    /**
     * Builds a timestamped .jpg path inside baseFolder; the file itself is not created on disk.
     */
    private File createFile(File baseFolder) {
        return new File(baseFolder, new SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis())
                + PHOTO_EXTENSION);
    }

    private class SurfaceCallBack implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            print("Surface Created!");
            // Releases any camera left from an earlier surface before opening a new one.
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
            // With two or more cameras, index 1 is opened and an open failure only leaves mCamera
            // null. With a single camera, an exception from Camera.open(0) is not caught here.
            if (Camera.getNumberOfCameras() >= 2) {
                try {
                    mCamera = Camera.open(1);
                    cameraFacingId = 1;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else {
                mCamera = Camera.open(0);
                cameraFacingId = 0;
            }
            // setPreviewDisplay can throw IOException. The failure is logged, and initConfig still
            // runs.
            try {
                if (mCamera != null) {
                    mCamera.setPreviewDisplay(holder);
                }
                initConfig();
            } catch (Exception e) {
                e.printStackTrace();
                print("打开相机失败:" + e.getMessage());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            print("Surface Changed!");
            // The preview starts only once the surface has a size. Exceptions are swallowed, for
            // example from startFaceDetection when face detection is unsupported.
            // safeToTakePicture is set right after startCamera, because startCamera catches its
            // own preview failure.
            if (mCamera != null) {
                try {
                    startCamera();
                    safeToTakePicture = true;
                    mCamera.startFaceDetection();
                } catch (Exception ep) {
                }
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            print("Surface Destroyed!");
            // Unregisters this callback, so a later initWidget registers a new one in its place.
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

    /**
     * Writes to standard output with a fixed prefix.
     */
    private void print(String msg) {
        System.out.println("Mernake:Camera:" + msg);
    }
}
