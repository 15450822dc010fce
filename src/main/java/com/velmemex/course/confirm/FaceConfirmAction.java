/*
 * Runs a face-recognition check as one confirm action. confirm opens FaceRecognitionActivity and
 * waits for its result. onActivityResult then turns the returned intent into onConfirmSuccess or
 * onConfirmFailed on the IConfirmAction callback.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.probe.ProbeManager;

import me.goldze.mvvmhabit.utils.KLog;

public class FaceConfirmAction extends BaseConfirmAction {

    /**
     * onActivityResult compares against this code to recognise the reply. A result that arrives
     * under any other code is reported as a failure.
     */
    private final static int FACE_RECOGNITION_REQUEST_CODE = 1000;

    public FaceConfirmAction(int tag, Activity activity, IConfirmAction action) {
        super(tag, activity, action);
    }

    @Override
    public void confirm(Bundle bundle) {
        super.confirm(bundle);
        KLog.e("准备进行人脸识别");
        ProbeManager.getInstance().insert(3037, -1, "info", "ready to start face confirm.");
        Intent intent = new Intent(activity, FaceRecognitionActivity.class);
        // getInt returns 0 when sectionId is absent from the bundle, so keyId is then sent as 0.
        intent.putExtra("keyId", bundle.getInt("sectionId"));
        intent.putExtra("bundle_key_bundle", bundle);
        intent.putExtra("tag", tag);
        // Because this uses startActivityForResult, the host activity must pass its own
        // onActivityResult on to this action, or no outcome is ever reported.
        activity.startActivityForResult(intent, FACE_RECOGNITION_REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == FACE_RECOGNITION_REQUEST_CODE && data != null){
            if(resultCode == Activity.RESULT_OK){
                try{
                    int keyId = data.getIntExtra("keyId", -1);
                    // The face screen does not send the tag back: it is this action's own.
                    int id = data.getIntExtra("tag", tag);
                    boolean success = data.getBooleanExtra("success", false);
                    // A missing success extra reads as false, so an OK result without it still
                    // falls through to the failure call below.
                    if(success) {
                        action.onConfirmSuccess(id);
                        return true;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    action.onConfirmFailed(tag);
                    return false;
                }
            }
        }
        // Every path except a successful recognition ends here, including a null intent, a non-OK
        // result code or a different request code.
        action.onConfirmFailed(tag);
        return false;
    }


}
