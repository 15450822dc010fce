/*
 * Gives BaseActivity the layout and binding variable id. initData then copies the course id from
 * the intent into the view model and keeps the rating bar and the view model's star count in step.
 */
package com.velmemex.live.activity;

import android.os.Bundle;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.EvalutationDialogFragmentBinding;
import com.velmemex.live.viewmodel.EvalutationDialogViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/** Rates a course (extra CourseId): stars from the rating bar, five unless changed, and a text. */
public class EvalutationDialogActivity extends BaseActivity<EvalutationDialogFragmentBinding, EvalutationDialogViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evalutation_dialog_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.evalutationDialogViewModel;
    }

    @Override
    public void initData() {
        // A missing extra yields 0, which the view model then holds as the course id.
        viewModel.mCourseId = getIntent().getIntExtra("CourseId", 0);
        binding.cbratingbar.setStarProgress(viewModel.stars);
        // Each touch overwrites stars, so the last count touched is what the view model keeps.
        binding.cbratingbar.setOnStarTouchListener(count -> viewModel.stars = count);
    }
}
