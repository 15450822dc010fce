/*
 * Shows the outcome of a sign-in attempt: a result code from the launching Intent picks the title
 * bar text, the success flag and the message lines bound through SweepCodeResultViewModel.
 * initParam reads the extras and initData then calls init, which depends on codeType already being
 * set.
 */
package com.velmemex.home.activity;

import android.os.Bundle;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.ActivitySweepCodeResultBinding;
import com.velmemex.home.viewmodel.SweepCodeResultViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SweepCodeResultActivity extends BaseActivity<ActivitySweepCodeResultBinding, SweepCodeResultViewModel> {


    /**
     * Result code from the "codeType" extra. It stays 0 when the Intent has no extras or
     * Bundle.getInt finds no such key, and 0 matches no case in init, so the screen keeps its
     * layout defaults.
     */
    private int codeType;
    private String msg;
    private static final int CODE_SIGNIN_SUCCESS = 1;//签到成功
    private static final int CODE_SIGNIN_FAILURE = 2;//不在签到范围
    private static final int CODE_SIGNIN_NONE = 3;//未报名
    private static final int CODE_SIGNIN_EXIST = 4;//已经签到

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sweep_code_result;
    }

    @Override
    public int initVariableId() {
        return BR.sweepCodeResultVm;
    }

    @Override
    public void initData() {
        super.initData();

        init();
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            codeType = bundle.getInt("codeType");
            msg = bundle.getString("fileMsg");

        }
    }

    public void init() {
        // Only code 1 marks success; codes 2 to 4 share the failure title and differ in their
        // message lines. For example, codeType 2 sets isSucceeded false and shows the
        // not-in-location pair of lines.
        switch (codeType) {
            case CODE_SIGNIN_SUCCESS:
                //签到成功
                binding.title.setTitleName(getResources().getString(R.string.title_sign_success));
                viewModel.isSucceeded.set(true);
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_success_message_first_line));
                viewModel.secondLineMsg.set(getResources().getString(R.string.sign_success_message_second_line));
                break;
            case CODE_SIGNIN_FAILURE:
                //不在签到范围
                binding.title.setTitleName(getResources().getString(R.string.title_sign_fail));
                viewModel.isSucceeded.set(false);
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_fail_not_in_location_first_line));
                viewModel.secondLineMsg.set(getResources().getString(R.string.sign_fail_not_in_location_second_line));
                break;
            case CODE_SIGNIN_NONE:
                //未报名
                binding.title.setTitleName(getResources().getString(R.string.title_sign_fail));
                viewModel.isSucceeded.set(false);
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_fail_had_not_sign_up_first_line));
                viewModel.secondLineMsg.set(getResources().getString(R.string.sign_fail_had_not_sign_up_second_line));
                break;
            // Code 4 sets only the first message line, so secondLineMsg keeps whatever the view
            // model already held.
            case CODE_SIGNIN_EXIST: {
                //已经签到
                binding.title.setTitleName(getResources().getString(R.string.title_sign_fail));
                viewModel.isSucceeded.set(false);
                viewModel.firstLineMsg.set(getResources().getString(R.string.sign_fail_has_signed_first_line));
            }
            break;
        }
    }
}
