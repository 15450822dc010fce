/*
 * Binds the ask dialog, reads the section from the intent extras and wires the close and submit
 * buttons. submit() checks the bound question text and builds a SubmitAskRequest from the stored
 * token, section id and text. It sends the request through LiveService on the schedulers from
 * RxUtils and finishes the activity on success.
 */
package com.velmemex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.ActivitySubmitAskDialogBinding;
import com.velmemex.live.request.SubmitAskRequest;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.viewmodel.SubmitAskDialogViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/** Asks a question about a live section (extras sectionId, sectionName); closes once it is sent. */
public class SubmitAskDialogActivity extends BaseActivity<ActivitySubmitAskDialogBinding, SubmitAskDialogViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_ask_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.submitAskDialogModel;
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras, neither sectionId nor sectionName is set here.
        if (extras != null) {
            viewModel.sectionId = extras.getInt("sectionId");
            viewModel.sectionName.set(extras.getString("sectionName", ""));
        }
        binding.submitAskClose.setOnClickListener(v -> finish());
        binding.submitAskButton.setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = viewModel.questionContent.get();
        // Whitespace-only input counts as empty: "   " trims to "", so a short toast shows and no
        // request is made.
        if (TextUtils.isEmpty(content == null ? null : content.trim())) {
            ToastUtils.showShort("请输入问题内容");
            return;
        }
        SubmitAskRequest request = new SubmitAskRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setSectionId(viewModel.sectionId);
        // The untrimmed text is sent, so leading and trailing spaces reach the server.
        request.setContent(content);
        RetrofitClient.getInstance().create(LiveService.class)
                .SubmitAskContent(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(viewModel) {
                    @Override
                    public void onSuccess(Object response) {
                        ToastUtils.showShort("提问成功");
                        finish();
                    }
                });
    }
}
