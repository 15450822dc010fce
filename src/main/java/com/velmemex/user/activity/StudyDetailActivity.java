/*
 * Shows course statistics for one class. initData first injects the route extras and sets up the
 * immersive status bar. It then hands the class id to the view model and loads statistics, and
 * pull-to-refresh loads them again.
 */
package com.velmemex.user.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.router.RouterActivityPath;
import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.StudyDetailActivityBinding;
import com.velmemex.user.viewmodel.StudyStatisticsDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 学习课程页面
 */

@Route(path = RouterActivityPath.User.STUDY_DETAIL)
public class StudyDetailActivity extends BaseActivity<StudyDetailActivityBinding, StudyStatisticsDetailViewModel> {

    /**
     * Filled by ARouter injection from the "classIdSelect" extra, and stays 0 when no extra is
     * sent. It is public because the injector assigns it directly.
     */
    public int classIdSelect;

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.study_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.detailViewModel;
    }






    @Override
    public void initData() {

        // Must run before intData below, or the view model receives the field's default of 0
        // instead of the routed class id.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .init();

        viewModel.intData(classIdSelect);
        viewModel.getCourseStatistics();

        //刷新监听
        binding.sectionFresh.setOnRefreshListener(refreshLayout -> {
            viewModel.getCourseStatistics();
            // Ends the refresh indicator after 1000 ms, whether or not the statistics request has
            // returned by then.
            refreshLayout.finishRefresh(1000);
        });


        // Only pull-down refresh is used; there is no paging.
        binding.sectionFresh.setEnableLoadMore(false);
        binding.sectionRecycleView.setItemViewCacheSize(20);
        binding.sectionRecycleView.setNestedScrollingEnabled(false);


    }
}
