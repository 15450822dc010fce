/*
 * Shows the unfinished downloads of one category. It reads the category from the arguments and
 * swaps each entry's download record for the matching record held by the shared download manager.
 * It then passes the result, the storage map and the activity to the view model. Scroll state
 * changes close any open item menu.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;
import com.velmemex.home.databinding.UnFinishedVideoFragmentBinding;
import com.velmemex.home.utils.StorageUtils;
import com.velmemex.home.viewmodel.UnFinishedVideoViewModel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 未完成下载
 */
public class UnFinishedVideoFragment extends BaseFragment<UnFinishedVideoFragmentBinding, UnFinishedVideoViewModel> {

    private DownloadCategoryInfoBean mDownloadInfo;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.un_finished_video_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.unFinishedVideoViewModel;
    }

    @Override
    public UnFinishedVideoViewModel initViewModel() {
        // requireNonNull makes a detached fragment fail here with a NullPointerException, before
        // the view model is built.
        return new UnFinishedVideoViewModel(Objects.requireNonNull(getActivity()).getApplication(), getActivity());
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Left null if there are no arguments, and initData then throws on
            // mDownloadInfo.getDetails(), so this argument is required.
            mDownloadInfo = (DownloadCategoryInfoBean) arguments.getSerializable("KEY_SHOW_VIDEO_DETAIL");
        }
    }

    @Override
    public void initData() {
        super.initData();
        MyDownloadManager downloadManager = DownloadService.getDownloadManager(getActivity());

        Map<Integer, String> diskInfo = StorageUtils.queryWithStorageManager(Objects.requireNonNull(getContext()));

        // 用下载管理器中的最新记录替换分类里的下载信息
        for (int i = 0; i < mDownloadInfo.getDetails().size(); i++) {
            DownloadCategoryInfoBean.DownloadDetail details = mDownloadInfo.getDetails().get(i);
            // The manager's list is fetched again for each detail. A detail keeps its own bean
            // unless a manager record has the same id, and then the first match wins. For example,
            // a detail holding id 7 gets the manager's id 7 record object in its place.
            List<DownloadInfoBean> downloadInfoBeanList = downloadManager.getDownloadInfoList();
            for (DownloadInfoBean info : downloadInfoBeanList) {
                if (details.getDownloadInfoBean().getId() == info.getId()) {
                    mDownloadInfo.getDetails().get(i).setDownloadInfoBean(info);
                    break;
                }
            }
        }
        // Called after the replacement loop, so the view model sees the manager's records, not the
        // ones that came with the arguments.
        viewModel.initData(diskInfo, mDownloadInfo, getActivity());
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
