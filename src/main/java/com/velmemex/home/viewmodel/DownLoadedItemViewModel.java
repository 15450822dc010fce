/*
 * One row per course of finished downloads, holding that course's grouped
 * DownloadCategoryInfoBean. Tapping the row closes any open menu on the adapter and opens
 * FinishedVideoFragment in a container activity, passing the whole category as a serializable
 * extra. Deleting removes every file of the course from the download manager, then drops the row
 * from the parent DownLoadViewModel list.
 */
package com.velmemex.home.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.lidroid.xutils.exception.DbException;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.home.bean.DownloadCategoryInfoBean;
import com.velmemex.home.fragment.FinishedVideoFragment;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DownLoadedItemViewModel extends MultiItemViewModel {
    public DownloadCategoryInfoBean videoInfos;
    private DownLoadViewModel mViewModel;

    public DownLoadedItemViewModel(DownLoadViewModel viewModel, DownloadCategoryInfoBean videoInfos) {
        super(viewModel);
        this.videoInfos = videoInfos;
        this.mViewModel = viewModel;
    }

    public BindingCommand showFinishedDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mViewModel.downloadAdapter.closeOpenMenu();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_SHOW_VIDEO_DETAIL", videoInfos);
            mViewModel.startContainerActivity(FinishedVideoFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The index is looked up before anything is removed, so it matches the row's current
            // place in the parent list.
            int position = mViewModel.observableList.indexOf(DownLoadedItemViewModel.this);
            MyDownloadManager downloadManager = DownloadService.getDownloadManager(mViewModel.getmContext());
            for (DownloadCategoryInfoBean.DownloadDetail detail : videoInfos.getDetails()) {
                try {
                    // A DbException is only logged; the loop moves on to the next file, and the
                    // row is removed regardless.
                    downloadManager.removeDownload(detail.getDownloadInfoBean());
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            //把这个条目从list中清除出去
            mViewModel.observableList.remove(position);
            // Shows the empty state once the last row is gone.
            if (mViewModel.observableList.size() == 0) {
                mViewModel.visible.set(View.VISIBLE);
            }
            // The adapter is refreshed as a whole after the removal, and then any open menu is
            // closed.
            mViewModel.downloadAdapter.notifyDataSetChanged();
            mViewModel.downloadAdapter.closeOpenMenu();
        }
    });
}
