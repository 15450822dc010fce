/*
 * Shows the question-and-answer list for one live section. Its paging state (page, items,
 * hasNextPage and requestSuccess) is held in LiveAskViewModel and changed directly from here.
 * setSectionId and setSectionName must run before initData, which copies them into the view model
 * and requests the first page. Pull-to-refresh and later resumes reset to page 1 and clear the
 * items, and load-more moves on one page.
 */
package com.velmemex.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LiveAskLayoutBinding;
import com.velmemex.live.viewmodel.LiveAskViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

//直播答疑
public class LiveAskFragment extends BaseFragment<LiveAskLayoutBinding, LiveAskViewModel>{

    private int SectionId;
    public int getSectionId() {
        return SectionId;
    }
    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    private String SectionName;
    public String getSectionName() {
        return SectionName;
    }
    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_ask_layout;
    }

    @Override
    public int initVariableId() {
        return BR.liveAskModel;
    }

    @Override
    public void initData() {
        super.initData();
        initWidget();

        ((LiveAskViewModel)viewModel).mSectionId = SectionId;
        viewModel.getListData();
        ((LiveAskViewModel)viewModel).mSectionName = SectionName;
        // Marks the first page as already requested, so the onResume that follows does not request
        // it again.
        loadedInInitData = true;
    }

    private boolean loadedInInitData;

    private void initWidget() {
        SmartRefreshLayout askSmartRefresh = binding.askSmartRefresh;
        askSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((LiveAskViewModel)viewModel).page = 1;
                ((LiveAskViewModel)viewModel).items.clear();
                ((LiveAskViewModel)viewModel).getListData();
                // The refresh animation closes after 1000 ms, and the success state passed is
                // requestSuccess as read right after getListData returns.
                refreshlayout.finishRefresh(1000,((LiveAskViewModel)viewModel).requestSuccess);
            }
        });
        askSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more raises page before requesting, e.g. from 2 to 3. Without a next page,
                // only a toast is shown and the page stays unchanged.
                if (((LiveAskViewModel)viewModel).hasNextPage){
                    ((LiveAskViewModel)viewModel).page++;
                    ((LiveAskViewModel)viewModel).getListData();
                }else{
                    ToastUtils.showShort("没有更多了");
                }
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onResume() {
        // Every resume after the first show resets to page 1 and clears the list. The first show
        // is loaded by initData.
        super.onResume();
        if (loadedInInitData) {
            loadedInInitData = false;
            return;
        }
        ((LiveAskViewModel)viewModel).page = 1;
        ((LiveAskViewModel)viewModel).items.clear();
        viewModel.getListData();
    }
}
