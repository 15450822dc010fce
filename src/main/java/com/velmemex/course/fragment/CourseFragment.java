/*
 * Shows the course home page, registered for ARouter under RouterFragmentPath.Course.PAGE_COURSE.
 * Its view model is built from the application, the activity and the binding. initData asks the
 * view model for the video definition and fresh course data, then wires two pull-to-refresh
 * layouts that both reload the current course.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.base.router.RouterFragmentPath;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.databinding.FragmentCourseBinding;
import com.velmemex.course.viewModel.CourseViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

@Route(path = RouterFragmentPath.Course.PAGE_COURSE)
public class CourseFragment extends BaseFragment<FragmentCourseBinding,CourseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course;
    }

    @Override
    public int initVariableId() {
        return BR.courseViewModel;
    }

    @Override
    public CourseViewModel initViewModel() {
        return new CourseViewModel(getActivity().getApplication(), getActivity(), binding);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getVideoDefinition();
        viewModel.freshCourseData();

        // Both layouts use the same handler. The refresh animation closes after a fixed 1000 ms
        // delay rather than when the reload finishes.
        binding.courseFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.freshCurrentCourseData();
                refreshLayout.finishRefresh(1000);
            }
        });
        // Only pull-down refresh is wanted, so load-more is switched off on each layout.
        binding.courseFresh.setEnableLoadMore(false);

        binding.allRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.freshCurrentCourseData();
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.allRefresh.setEnableLoadMore(false);
    }
}
