/*
 * Fragment listing papers from TestOrMockPaperViewModel in pages. initData reads the paper type
 * and class id from its arguments, picks the title from the paper type, loads data and wires the
 * list. Pull-down restarts at page 1 with a page size of 6 and clears the items before fetching.
 * Pull-up fetches the next page only while the view model reports another page.
 */
package com.velmemex.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentTestOrMockPaperBinding;
import com.velmemex.exam.viewModel.TestOrMockPaperViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TestOrMockPaperFragment extends BaseFragment<FragmentTestOrMockPaperBinding, TestOrMockPaperViewModel> {

    public final static String TEXT_COURSE_CHANGE_REFRESH = "TEXT_COURSE_CHANGE_REFRESH";

    private boolean isResumed;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_test_or_mock_paper;
    }

    @Override
    public int initVariableId() {
        return BR.paperListViewModel;
    }

    @Override
    public TestOrMockPaperViewModel initViewModel() {
        // Built by hand so the view model also receives the hosting activity.
        return new TestOrMockPaperViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without arguments, paperType and classId keep the view model's own values.
        if (bundle != null) {
            viewModel.paperType = bundle.getInt("paperType");
            viewModel.classId = bundle.getInt("classId");
        }
        // Paper type 1 gets the mock exam title; any other value gets the real exam title.
        if(viewModel.paperType == 1){
            binding.customTitle.setTitleName(getString(R.string.module_exam_bank_title_mock_exam));
        }else{
            binding.customTitle.setTitleName(getString(R.string.module_exam_bank_title_real_exam));
        }
        viewModel.getData();
        initWidget();
    }

    private void initWidget() {
        SmartRefreshLayout refreshLayout = binding.fragmentTestOrMockRefreshLayout;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                viewModel.page = 1;
                viewModel.pageSize = 6;
                viewModel.items.clear();
                viewModel.getTestPaper();
                // Passes requestSuccess as read when the listener runs, so the refresh ends as
                // success or failure according to the flag's value at that moment.
                refreshLayout.finishRefresh(1000,viewModel.requestSuccess);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances only when another page is reported; otherwise a short
                // toast is shown and no request is made.
                if (viewModel.hasNextPage) {
                    viewModel.page++;
                    viewModel.getTestPaper();
                } else {
                    ToastUtils.showShort("没有更多了");
                }
                // Called on both branches, so the load-more animation always stops after 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }
}
