/*
 * Fragment that shows chapter practice data bound to ChapterPracticeViewModel and lets the user
 * pull to refresh it. initData makes the first load through the view model. It then wires the
 * refresh layout so each pull clears the bound list and asks the view model to fetch chapters
 * again.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ChapterPracticeFragmentBinding;
import com.velmemex.exam.viewModel.ChapterPracticeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChapterPracticeFragment extends BaseFragment<ChapterPracticeFragmentBinding, ChapterPracticeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.chapter_practice_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.chapterPracticeViewModel;
    }

    @Override
    public ChapterPracticeViewModel initViewModel() {
        // Built by hand so the view model receives the hosting activity as well as the
        // application.
        return new ChapterPracticeViewModel(getActivity().getApplication(),getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
        SmartRefreshLayout refreshLayout =  binding.fragmentTestOrMockRefreshLayout;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.observableArrayList.clear();
                viewModel.getChapterPractice();
                // Ends the refresh animation after a fixed 1000 ms, whenever the request itself
                // finishes.
                refreshLayout.finishRefresh(1000);
            }
        });
        // Only pull-down refresh is offered; the list is never paged.
        refreshLayout.setEnableLoadMore(false);
    }
}
