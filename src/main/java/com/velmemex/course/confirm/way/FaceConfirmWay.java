/*
 * Runs a face-recognition check by launching FaceRecognitionActivity for a result and turning the
 * returned Intent into callback calls. confirm passes the caller's bundle along. The host must
 * later forward its onActivityResult here, which reports success with the returned video type, or
 * failure.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.course.Utils.MPrinter;

public class FaceConfirmWay extends BaseConfirmWay {

    /**
     * Matched in onActivityResult; a result with any other request code ends in a failure callback
     * with video type 0.
     */
    private static final int FACE_CONFIRM_REQUEST_CODE = 1000;

    public FaceConfirmWay() {
        MPrinter.printI("构造了人脸识别的验证方式.");
    }

    @Override
    public void confirm(Bundle bundle, int videoType, Activity activity) {
        MPrinter.printI("准备进行人脸识别验证");
        Intent intent = new Intent(activity, FaceRecognitionActivity.class);
        intent.putExtra("bundle_key_bundle", bundle);
        activity.startActivityForResult(intent, FACE_CONFIRM_REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        // Stays 0 when the result is rejected before the Intent is read; a returned Intent without
        // the extra yields -1.
        int videoType = 0;


        if (requestCode == FACE_CONFIRM_REQUEST_CODE && data != null && resultCode == Activity.RESULT_OK) {
            try {
                videoType = data.getIntExtra("bundle_key_video_type", -1);

                if (data.getBooleanExtra("success", false)) {
                    callback.onConfirmSuccess(videoType);
                    return true;
                } else {
                    if (data.hasExtra("BUNDLE_KEY_FACE_CONFIRM_TIMEOUTS") && data.getIntExtra("BUNDLE_KEY_FACE_CONFIRM_TIMEOUTS", 0) == 1) {
                        // 5: face confirmation timed out
                        callback.onConfirmFailed(5);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onConfirmFailed(videoType);
                return false;
            }
        }

        callback.onConfirmFailed(videoType);

        return false;
    }
}
