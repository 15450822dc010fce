/*
 * One playable row inside the finished-course detail list, wrapping a single DownloadDetail.
 * playCommand passes the file's local path, title, flags and ids to LocalPlayActivity in a Bundle.
 * deleteCommand removes that one download and drops the row from its FinishedVideoViewModel's
 * list. It then broadcasts KEY_FRESH_DOWNLOAD_VIDEO so that DownLoadViewModel rebuilds its grouped
 * course rows with the new counts.
 */
package com.velmemex.home.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lidroid.xutils.exception.DbException;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.home.activity.LocalPlayActivity;
import com.velmemex.home.bean.DownloadCategoryInfoBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class FinishedVideoItemViewModel extends ItemViewModel {
    FinishedVideoViewModel mViewModel;
    public DownloadCategoryInfoBean.DownloadDetail detail;

    public FinishedVideoItemViewModel(@NonNull FinishedVideoViewModel viewModel, DownloadCategoryInfoBean.DownloadDetail detail) {
        super(viewModel);
        this.detail = detail;
        this.mViewModel = viewModel;
    }

    public BindingCommand playCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The receiving activity must read these exact key strings; the values come straight
            // from the finished detail that freshView filled in.
            bundle.putString("KEY_PLAY_LOCAL_VIDEO_PATH", detail.getPlayPath());
            bundle.putBoolean("KEY_PLAY_LOCAL_VIDEO_YEAR", detail.isShowCourseYear());
            bundle.putString("KEY_PLAY_LOCAL_VIDEO_TITLE", detail.getSectionName());
            bundle.putBoolean("KEY_PLAY_LOCAL_VIDEO_ISAUDITION", detail.isAudition());
            bundle.putString("KEY_PLAY_LOCAL_VIDEO_SHARE_URL", detail.getShareLinkUrl());
            bundle.putInt("KEY_PLAY_LOCAL_VIDEO_SECTIONID", detail.getSectionId());
            bundle.putInt("KEY_PLAY_LOCAL_VIDEO_CLASSID", detail.getClassId());
            bundle.putInt("KEY_PLAY_LOCAL_VIDEO_COURSEID", detail.getCourseId());
            // Without an owning view model there is no way to start the activity, so the tap does
            // nothing.
            if (mViewModel != null) {
                mViewModel.startActivity(LocalPlayActivity.class, bundle);
            }
        }
    });

    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The position is taken before the download is removed, so it still points at this
            // row.
            int position = mViewModel.observableList.indexOf(FinishedVideoItemViewModel.this);
            MyDownloadManager downloadManager = DownloadService.getDownloadManager(mViewModel.getmContext());
            try {
                // Removes just this file; a database failure is logged, and the row and refresh
                // steps still run.
                downloadManager.removeDownload(detail.getDownloadInfoBean());
            } catch (DbException e) {
                e.printStackTrace();
            }
            //把这个条目从list中清除出去
            mViewModel.observableList.remove(position);
            mViewModel.downloadAdapter.notifyDataSetChanged();
            mViewModel.downloadAdapter.closeOpenMenu();
            // The refresh message makes DownLoadViewModel rebuild from the download manager, so
            // the course row's count updates.
            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
        }
    });
}
