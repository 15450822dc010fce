/*
 * Tabbed screen that loads a list for each tab through the view model and keeps it current. The
 * tab row is bound to the ViewPager. Position 0 loads with getPractice(3), and every other
 * position loads with getTestOrMockPaper(position). mCurrentPosition is the shared state: the tab
 * listener writes it, and pull-to-refresh, resume and the re-login message all read it to reload
 * the tab in view. The "Type" argument is copied into the view model before the widgets are set
 * up.
 */
package com.velmemex.exam.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.router.RouterFragmentPath;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentWrongOrCollectionQuestionsBinding;
import com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

@Route(path = RouterFragmentPath.Exam.PAGE_WRONG_OR_COLLECTION)
public class WrongOrCollectionQuestionsFragment extends BaseFragment<FragmentWrongOrCollectionQuestionsBinding, WrongOrCollectionQuestionsViewModel> {

    //记录Fragment是否启动了
    private boolean isResumed;
    /**
     * Index of the selected tab, 0 until a tab is selected; every reload path reads it.
     */
    private int mCurrentPosition;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_wrong_or_collection_questions;
    }

    @Override
    public int initVariableId() {
        return BR.wrongOrCollectionQuestionsViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (null != arguments) {
            // A missing "Type" key gives 0; with no arguments at all, layoutType keeps whatever
            // value the view model already holds.
            viewModel.layoutType = arguments.getInt("Type", 0);
        }
        initWidget();
        // The view model is registered as the receiver for this token; each message reloads the
        // tab currently in view, using the same branch as refresh and resume.
        Messenger.getDefault().register(viewModel, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                if (mCurrentPosition == 0) {
                    viewModel.getPractice(3);
                } else {
                    viewModel.getTestOrMockPaper(mCurrentPosition);
                }
            }
        });
    }


    /**
     * 初始化小部件
     */
    private void initWidget() {
        TabLayout tabLayout = binding.tabLayout;
        ViewPager viewPager = binding.viewPager;

        tabLayout.setupWithViewPager(binding.viewPager);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setCurrentItem(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrentPosition = tab.getPosition();
                if (mCurrentPosition > 0) {
                    // The tag marks a tab as already loaded, so returning to it does not fetch
                    // again, while refresh, resume and the message still reload it. For example,
                    // selecting tab 2 for the first time calls getTestOrMockPaper(2) and tags the
                    // tab with 2.
                    if (null == tab.getTag()) {
                        viewModel.getTestOrMockPaper(mCurrentPosition);
                        tab.setTag(mCurrentPosition);
                    }
                } else {
                    if (null == tab.getTag()) {
                        viewModel.getPractice(3);
                        tab.setTag(mCurrentPosition);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Only pull-down refresh is used; load-more paging is turned off.
        binding.fragmentWrongQuesRefreshView.setEnableLoadMore(false);
        binding.fragmentWrongQuesRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mCurrentPosition == 0) {
                    viewModel.getPractice(3);
                } else {
                    viewModel.getTestOrMockPaper(mCurrentPosition);
                }
                // Ends the refresh animation after a fixed 1000 ms, not when the request
                // completes.
                refreshLayout.finishRefresh(1000);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume comes right after initData, so only later resumes, such as returning
        // from another screen, reload the current tab.
        if (!isResumed) {
            isResumed = true;//标记为启动态
        } else {
            if (mCurrentPosition == 0) {
                viewModel.getPractice(3);
            } else {
                viewModel.getTestOrMockPaper(mCurrentPosition);
            }
        }
    }
}
