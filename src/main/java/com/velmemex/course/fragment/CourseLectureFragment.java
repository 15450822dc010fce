/*
 * Shows a course's lecture. setWebViewUrl places the given address in the view model's observable
 * lectureUrl, which the layout reads through the lectureViewModel binding variable.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.databinding.FragmentCourseLectureBinding;
import com.velmemex.course.viewModel.course.CourseLectureViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

public class CourseLectureFragment extends BaseFragment<FragmentCourseLectureBinding,CourseLectureViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_lecture;
    }

    @Override
    public int initVariableId() {
        return BR.lectureViewModel;
    }

    /**
     * 设置课件内容显示
     * @param pdfUrl 课件地址
     */
    public void setWebViewUrl(String pdfUrl) {
        // The view model is null until the base fragment creates it, so an address passed too
        // early is logged and dropped, not kept for later.
        if (viewModel == null) {
            KLog.e("viewModel是空");
            return;
        }
        viewModel.lectureUrl.set(pdfUrl);
    }
}
