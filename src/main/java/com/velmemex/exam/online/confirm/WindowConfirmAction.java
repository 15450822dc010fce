/*
 * Shows a non-cancelable one-button dialog over an Activity and, when the button is pressed,
 * reports the current checkId to the server. confirm() is the entry point. isOpenDialog and dialog
 * are the shared state that let it replace an open dialog instead of stacking a second one.
 * setCheckId must be called before the user presses the button, because the click handler reads
 * the field at that moment, not when the dialog was built.
 */
package com.velmemex.exam.online.confirm;

import android.app.Activity;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.R;
import com.velmemex.exam.activity.ExaminationActivity;
import com.velmemex.exam.request.OnlineExamCheckRequest;
import com.velmemex.exam.service.ExamBankService;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WindowConfirmAction {
    public Activity activity;
    /**
     * True only while a dialog shown by openDialog is up; it is cleared on a button press or when
     * the dialog is replaced.
     */
    public boolean isOpenDialog=false;
    public MaterialDialog dialog;
    public ExaminationActivity examinationActivity;
    public WindowConfirmAction(Activity activity){
        this.activity=activity;
    }

    public int checkId;
    public void setCheckId(int id){
        this.checkId=id;
    }

    public void confirm(){
        if(!isOpenDialog){
            openDialog();
        }else{
            // Dismisses the old dialog and recurses once; with the flag now false, the recursive
            // call opens a fresh dialog. If the flag is true but dialog is null, nothing happens.
            if(dialog!=null){
                dialog.dismiss();
                isOpenDialog=false;
                confirm();
            }
        }
    }

    public void openDialog(){
        dialog = new MaterialDialog.Builder(activity)
                    .title(R.string.punch_the_clock_online_exam)
                    .titleGravity(GravityEnum.CENTER)
                .neutralColor(activity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    // Only the neutral button is configured, but every button kind takes the same
                    // path: dismiss, submit checkId, clear the flag. An exception before the last
                    // step is only logged and leaves isOpenDialog true.
                    switch (which) {
                        case POSITIVE:
                        case NEGATIVE:
                        case NEUTRAL:
                            try {
                                dialog.dismiss();
                                submitPopWindow(checkId);
                                isOpenDialog = false;
                            } catch (Exception ex) {
                                KLog.e("普通弹窗，出现问题");
                            }
                            break;
                    }
                }).build();

           // A finishing activity cannot show a window, so the dialog is built but not shown, and
           // the flag stays false.
           if(!activity.isFinishing()){
               dialog.show();
               isOpenDialog = true;
           }

    }

    /**
     * 提交在线考试弹窗被点击情况
     */
    public void submitPopWindow(int checkId) {
        OnlineExamCheckRequest request=new OnlineExamCheckRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setCheckId(checkId);
        // On success only the server message is logged; a failed request shows a network toast.
        // The dialog is not reopened in either case.
        RetrofitClient.getInstance().create(ExamBankService.class).submitPopWindow(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe((Consumer<BaseResponse>) baseResponse -> {
                    KLog.e("aaaaaaa"+baseResponse.getMessage());
                }, (Consumer<Throwable>) throwable -> {
                    ToastUtils.showShortSafe(R.string.please_check_u_network);
                });

    }
}
