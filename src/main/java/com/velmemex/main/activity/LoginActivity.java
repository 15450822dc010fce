/*
 * Hosts the login screen on mvvmhabit's BaseActivity, which takes the layout, the binding variable
 * id and the LoginViewModel from the three init methods. After binding, it adds phone number
 * formatting and status bar handling. It also swaps the password field between masked and plain
 * text whenever the ViewModel's pSwitchObservable changes.
 */
package com.velmemex.main.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.adapter.EditTextFormatterUtils;
import com.velmemex.base.router.RouterActivityPath;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityLoginBinding;
import com.velmemex.main.viewmodel.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

@Route(path = RouterActivityPath.Main.PAGER_LOGIN)
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        // Must match the one id ActivityLoginBindingImpl.setVariable accepts. With any other id,
        // setVariable returns false and the layout gets no ViewModel.
        return BR.loginViewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //自动格式化电话号码
        TextWatcher watcher = EditTextFormatterUtils.formatterPhoneEditText(binding.activityLoginPhone);
        // The binding also puts its own watcher on this field, so whatever text the formatter
        // leaves there is what gets written into the ViewModel's phone field.
        binding.activityLoginPhone.addTextChangedListener(watcher);
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).init();
    }

    @Override
    public void initViewObservable() {
        //显示或隐藏密码
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // True shows the password as plain text; false masks it.
                binding.activityLoginPassword.setTransformationMethod(viewModel.uc.pSwitchObservable.get()
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the current text.
                binding.activityLoginPassword.setSelection(binding.activityLoginPassword.getText().length());
            }
        });
    }
}
