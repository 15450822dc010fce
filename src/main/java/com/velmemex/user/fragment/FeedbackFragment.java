/*
 * Shows the feedback screen by tying the feedback_fragment layout to a FeedbackViewModel bound as
 * feedbackViewModel; it adds no behavior of its own beyond that layout and binding.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.FeedbackFragmentBinding;
import com.velmemex.user.viewmodel.FeedbackViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FeedbackFragment extends BaseFragment<FeedbackFragmentBinding, FeedbackViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.feedback_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.feedbackViewModel;
    }
}
