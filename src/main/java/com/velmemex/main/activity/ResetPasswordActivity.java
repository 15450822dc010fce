/*
 * Reset-password screen whose fields bind to ResetPasswordViewModel through BR.resetPwdViewModel.
 * A call button asks for the CALL_PHONE permission and dials the number from the tel string
 * resource, or shows a toast when permission is denied. The phone-number field gets a formatting
 * TextWatcher, and the status bar placeholder is padded.
 */
package com.velmemex.main.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.base.adapter.EditTextFormatterUtils;
import com.velmemex.base.router.RouterActivityPath;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityResetPasswordBinding;
import com.velmemex.main.viewmodel.ResetPasswordViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = RouterActivityPath.Main.PAGE_RESET_PASSWORD)
public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding, ResetPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public int initVariableId() {
        return BR.resetPwdViewModel;
    }

    @Override
    public void initData() {
        // Keeps the base class's initData behavior before adding this screen's listeners.
        super.initData();
        binding.activityResetPasswordCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions rxPermissions = new RxPermissions(ResetPasswordActivity.this);
                // The permission request runs on every tap; the consumer receives true only when
                // the permission is granted.
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // ACTION_CALL places the call directly, which is why the permission is
                            // needed first.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + getString(R.string.tel)));
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("拨打电话权限被拒绝，您可以切换到拨号界面,手动拨号");
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors from the permission request are ignored.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
            }
        });
        //自动格式化电话号码
        TextWatcher watcher= EditTextFormatterUtils.formatterPhoneEditText(binding.activityResetPasswordPhoneNumber);
        // The watcher reformats the phone number as the user types.
        binding.activityResetPasswordPhoneNumber.addTextChangedListener(watcher);
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).init();
    }

    @Override
    public ResetPasswordViewModel initViewModel() {
        // The view model comes from ViewModelProviders and is scoped to this activity.
        ResetPasswordViewModel resetPasswordViewModel = ViewModelProviders.of(this).get(ResetPasswordViewModel.class);
        return resetPasswordViewModel;
    }
}
