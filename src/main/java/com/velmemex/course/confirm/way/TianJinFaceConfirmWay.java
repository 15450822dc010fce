/*
 * Runs the face-recognition check with an extra that marks the Tianjin platform, and tracks
 * whether a check is in progress. confirm sets the flag before launching. onActivityResult clears
 * it on every path and reports success with the returned video type, or failure otherwise.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.course.Utils.MPrinter;

public class TianJinFaceConfirmWay extends BaseConfirmWay {

    /**
     * Matched in onActivityResult; any other request code falls through to a failure callback with
     * video type 0.
     */
    private static final int FACE_CONFIRM_REQUEST_CODE = 1000;
    private boolean isConfirming = false;

    public TianJinFaceConfirmWay() {
        MPrinter.printI("构造了天津人脸识别的验证方式.");
    }

    @Override
    public void confirm(Bundle bundle, int videoType, Activity activity) {
        MPrinter.printI("准备进行天津人脸识别验证");
        Intent intent = new Intent(activity, FaceRecognitionActivity.class);
        intent.putExtra("bundle_key_bundle", bundle);
        intent.putExtra("is_tian_jin_platform", true);
        // Set before launching, so isConfirming reports true while the recognition screen is open
        // and until a result is handled.
        isConfirming = true;
        activity.startActivityForResult(intent, FACE_CONFIRM_REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        int videoType = 0;


        if (requestCode == FACE_CONFIRM_REQUEST_CODE && data != null && resultCode == Activity.RESULT_OK) {
            try {
                videoType = data.getIntExtra("bundle_key_video_type", -1);

                if (data.getBooleanExtra("success", false)) {
                    isConfirming = false;
                    callback.onConfirmSuccess(videoType);
                    // The flag is cleared on this path, on the exception path below and on the
                    // final failure path.
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isConfirming = false;
                callback.onConfirmFailed(videoType);
                return false;
            }
        }

        // Reached for a wrong request code, a cancel, a missing Intent or a false success flag.
        callback.onConfirmFailed(videoType);
        isConfirming = false;
        return false;
    }

    @Override
    public boolean isConfirming() {
        return isConfirming;
    }
}
