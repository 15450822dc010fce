/*
 * Drives a single shared camera for preview and video recording. InitCamera binds a texture view
 * and opens the camera once its surface exists. openCamera then picks the front camera, the
 * preview size and the rotation, and stores the size and orientation hint that startRecordingVideo
 * later passes to MediaRecorder. The camera is unlocked to the recorder while a recording runs and
 * relocked by releaseRecorder. releaseRecordingVideo tears down both, and the surface listener
 * calls it when the view's surface goes away.
 */
package com.velmemex.base.utils.cameras;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.velmemex.base.view.RecordAutoFitTextureView;

import java.io.File;

/**
 * Front-camera preview on a RecordAutoFitTextureView and MP4 recording (MediaRecorder) into the
 * folder set with setFolderPath, one new file per startRecordingVideo.
 */
@SuppressWarnings("deprecation")
public class CameraController {

    private static final String TAG = "CameraController";
    private static final int WANTED_WIDTH = 640;
    private static final int WANTED_HEIGHT = 480;

    /**
     * The one shared controller. Every getmInstance call reuses it, so camera, recorder and view
     * state carry over between screens.
     */
    private static CameraController mInstance;

    private Activity mActivity;
    private String mFolderPath;
    private String mFilePath;
    private RecordAutoFitTextureView mTextureView;
    private Camera mCamera;
    /**
     * This is the preview size chosen by chooseSize, and it is reused as the recording size. It
     * stays null when the camera reports no preview sizes.
     */
    private Camera.Size mSize;
    /**
     * The rotation in degrees that the recorder writes into the MP4, computed in openCamera.
     */
    private int mOrientationHint;
    /**
     * This is non-null exactly while a recording is running, and startRecordingVideo uses it to
     * refuse a second recording.
     */
    private MediaRecorder mRecorder;

    private CameraController() {
    }

    /**
     * Each call replaces the stored activity. Display rotation is therefore read from the most
     * recently passed activity.
     */
    public static synchronized CameraController getmInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new CameraController();
        }
        mInstance.mActivity = activity;
        return mInstance;
    }

    public void setFolderPath(String folderPath) {
        mFolderPath = folderPath;
    }

    /**
     * Path of the file of the current or last recording; null before the first one.
     */
    public String getFilePath() {
        return mFilePath;
    }

    /**
     * Shows the preview on the view as soon as its surface is there.
     */
    public void InitCamera(final RecordAutoFitTextureView textureView) {
        // Any camera or recording tied to an earlier view is released before the new view is
        // bound.
        releaseRecordingVideo();
        mTextureView = textureView;
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The check ignores callbacks from a view that has since been replaced by a later
                // InitCamera call.
                if (mTextureView == textureView) {
                    openCamera();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (mTextureView == textureView) {
                    releaseRecordingVideo();
                }
                // Returning true lets the system release the SurfaceTexture once the camera has
                // been freed.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        // When the surface already exists, onSurfaceTextureAvailable will not fire again, so the
        // camera is opened here instead.
        if (textureView.isAvailable()) {
            openCamera();
        }
    }

    public void startPreview() {
        // If there is no open camera, it is opened instead, and openCamera starts the preview
        // itself.
        if (mCamera == null) {
            openCamera();
            return;
        }
        try {
            mCamera.startPreview();
        } catch (RuntimeException e) {
            Log.e(TAG, "startPreview failed", e);
        }
    }

    /**
     * Starts a new file; false when the camera or recorder could not be started.
     */
    public boolean startRecordingVideo() {
        if (mCamera == null) {
            openCamera();
        }
        // Recording needs an open camera, no recording already running, and a folder set through
        // setFolderPath.
        if (mCamera == null || mRecorder != null || mFolderPath == null) {
            return false;
        }
        File folder = new File(mFolderPath);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        // The file is named after the current time in milliseconds, so each recording gets a fresh
        // name in the folder.
        mFilePath = new File(folder, System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // The camera must be unlocked so MediaRecorder can take it over. The recorder's
            // setters then follow the required order: sources, output format, encoders, size and
            // bit rate, output file, then prepare and start.
            mCamera.unlock();
            mRecorder = new MediaRecorder();
            mRecorder.setCamera(mCamera);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            if (mSize != null) {
                mRecorder.setVideoSize(mSize.width, mSize.height);
            }
            // The bit rate is 1024 × 1024 = 1,048,576 bits per second.
            mRecorder.setVideoEncodingBitRate(1024 * 1024);
            mRecorder.setOrientationHint(mOrientationHint);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "startRecordingVideo failed", e);
            // This call frees the recorder and relocks the camera, so the preview can continue
            // after a failed start. The partly created file is then deleted.
            releaseRecorder();
            new File(mFilePath).delete();
            return false;
        }
    }

    /**
     * Ends the current file; the camera and its preview stay on.
     */
    public void stopRecordingVideo() {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was written: the file holds no valid video.
            Log.e(TAG, "stopRecordingVideo failed", e);
            if (mFilePath != null) {
                new File(mFilePath).delete();
            }
        }
        releaseRecorder();
    }

    /**
     * Ends any recording and frees the camera.
     */
    public void releaseRecordingVideo() {
        // Recording is stopped first because the recorder holds the unlocked camera. Only after
        // that can the preview be stopped and the camera released.
        stopRecordingVideo();
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            mCamera.release();
            mCamera = null;
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            // The recorder is reset before release to clear its configuration. Setting the field
            // to null then allows a new recording.
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            try {
                // Taking the camera back from the recorder allows preview calls and a later unlock
                // again.
                mCamera.lock();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void openCamera() {
        // Nothing is done if a camera is already open, no view is bound, its surface is not ready,
        // or the device has no camera.
        if (mCamera != null || mTextureView == null || !mTextureView.isAvailable()
                || Camera.getNumberOfCameras() == 0) {
            return;
        }
        // Camera 0 is the fallback when no front-facing camera is found.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        // The info is read again because the loop may have left the data of a different camera in
        // it.
        Camera.getCameraInfo(cameraId, info);
        try {
            mCamera = Camera.open(cameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            mSize = chooseSize(parameters);
            if (mSize != null) {
                parameters.setPreviewSize(mSize.width, mSize.height);
                mCamera.setParameters(parameters);
            }
            int degrees = displayDegrees();
            boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            // For a front camera, the mirrored preview needs the sum inverted. For example, with
            // sensor orientation 270 and display rotation 0, the sum is 270, so the display
            // orientation is 90 and the hint is 270. For a back camera with sensor 90 and rotation
            // 0, both values are 90.
            int display = front ? (360 - (info.orientation + degrees) % 360) % 360
                    : (info.orientation - degrees + 360) % 360;
            mCamera.setDisplayOrientation(display);
            mOrientationHint = front ? (info.orientation + degrees) % 360
                    : (info.orientation - degrees + 360) % 360;
            if (mSize != null) {
                // When the display is at 0 or 180 degrees, the sensor's landscape size is swapped.
                // A 640×480 preview then sets an aspect ratio of 480 by 640 on the view.
                boolean portrait = degrees % 180 == 0;
                mTextureView.setAspectRatio(portrait ? mSize.height : mSize.width,
                        portrait ? mSize.width : mSize.height);
            }
            mCamera.setPreviewTexture(mTextureView.getSurfaceTexture());
            mCamera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "openCamera failed", e);
            // A half-opened camera is released, so mCamera stays null and a later call can try
            // again.
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
        }
    }

    private int displayDegrees() {
        // Without an activity, a natural rotation of 0 is assumed.
        if (mActivity == null) {
            return 0;
        }
        switch (mActivity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Chooses the supported size whose pixel count is closest to 640×480 = 307,200. For example,
     * 720×480 (a difference of 38,400) wins over 640×360 (a difference of 76,800). On a tie the
     * earlier size is kept, and long arithmetic avoids int overflow. Returns null when no sizes
     * are listed.
     */
    private static Camera.Size chooseSize(Camera.Parameters parameters) {
        Camera.Size best = null;
        long wanted = (long) WANTED_WIDTH * WANTED_HEIGHT;
        if (parameters.getSupportedPreviewSizes() == null) {
            return null;
        }
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (best == null || Math.abs((long) size.width * size.height - wanted)
                    < Math.abs((long) best.width * best.height - wanted)) {
                best = size;
            }
        }
        return best;
    }
}
