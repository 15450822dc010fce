/*
 * Confirms with a verification-code dialog. confirm builds a dialog with a code image, an input
 * field and a button, and fetches a code image right away. The button checks the entry locally,
 * fetches a new code if the current one has expired, and otherwise submits the entry with ids from
 * the bundle. A positive reply reports success and closes the dialog. The dialog field also serves
 * as the in-progress flag read by isConfirming. A failed fetch closes the dialog without any
 * callback.
 */
package com.velmemex.course.confirm.way;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.velmemex.base.request.SubmitVerificationCodeRequest;
import com.velmemex.base.request.TianJinVerificationCodeRequest;
import com.velmemex.base.response.TianJinVerificationCodeResponse;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.MPrinter;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TianJinWindowConfirmWay extends BaseConfirmWay {

    /**
     * Non-null only while a dialog is open; the dismiss and cancel listeners, the success path and
     * the fetch-failure path reset it.
     */
    private MaterialDialog dialog = null;
    /**
     * Latest fetched code, holding its expiry in minutes and the bizCode sent back on submit. It
     * is null until the first fetch succeeds.
     */
    private TianJinVerificationCodeResponse codeResponse;
    private Activity activity;
    private TextView hint;
    private EditText et;
    /**
     * Blocks duplicate submits while one is in flight; it is cleared on both the reply and the
     * error.
     */
    private boolean isRequesting = false;
    private boolean isCanRefreshCode = false;
    /**
     * Time of the last successful fetch, checked against the code's expiry on each submit.
     */
    private long getCodeTime;

    public TianJinWindowConfirmWay() {
        MPrinter.printI("构造了天津弹窗的验证方式.");
    }

    @Override
    public void confirm(Bundle bundle, int videoType, Activity activity) {
        MPrinter.printI("进行天津弹窗的验证");

        // Nothing is shown and no callback fires when the activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        this.activity = activity;
        dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.tian_jin_confirm_window_layout, false)
                .build();
        // Clearing the field on both dismiss and cancel keeps isConfirming in step with whether
        // the dialog is open.
        dialog.setOnDismissListener(dialog -> {
            MPrinter.printI("天津弹窗dismiss");
            TianJinWindowConfirmWay.this.dialog = null;
        });
        dialog.setOnCancelListener(dialog -> {
            MPrinter.printI("天津弹窗cancel");
            TianJinWindowConfirmWay.this.dialog = null;
        });

        View view = dialog.getCustomView();
        // Without the custom view, no listeners are wired and no code is fetched, yet the dialog
        // is still shown.
        if (view != null) {
            et = view.findViewById(R.id.et_code);
            hint = view.findViewById(R.id.tv_hint);
            ImageView iv = view.findViewById(R.id.iv_code);
            Button button = view.findViewById(R.id.button_sure);
            button.setOnClickListener(v -> {
                hint.setText("");

                // The raw text is checked before trimming, so a leading or trailing space counts
                // toward the four characters.
                if (et.getText().toString().length() != 4) {
                    // 验证码必须是四位
                    hint.setText("验证码输入错误");
                    ToastUtils.showShort("验证码输入错误");
                    hint.setVisibility(View.VISIBLE);
                    return;
                }
                if (codeResponse == null) {
                    return;
                }
                // 验证码在过期前10秒即视为失效，重新获取
                if (System.currentTimeMillis() - getCodeTime > (codeResponse.getExpiresTime() * 60 * 1000 - 10000)) {
                    requestCode(iv, bundle);
                    ToastUtils.showShort("验证码已失效");
                    return;
                }

                // Checked after the expiry test, so a tap during a pending submit can still start
                // a new fetch.
                if (isRequesting) {
                    return;
                }

                SubmitVerificationCodeRequest request = new SubmitVerificationCodeRequest();
                request.setToken(UserInfoUtils.getToken());
                request.setSchoolId(UserInfoUtils.getCurrentTrainingId());
                request.setCourseId(bundle.getInt("CourseId"));
                request.setSectionId(bundle.getInt("sectionId"));
                request.setVideoId(bundle.getInt("bundle_key_video_id"));
                request.setVerificationCode(et.getText().toString().trim());
                request.setRecordTime(bundle.getInt("bundle_key_video_record_time"));
                request.setBizCode(codeResponse.getBizCode());
                request.setClassId(UserClassInfoUtils.getUserSelectClassId());

                isRequesting = true;
                RetrofitClient.getInstance()
                        .create(MineBaseService.class)
                        .submitVerificationCode(request)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(response -> {
                            isRequesting = false;
                            // A negative reply keeps the dialog open and shows the server message
                            // so the user can retry; a network error only clears the flag and
                            // shows nothing.
                            if (response.isMsg()) {
                                callback.onConfirmSuccess(videoType);
                                hideKeyboard();
                                dialog.dismiss();
                                dialog = null;
                            } else {
                                hint.setText(response.getMessage());
                                ToastUtils.showShort(response.getMessage());
                            }
                        }, throwable -> {
                            isRequesting = false;
                        });
            });

            iv.setOnClickListener(v -> {
                if (isCanRefreshCode) {
                    requestCode(iv, bundle);
                }
            });

            requestCode(iv, bundle);
        }
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    private void hideKeyboard() {
        if (et != null) {
            InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Fetches a new code image. Only a positive reply replaces codeResponse and restarts the
     * expiry clock.
     */
    private void requestCode(ImageView iv, Bundle bundle) {
        TianJinVerificationCodeRequest request = new TianJinVerificationCodeRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setSchoolId(UserInfoUtils.getCurrentTrainingId());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setCourseId(bundle.getInt("CourseId"));
        request.setSectionId(bundle.getInt("sectionId"));
        request.setVideoId(bundle.getInt("bundle_key_video_id"));

        RetrofitClient.getInstance()
                .create(MineBaseService.class)
                .GetTianJinVerificationCode(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> {
                    if (response.isMsg()) {

                        // A reply that arrives after the activity finishes is dropped, leaving the
                        // previous code in place.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }

                        codeResponse = response.getInfo();
                        // Posts the image load to the UI thread, where Glide requires into() to be
                        // called.
                        activity.runOnUiThread(() -> {
                            Glide.with(activity)
                                    .load(response.getInfo().getVerificationImagePath())
                                    .into(iv);
                        });
                        getCodeTime = System.currentTimeMillis();
                    } else {
                        // A rejected fetch shows the message and closes the dialog without a
                        // confirmation callback.
                        hint.setText(response.getMessage());
                        ToastUtils.showShort(response.getMessage());
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                }, throwable -> {
                    ToastUtils.showShort("获取验证码失败");
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                });
    }

    @Override
    public boolean isConfirming() {
        // True from confirm until the dialog is dismissed, cancelled, or closed by a success or a
        // fetch failure.
        return dialog != null;
    }
}
