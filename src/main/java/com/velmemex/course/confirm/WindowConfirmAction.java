/*
 * Shows a non-cancelable MaterialDialog as a simple confirm action. Pressing its button reports
 * success to the IConfirmAction callback, closes the dialog and posts a request to
 * CourseService.SubmitPopWindow. That request is built from the bundle and from stored user and
 * class data. Result handling is left to the base class because nothing is launched for a result.
 */
package com.velmemex.course.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.service.CourseService;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

public class WindowConfirmAction extends BaseConfirmAction {

    public WindowConfirmAction(int tag, Activity activity, IConfirmAction action) {
        super(tag, activity, action);
    }

    @Override
    public void confirm(Bundle bundle) {
        super.confirm(bundle);
        // With cancelable(false) and canceledOnTouchOutside(false), the button is the only way to
        // close the dialog, so every dismissal passes through onAny.
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title(R.string.punch_the_clock)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(activity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((materialDialog, dialogAction) -> {
                    // All three button kinds share one branch. Only the neutral button is set up,
                    // but any button would be handled the same way.
                    switch (dialogAction) {
                        case POSITIVE:
                        case NEGATIVE:
                        case NEUTRAL:
                            try{
                                // Success is reported before the request is built or sent, so the
                                // callback never waits on the network. If anything in this block
                                // throws, the exception is only logged and the remaining steps are
                                // skipped.
                                action.onConfirmSuccess(tag);
                                materialDialog.dismiss();
                                submitPopWindow(bundle);
                            } catch (Exception e){
                                KLog.e("普通弹窗，出现问题");
                            }
                            break;
                    }
                }).build();
        // When the activity is finishing, no dialog is shown, so neither success nor the request
        // happens.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 提交确认弹窗请求
     */
    private void submitPopWindow(Bundle bundle){
        SubmitPopWindowRequest popWindowRequest = new SubmitPopWindowRequest();
        popWindowRequest.setTrainingId(UserInfoUtils.getTrainingInstitutionId());
        // trainingId and schoolId both receive the training institution id.
        popWindowRequest.setSchoolId(UserInfoUtils.getTrainingInstitutionId());
        popWindowRequest.setToken(UserInfoUtils.getToken());
        popWindowRequest.setClassId(UserClassInfoUtils.getUserSelectClassId());
        // getInt reads a missing key as 0, so each of these fields becomes 0 when its key is
        // absent.
        popWindowRequest.setSectionId(bundle.getInt("sectionId"));
        popWindowRequest.setCourseId(bundle.getInt("CourseId"));
        popWindowRequest.setType(bundle.getInt("bundle_key_video_type"));
        popWindowRequest.setRecordTime(bundle.getInt("bundle_key_video_record_time"));

        // For video type 1, the request also carries the online check id, and its type is replaced
        // by bundle_key_submit_type. For example, video type 1 with submit type 2 is sent as type
        // 2.
        if (popWindowRequest.getType() == 1) {
            popWindowRequest.setCheckId(bundle.getInt("bundle_key_video_online_check_id"));

            popWindowRequest.setType(bundle.getInt("bundle_key_submit_type"));
        }
        printSubmitInfo(popWindowRequest);

        // The subscription is not kept, and its outcome does not feed back into the confirm flow.
        RetrofitClient.getInstance().create(CourseService.class)
                .SubmitPopWindow(popWindowRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>( null) {
                    @Override
                    public void onSuccess(ClassConfigResponse models) {
                        KLog.e("提交确认弹窗验证接口成功");
                    }
                });
    }

    /**
     * Logs only section id, school id and record time. A null request prints nothing.
     */
    private void printSubmitInfo(SubmitPopWindowRequest request){
        if(request != null){
            KLog.e("==============="+"弹框验证提交"+"打印开始"+"===============");
            KLog.e("弹框验证提交小节ID是:" + request.getSectionId());
            KLog.e("弹框验证提交机构id是:" + request.getSchoolId());
            KLog.e("弹框验证提交记录时间:" + request.getRecordTime());
            KLog.e("==============="+"弹框验证提交"+"打印结束"+"===============");
        }
    }

}
