/*
 * Fragment for the exam bank route that shows data from ExamBankViewModel. It reloads through
 * getData in four cases: the first initData, a pull-down refresh, a Messenger message on the
 * relogin refresh key, and every resume after the first. Load-more is turned off, so the page is
 * always reloaded whole rather than paged.
 */
package com.velmemex.exam.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.router.RouterFragmentPath;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentExamBankBinding;
import com.velmemex.exam.viewModel.ExamBankViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

@Route(path = RouterFragmentPath.Exam.PAGE_INDEX)
public class ExamBankFragment extends BaseFragment<FragmentExamBankBinding,ExamBankViewModel> {

    private boolean isResumed;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_exam_bank;
    }

    @Override
    public int initVariableId() {
        return BR.examBankViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Sets up the listeners and the Messenger registration before the first getData call.
        initWidget();
        viewModel.getData();
    }

    private void initWidget() {
        SmartRefreshLayout refreshLayout = binding.examBankRefreshLayout;
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getData();
                refreshLayout.finishRefresh(1000);
            }
        });
        // Registered with the view model as the token. Any message sent on this key through the
        // default Messenger runs getData again.
        Messenger.getDefault().register(viewModel, "RELOGIN_FRESH_VIEW_KEY", new BindingAction() {
            @Override
            public void call() {
                viewModel.getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only marks the flag, since initData has already called getData.
        if (!isResumed) {
            isResumed = true;
        } else {
            if (viewModel != null) {
                viewModel.getData();
            }
        }
    }
}
