/*
 * Shows a paged, pull-to-refresh list of evaluations for one course. The paging state lives in
 * LivePlayEavViewModel. The course id and title flag are read from the arguments in initParam and
 * handed to the view model once in initData. After that, the fragment only wires the refresh
 * layout to freshList, owns the adapter, and reloads on resumes after the first.
 */
package com.velmemex.live.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.router.RouterFragmentPath;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.adapter.EvaAdapter;
import com.velmemex.live.databinding.LivePlayEavBinding;
import com.velmemex.live.viewmodel.LivePlayEavViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = RouterFragmentPath.Live.PAGER_EVA)
public class EvaluationFragment extends BaseFragment<LivePlayEavBinding, LivePlayEavViewModel> {

    private int mCourseId;
    private boolean isFirst = true;

    private boolean isShowTitle;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_play_eav;
    }

    @Override
    public int initVariableId() {
        return BR.livePlayEavViewModel;
    }

    public int getmCourseId() {
        return mCourseId;
    }

    public void setmCourseId(int mCourseId) {
        this.mCourseId = mCourseId;
    }

    /**
     * Writes straight to the view model, so it needs the view model to exist already, and it
     * leaves the isShowTitle field unchanged.
     */
    public void setShowTitle(boolean b){
        viewModel.isShowTitle.set(b);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if(bundle != null){
            // Bundle.getInt and getBoolean return 0 and false when a key is absent, so missing
            // arguments give course 0 with no title.
            mCourseId = bundle.getInt("CourseId");
            isShowTitle = bundle.getBoolean("showTitle");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(mCourseId, isShowTitle);

        //下拉刷新
        binding.fragmentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.freshList(false);
                // The refresh animation, and the load-more one below, close after a fixed 1000 ms
                // instead of waiting for the request to finish.
                refreshlayout.finishRefresh(1000);
            }
        });
        //加载更多
        binding.fragmentRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no next page, only a toast is shown and no request is made.
                if (!viewModel.isHaveNext) {
                    ToastUtils.showShort("没有更多了");
                } else {
                    viewModel.freshList(true);
                }
                refreshlayout.finishLoadMore(1000);
            }
        });

        viewModel.mAdapter = new EvaAdapter(getActivity());
        // Stable ids are switched on before setAdapter, because a RecyclerView adapter rejects
        // this change once it has observers.
        viewModel.mAdapter.setHasStableIds(true);
        binding.listview.setAdapter(viewModel.mAdapter);
    }

    public void setIsUnionLive(boolean isUnionLive){
        if(isUnionLive){
            ToastUtils.showShort(getString(R.string.union_live_tips));
        }
        // Guards against calls that come before the view is bound or after it is released.
        if(binding != null && binding.listview != null){
            binding.listview.setVisibility(isUnionLive ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows initData, which already started a load, so it is skipped. Each
        // later resume calls freshList(false), the same call that pull-to-refresh uses.
        if(isFirst){
            isFirst = !isFirst;
            return;
        }
        if(viewModel != null){
            viewModel.freshList(false);
        }
    }
}
