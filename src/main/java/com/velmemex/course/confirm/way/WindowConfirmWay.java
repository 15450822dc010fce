/*
 * Confirms with a dialog that cannot be cancelled and has a single button. Pressing it reports
 * success to the callback, closes the dialog, then posts the confirmation to the server with ids
 * from the bundle. The server call's outcome never reaches the callback; a success only writes a
 * log line. isConfirming keeps the base default of false.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.os.Bundle;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.MPrinter;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.service.CourseService;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

public class WindowConfirmWay extends BaseConfirmWay {

    public WindowConfirmWay() {
        MPrinter.printI("构造了弹窗的验证方式.");
    }

    @Override
    public void confirm(Bundle bundle, int videoType, Activity activity) {
        MPrinter.printI("进行弹窗的验证");

        // Back and outside taps cannot close the dialog, so the button is the only way out.
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title(R.string.punch_the_clock)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(activity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog1, which) -> {
                    // Every button kind takes the same path, though only the neutral button is
                    // configured.
                    switch (which) {
                        case POSITIVE:
                        case NEGATIVE:
                        case NEUTRAL:
                            // Success is reported before the submit, so an exception while
                            // building or sending the request is only logged and the user still
                            // counts as confirmed.
                            try {
                                callback.onConfirmSuccess(videoType);
                                dialog1.dismiss();
                                submitPopWindow(bundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                                KLog.e("普通弹窗，出现问题");
                            }
                            break;
                    }
                })
                .build();
        // A finishing activity gets no dialog and no callback.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Builds and sends the confirmation; the training-institution id fills both the training and
     * the school fields.
     */
    private void submitPopWindow(Bundle bundle) {
        SubmitPopWindowRequest request = new SubmitPopWindowRequest();
        request.setTrainingId(UserInfoUtils.getTrainingInstitutionId());
        request.setSchoolId(UserInfoUtils.getTrainingInstitutionId());
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setSectionId(bundle.getInt("sectionId"));
        request.setCourseId(bundle.getInt("CourseId"));
        request.setType(bundle.getInt("bundle_key_video_type"));
        request.setRecordTime(bundle.getInt("bundle_key_video_record_time"));
        // For type 1 the request also carries the online check id, and its type is replaced by the
        // bundle's submit type, so the type sent is that value rather than 1.
        if (request.getType() == 1) {
            request.setCheckId(bundle.getInt("bundle_key_video_online_check_id"));
            request.setType(bundle.getInt("bundle_key_submit_type"));
        }

        printSubmitInfo(request);

        RetrofitClient.getInstance()
                .create(CourseService.class)
                .SubmitPopWindow(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse response) {
                        KLog.e("提交确认弹窗验证接口成功");
                    }
                });
    }

    /**
     * Logs the section, school and record time; a null request is ignored.
     */
    private void printSubmitInfo(SubmitPopWindowRequest request) {
        if (request == null) {
            return;
        }
        KLog.e("===============" + "弹框验证提交" + "打印开始===============");
        KLog.e("弹框验证提交小节ID是:" + request.getSectionId());
        KLog.e("弹框验证提交机构id是:" + request.getSchoolId());
        KLog.e("弹框验证提交记录时间:" + request.getRecordTime());
        KLog.e("===============" + "弹框验证提交" + "打印结束===============");
    }
}
