/*
 * Shows a course's practice page. setWebViewUrl logs the given address and places it in the view
 * model's observable practiceUrl, which the layout reads through the practiceViewModel binding
 * variable.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.databinding.FragmentCoursePracticeBinding;
import com.velmemex.course.viewModel.course.CoursePracticeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

public class CoursePracticeFragment extends BaseFragment<FragmentCoursePracticeBinding,CoursePracticeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_practice;
    }

    @Override
    public int initVariableId() {
        return BR.practiceViewModel;
    }

    /**
     * 设置课程练习的网址
     * @param practiceUrl
     */
    public void setWebViewUrl(String practiceUrl) {
        KLog.e("练习的网页地址:"+practiceUrl);
        // There is no null check here, so this may only be called once the view model exists.
        viewModel.practiceUrl.set(practiceUrl);
    }

}
