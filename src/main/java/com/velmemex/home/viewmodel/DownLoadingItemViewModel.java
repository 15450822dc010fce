/*
 * The single row that aggregates every download not yet finished. Tapping it closes any open menu
 * on the adapter and opens UnFinishedVideoFragment, passing the aggregate as a serializable extra.
 * Deleting removes every unfinished download from the download manager, then drops this row from
 * the parent DownLoadViewModel list, leaving the finished course rows in place.
 */
package com.velmemex.home.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.lidroid.xutils.exception.DbException;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.home.bean.DownloadCategoryInfoBean;
import com.velmemex.home.fragment.UnFinishedVideoFragment;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DownLoadingItemViewModel extends MultiItemViewModel {
    public DownloadCategoryInfoBean videoInfos;
    private DownLoadViewModel mViewModel;

    public DownLoadingItemViewModel(DownLoadViewModel viewModel, DownloadCategoryInfoBean videoInfos) {
        super(viewModel);
        this.videoInfos = videoInfos;
        this.mViewModel = viewModel;
    }

    public BindingCommand showUnFinishedDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mViewModel.downloadAdapter.closeOpenMenu();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_SHOW_VIDEO_DETAIL", videoInfos);
            mViewModel.startContainerActivity(UnFinishedVideoFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MyDownloadManager downloadManager = DownloadService.getDownloadManager(mViewModel.getmContext());
            //检索要删除条目在总容器list的序号
            int position = mViewModel.observableList.indexOf(DownLoadingItemViewModel.this);
            //删除本正在下载的条目
            for (DownloadCategoryInfoBean.DownloadDetail detail : videoInfos.getDetails()) {
                try {
                    // Each failure is logged and skipped, so the remaining downloads are still
                    // removed.
                    downloadManager.removeDownload(detail.getDownloadInfoBean());
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            //把这个条目从list中清除出去
            mViewModel.observableList.remove(position);
            // The empty-state view appears only when no course rows remain either.
            if (mViewModel.observableList.size() == 0) {
                mViewModel.visible.set(View.VISIBLE);
            }
            mViewModel.downloadAdapter.notifyDataSetChanged();
            mViewModel.downloadAdapter.closeOpenMenu();
        }
    });
}
