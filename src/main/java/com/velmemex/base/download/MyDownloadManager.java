/*
 * Keeps a list of download entries in memory and starts, stops and removes their transfers.
 * addNewDownload numbers and fills an entry, then resumeDownload2 attaches a new HttpHandler whose
 * callback is a ManagerCallBack for that entry. ManagerCallBack writes each reported state, length
 * and progress into the entry before passing the event to the screen's callback. Nothing is saved:
 * ids and entries last only as long as this manager.
 */
package com.velmemex.base.download;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.utils.UserClassInfoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The download list, kept in memory, and the transfers that fill it. Each transfer reports to a
 * ManagerCallBack, which keeps the entry's progress and state and passes every event on to the
 * screen's own callback, which a screen may swap.
 */
public class MyDownloadManager {

    /**
     * getDownloadInfoList hands out this live list, so changes made by callers change the
     * manager's list too.
     */
    private final List<DownloadInfoBean> downloadInfoList = new ArrayList<>();
    /**
     * Ids go 1, 2, 3 in the order entries are added and are never reused, even after
     * removeDownload.
     */
    private long nextId = 1;

    MyDownloadManager() {
    }

    public List<DownloadInfoBean> getDownloadInfoList() {
        return downloadInfoList;
    }

    /** True while any transfer is running. */
    public boolean isBusy() {
        // Asks each entry's handler, not the entry's own state; an entry with no handler, or one
        // that is only STARTED or WAITING, does not count as busy.
        for (DownloadInfoBean info : downloadInfoList) {
            if (info.getHandler() != null && info.getHandler().getState() == HttpHandler.State.LOADING) {
                return true;
            }
        }
        return false;
    }

    /** The same as isBusy, for the callers that must not show a busy toast (isBusy shows none). */
    public boolean isBusyWithNoToast() {
        return isBusy();
    }

    /**
     * Adds the section's video to the list and starts it. The video comes from the section's URL;
     * the course's name, image, id and teacher come with it.
     */
    public HttpHandler<File> addNewDownload(CourseWareBean.CourseSection section, String courseName, String path,
                                            boolean autoResume, boolean autoRename, RequestCallBack<File> callback,
                                            String courseImage, int courseId, int userId, String teacherName) throws DbException {
        DownloadInfoBean info = new DownloadInfoBean();
        // The id is set before fill, which does not touch it.
        info.setId(nextId++);
        // The class id is the user's selected class at the moment of adding, and the download
        // address is the section's getSDPath value.
        info.fill(section, courseName, courseImage, courseId, UserClassInfoUtils.getUserSelectClassId(), teacherName, section.getSDPath(), path);
        // The entry is listed before a handler is made, so if resumeDownload2 throws for a missing
        // address, the entry stays in the list without a handler.
        downloadInfoList.add(info);
        return resumeDownload2(info, callback);
    }

    public HttpHandler<File> resumeDownload2(DownloadInfoBean info, RequestCallBack<File> callback) throws DbException {
        // Checked before anything changes, so a refused entry keeps its state and handler.
        if (info.getDownloadUrl() == null) {
            throw new DbException("no address to download from");
        }
        ManagerCallBack managerCallBack = new ManagerCallBack(info);
        // callback may be null; ManagerCallBack then only updates the entry.
        managerCallBack.setBaseCallBack(callback);
        // STARTED is set at once, before the transfer reports anything; ManagerCallBack.onStart
        // sets it again.
        info.setState(HttpHandler.State.STARTED);
        info.setHandler(new HttpHandler<>(info.getDownloadUrl(), info.getFileSavePath(), managerCallBack));
        return info.getHandler();
    }

    public void stopDownload2(DownloadInfoBean info, HttpHandler<File> handler) throws DbException {
        if (handler != null) {
            // With a null handler, as for an entry never started or one restored by
            // deserialisation, the state is still set to CANCELLED.
            handler.cancel();
        }
        info.setState(HttpHandler.State.CANCELLED);
    }

    /** Stops the transfer, deletes the file and drops the entry. */
    public void removeDownload(DownloadInfoBean info) throws DbException {
        // Stopping comes first, so the entry is CANCELLED before its file and its place in the
        // list go.
        stopDownload2(info, info.getHandler());
        // An entry with no save path just leaves the list.
        if (info.getFileSavePath() != null) {
            new File(info.getFileSavePath()).delete();
        }
        // DownloadInfoBean does not override equals, so only this exact object is removed.
        downloadInfoList.remove(info);
    }

    /**
     * Marks every unfinished entry stopped, e.g. after a new login, so nothing runs on for the
     * previous account or institution.
     */
    public void resetDownloadList() {
        for (DownloadInfoBean info : downloadInfoList) {
            // Finished entries are left as they are; failed ones are set to CANCELLED as well.
            if (!info.isFinished()) {
                // A DbException for one entry is dropped so the loop still reaches the rest.
                try {
                    stopDownload2(info, info.getHandler());
                } catch (DbException ignored) {
                }
            }
        }
    }

    /** Keeps the entry up to date and forwards each event to the current screen callback. */
    public static class ManagerCallBack extends RequestCallBack<File> {
        private final DownloadInfoBean info;
        /**
         * Not final: a screen may swap it while the transfer runs, and later events then go to the
         * new callback.
         */
        private RequestCallBack<File> baseCallBack;

        ManagerCallBack(DownloadInfoBean info) {
            this.info = info;
        }

        public void setBaseCallBack(RequestCallBack<File> baseCallBack) {
            this.baseCallBack = baseCallBack;
        }

        @Override
        public void onStart() {
            info.setState(HttpHandler.State.STARTED);
            if (baseCallBack != null) {
                baseCallBack.onStart();
            }
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            info.setState(HttpHandler.State.LOADING);
            // total and current go straight into the entry: onLoading(2000, 500, false) leaves
            // fileLength 2000 and progress 500.
            info.setFileLength(total);
            info.setProgress(current);
            if (baseCallBack != null) {
                baseCallBack.onLoading(total, current, isUploading);
            }
        }

        @Override
        public void onSuccess(ResponseInfo<File> responseInfo) {
            info.setState(HttpHandler.State.SUCCESS);
            if (baseCallBack != null) {
                baseCallBack.onSuccess(responseInfo);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            // The error and message are only passed on; the entry keeps just the FAILURE state.
            info.setState(HttpHandler.State.FAILURE);
            if (baseCallBack != null) {
                baseCallBack.onFailure(error, msg);
            }
        }

        @Override
        public void onCancelled() {
            info.setState(HttpHandler.State.CANCELLED);
            if (baseCallBack != null) {
                baseCallBack.onCancelled();
            }
        }
    }
}
