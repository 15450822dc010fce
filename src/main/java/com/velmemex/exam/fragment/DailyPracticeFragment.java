/*
 * Fragment registered under the daily practice route that shows entries from
 * DailyPracticeViewModel. initData makes the first load. After that, pull-down calls
 * freshData(false) and pull-up calls freshData(true), and each ends its animation after 1000 ms.
 * onResume calls freshData(false) on every resume after the first.
 */
package com.velmemex.exam.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.router.RouterFragmentPath;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.DailyPracticeFragmentBinding;
import com.velmemex.exam.viewModel.DailyPracticeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

@Route(path = RouterFragmentPath.Exam.DAILY)
public class DailyPracticeFragment extends BaseFragment<DailyPracticeFragmentBinding, DailyPracticeViewModel> {

    /**
     * False until the first onResume, so that resume can be told apart from later ones.
     */
    private boolean isResumed;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.daily_practice_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.dailyPracticeViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getDailyPratice();
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.freshData(false);
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.freshData(true);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag and leaves the opening load to initData; each later
        // resume reloads.
        if (!isResumed) {
            isResumed = true;
        } else {
            // Skips the reload when no view model exists.
            if (viewModel != null) {
                viewModel.freshData(false);
            }
        }
    }
}
