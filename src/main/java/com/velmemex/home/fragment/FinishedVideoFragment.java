/*
 * Shows the finished downloads of one category. initParam takes the category bean from the
 * arguments, and initData pairs it with the device storage map from StorageUtils and passes both
 * to a FinishedVideoViewModel built with the application and the activity. Scroll state changes on
 * the list close any open item menu.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;
import com.velmemex.home.databinding.FinishedVideoFragmentBinding;
import com.velmemex.home.utils.StorageUtils;
import com.velmemex.home.viewmodel.FinishedVideoViewModel;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 完成下载
 */
public class FinishedVideoFragment extends BaseFragment<FinishedVideoFragmentBinding, FinishedVideoViewModel> {


    /**
     * Category passed in under "KEY_SHOW_VIDEO_DETAIL". It stays null when there are no arguments
     * or the key is absent, and it is handed to the view model unchanged.
     */
    private DownloadCategoryInfoBean mDownloadInfo;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.finished_video_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.finishedVideoViewModel;
    }

    @Override
    public FinishedVideoViewModel initViewModel() {
        // The view model takes both the application and the activity, so getActivity() must be
        // non-null when this runs.
        return new FinishedVideoViewModel(getActivity().getApplication(), getActivity());
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDownloadInfo = (DownloadCategoryInfoBean) arguments.getSerializable("KEY_SHOW_VIDEO_DETAIL");
        }
    }

    @Override
    public void initData() {
        super.initData();
        Map<Integer, String> diskInfo = StorageUtils.queryWithStorageManager(getContext());
        // The storage map and the category are both passed in one call, after initParam has stored
        // the category.
        viewModel.initData(diskInfo, mDownloadInfo);
        binding.downloadRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                viewModel.downloadAdapter.setScrollingMenu(null);
                viewModel.downloadAdapter.closeOpenMenu();
            }
        });
    }

}
