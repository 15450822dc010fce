/*
 * Runs the video-recording confirmation. FaceRecordActivity is started for a result with the
 * configured duration and the caller's bundle. The returned record flag becomes onConfirmSuccess
 * or onConfirmFailed, each with video type 0. The host activity must forward its results here, and
 * the method returns false on every path.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velmemex.base.activity.FaceRecordActivity;
import com.velmemex.course.Utils.MPrinter;

import me.goldze.mvvmhabit.base.AppManager;

public class TianJinVideoRecordConfirmWay extends BaseConfirmWay {

    private static final int RECORD_VIDEO_REQUEST_CODE = 1001;

    /**
     * Set once in the constructor and sent as the record time extra.
     */
    private final int recordDuration;

    public TianJinVideoRecordConfirmWay(int recordDuration) {
        MPrinter.printI("构造了天津视频录制的验证方式.");
        this.recordDuration = recordDuration;
    }

    @Override
    public void confirm(Bundle bundle, int videoType, Activity activity) {
        MPrinter.printI("准备进行天津视频录制");

        // Prevents stacked recorders: if AppManager already reports one as current, the call ends
        // with no launch and no callback.
        if (AppManager.getAppManager().currentActivity() instanceof FaceRecordActivity) {
            MPrinter.printI("已经启动了录制视频的activity");
            return;
        }

        Intent intent = new Intent();
        intent.setClass(activity, FaceRecordActivity.class);
        intent.putExtra("bundle_key_record_time", recordDuration);
        intent.putExtra("bundle_key_bundle", bundle);
        activity.startActivityForResult(intent, RECORD_VIDEO_REQUEST_CODE);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        MPrinter.printI("天津录制视频界面返回: resultCode:" + resultCode + " , requestCode:" + requestCode);
        // Only a matching, successful result that carries an Intent reaches the callback; anything
        // else is ignored.
        if (requestCode == RECORD_VIDEO_REQUEST_CODE && data != null && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                boolean recordResult = data.getBooleanExtra("bundle_key_record_video_result", false);
                MPrinter.printI("录制视频的结果: " + recordResult);
                if (recordResult) {
                    callback.onConfirmSuccess(0);
                } else {
                    callback.onConfirmFailed(0);
                }
            } else {
                callback.onConfirmFailed(0);
            }
        }
        return false;
    }
}
