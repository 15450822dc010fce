package com.velmemex.base.download;

import com.velmemex.base.bean.DownloadInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The download list, kept in memory. Adding and running downloads comes with the xUtils-based
 * downloader.
 */
public class MyDownloadManager {

    private final List<DownloadInfoBean> downloadInfoList = new ArrayList<>();

    MyDownloadManager() {
    }

    public List<DownloadInfoBean> getDownloadInfoList() {
        return downloadInfoList;
    }

    /**
     * Marks every unfinished entry stopped, e.g. after a new login, so nothing runs on for the
     * previous account or institution.
     */
    public void resetDownloadList() {
        for (DownloadInfoBean info : downloadInfoList) {
            if (!info.isFinished()) {
                info.setStopped(true);
            }
        }
    }
}
