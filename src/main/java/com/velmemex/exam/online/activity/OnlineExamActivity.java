/*
 * List screen with pull-to-refresh and load-more, both delegating to the view model's
 * requestNextPage. Refresh passes true, and every resume also passes true, while load-more passes
 * false. The list is therefore reloaded from onResume each time the screen comes back, including
 * its first display. Neither listener waits for its request; each indicator is closed after a
 * fixed delay.
 */
package com.velmemex.exam.online.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.router.RouterActivityPath;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ActivityOnlineExamBinding;
import com.velmemex.exam.online.viewmodel.OnlineExamViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Description:我的在线考试列表activity
 */
@Route(path = RouterActivityPath.Exam.EXAMINATION_ONLINE)
public class OnlineExamActivity extends BaseActivity<ActivityOnlineExamBinding, OnlineExamViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_online_exam;
    }

    @Override
    public int initVariableId() {
        return BR.examinationViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //透明状态栏
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .init();

        binding.fragmentRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.requestNextPage(true);
                // Closes the refresh header 1000 ms later, whether or not the request has
                // returned.
                refreshLayout.finishRefresh(1000);
            }
        });

        binding.fragmentRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.requestNextPage(false);
                // As with refresh, the load-more footer closes after a fixed 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so initData makes no separate first request.
        viewModel.requestNextPage(true);
    }
}
