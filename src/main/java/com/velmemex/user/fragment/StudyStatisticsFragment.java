/*
 * Shows study statistics in a pull-to-refresh list. The view model is initialised and asked for
 * statistics once on start, and again on every pull-down; loading more is switched off.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.StudyStatisticsFragmentBinding;
import com.velmemex.user.viewmodel.StudyStatisticsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class StudyStatisticsFragment extends BaseFragment<StudyStatisticsFragmentBinding, StudyStatisticsViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.study_statistics_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.statisticsViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // intData() runs before the first getClassStatistics() call, so the view model is prepared
        // before data is requested.
        viewModel.intData();
        viewModel.getClassStatistics();
        binding.courseFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.getClassStatistics();
                // Ends the refresh spinner after a fixed 1000 ms delay, whether or not the new
                // statistics have arrived yet.
                refreshlayout.finishRefresh(1000);
            }
        });
        // Only pull-to-refresh is offered; there is no paging.
        binding.courseFresh.setEnableLoadMore(false);
        // Keeps up to 20 off-screen rows built, and turns off nested scrolling so the list scrolls
        // together with its parent.
        binding.courseRecycleView.setItemViewCacheSize(20);
        binding.courseRecycleView.setNestedScrollingEnabled(false);
    }
}
