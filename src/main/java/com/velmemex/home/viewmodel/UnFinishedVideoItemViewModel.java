/*
 * Drives one row of an unfinished-downloads list. It wraps a DownloadDetail, mirrors its download
 * state into bindable text, a progress percent and a failure flag, and starts, pauses or deletes
 * the download through the shared MyDownloadManager. Whenever a handler exists, the row attaches
 * its own DownloadRequestCallBack. Each of that callback's events re-reads the handler state in
 * refreshListItem, and on success the row removes itself from the parent's list. mCurrentStates
 * holds the row's last known state and decides what a tap does. The parent view model is both the
 * state-change listener and the receiver of the account-invalidation message.
 */
package com.velmemex.home.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.HttpHandler.State;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.utils.DownloadUtils;
import com.velmemex.base.utils.Internet;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;

import java.io.File;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UnFinishedVideoItemViewModel extends ItemViewModel<UnFinishedVideoViewModel> {
    /**
     * Per-state label: it starts from the detail's stored text and is then overwritten by
     * refreshListItem.
     */
    public ObservableField<String> downloadStates = new ObservableField<>("");
    public ObservableField<String> titleStatus = new ObservableField<>(""); // 标题状态文字
    public ObservableBoolean isFail = new ObservableBoolean(false);// 小节下载是否失败
    public DownloadCategoryInfoBean.DownloadDetail detail;
    public ObservableInt progress = new ObservableInt();
    /**
     * Handler of the current or last download. It is replaced on each resume and may be null,
     * which pause, action and refresh all check.
     */
    private HttpHandler<File> httpHandler;
    /**
     * Taken from the detail at creation, then from the handler on every callback; actionCommand
     * branches on it.
     */
    private State mCurrentStates;
    private Context mContext;
    private UnFinishedVideoViewModel mViewModel;

    public UnFinishedVideoItemViewModel(final UnFinishedVideoViewModel viewModel, DownloadCategoryInfoBean.DownloadDetail detail, Context context) {
        super(viewModel);
        this.detail = detail;
        this.mContext = context;
        this.mViewModel = viewModel;
        // The parent must implement DownloadStatusChangeListener. It is set before initData so
        // that callbacks attached there can already notify it.
        setDownloadStatusChangeListener(viewModel);
        initData();
        //登录失效时接收消息弹出对话框
        Messenger.getDefault().register(viewModel, "ACCOUNT_INVALIDATION_KEY", new BindingAction() {
            @Override
            public void call() {
                pauseAll();
                viewModel.reLoginDialog(loginCallBack());
            }
        });

    }

    private void initData() {
        // May be null; later branches handle both cases.
        httpHandler = detail.getDownloadInfoBean().getHandler();
        downloadStates.set(detail.getStates());
        // A percent is shown only for an unfinished download of known length. For example,
        // progress 30000 of fileLength 120000 gives 30000*100/120000 = 25. The length test comes
        // first, so the division never runs with zero.
        if (detail.getDownloadInfoBean().getFileLength() > 0 &&
                detail.getDownloadInfoBean().getProgress() < detail.getDownloadInfoBean().getFileLength() &&
                detail.getDownloadInfoBean().getState() != State.SUCCESS) {
            progress.set((int) (detail.getDownloadInfoBean().getProgress() * 100 / detail.getDownloadInfoBean().getFileLength()));
        } else {
            progress.set(0);
        }
        // The row state comes from the detail's HTTP status, which the action and download paths
        // also write.
        mCurrentStates = detail.getHttpStatus();
        if (mCurrentStates == State.LOADING) {//正在下载
            titleStatus.set(mContext.getString(R.string.downloading_video));
        } else if (mCurrentStates == State.FAILURE) {
            titleStatus.set(mContext.getString(R.string.downloading_again));
            // In initData the flag becomes true only in the handler check below.
            isFail.set(false);
        } else {
            titleStatus.set(mContext.getString(R.string.downloading_course));
        }
        if (httpHandler != null) {
            ((MyDownloadManager.ManagerCallBack) httpHandler.getRequestCallBack())
                    .setBaseCallBack(new DownloadRequestCallBack());
            // The handler's own FAILURE overrides the detail's status and marks the row failed, so
            // the next start deletes the partial file first.
            if (httpHandler.getState() == State.FAILURE) {
                isFail.set(true);
                titleStatus.set(mContext.getString(R.string.downloading_course));
            }
        } else {
            titleStatus.set(mContext.getString(R.string.downloading_course));
        }

    }

    //下载或暂停当前小节
    public BindingCommand actionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("download:actionCommand:mcurrentstates:" + mCurrentStates);
            // WAITING and STARTED ignore the tap and return before the listener call. LOADING
            // pauses the download. Any other state except SUCCESS starts or resumes it. SUCCESS
            // changes nothing but still notifies the listener.
            if (mCurrentStates == State.WAITING || mCurrentStates == State.STARTED) {
                return;
            } else if (mCurrentStates == State.LOADING) {
                // 暂停下载
                MyDownloadManager myDownloadManager = DownloadService
                        .getDownloadManager(mContext);
                try {
                    myDownloadManager.stopDownload2(
                            detail.getDownloadInfoBean(), httpHandler);
                    // Only the detail is marked CANCELLED here; mCurrentStates changes when
                    // refreshListItem next reads the handler.
                    detail.setHttpStatus(State.CANCELLED);
                    // Reports the pause with the current percent and code 2, the same code
                    // deleteCommand sends when it removes a row that is loading.
                    DownloadUtils.postDownloadInfo(detail.getCourseId(), detail.getSectionId(), progress.get(), 2);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                titleStatus.set(mContext.getString(R.string.downloading_course));
            } else if (mCurrentStates != State.SUCCESS) {
                // 添加到下载List
                MyDownloadManager myDownloadManager = DownloadService
                        .getDownloadManager(mContext);
                // If the manager reports busy, a toast is shown and nothing starts.
                if (myDownloadManager.isBusy()) {
                    ToastUtils.showShort(mContext.getString(R.string.download_tips));
                    return;
                } else {
                    if (!DownloadUtils.isCanDownload(mContext)) {
                        return;
                    }
                    // The row's callback is detached from the old handler first, so late events
                    // from that handler stop reaching the row once a new handler replaces it.
                    if (httpHandler != null) {
                        MyDownloadManager.ManagerCallBack requestCallBack = (MyDownloadManager.ManagerCallBack) httpHandler.getRequestCallBack();
                        if (requestCallBack != null) {
                            requestCallBack.setBaseCallBack(null);
                        }
                    }

                    try {
                        // After a failure, the saved file is deleted before resuming so the new
                        // download does not reuse it.
                        if (isFail.get()) {
                            File file = new File(detail.getDownloadInfoBean().getFileSavePath());
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        // resumeDownload2 returns the new handler. It replaces the field that
                        // pause, delete and refreshListItem use.
                        httpHandler = myDownloadManager
                                .resumeDownload2(
                                        detail.getDownloadInfoBean(),
                                        new DownloadRequestCallBack());
                        titleStatus.set(mContext.getString(R.string.downloading_video));
                        detail.setHttpStatus(State.LOADING);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }

            }
            // Also reached after a pause, a start, a caught DbException or a tap in the SUCCESS
            // state; only the early returns above skip it.
            if (mDownloadStatusChangeListener != null) {
                mDownloadStatusChangeListener.statuesChange();
            }
        }
    });

    //删除节点对象
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only a row that is loading reports its progress before removal, using code 2 as a
            // pause does.
            if (mCurrentStates == State.LOADING) {
                DownloadUtils.postDownloadInfo(detail.getCourseId(), detail.getSectionId(), progress.get(), 2);
            }
            // The position is looked up before the manager drops the download record, and the row
            // is removed by that index afterwards.
            int position = mViewModel.observableList.indexOf(UnFinishedVideoItemViewModel.this);
            // 删除该节点
            MyDownloadManager downloadManager = DownloadService
                    .getDownloadManager(mViewModel.getmContext());
            try {
                downloadManager.removeDownload(detail
                        .getDownloadInfoBean());
            } catch (DbException e) {
                e.printStackTrace();
            }
            mViewModel.observableList.remove(position);
            // The whole adapter is refreshed and its open menu closed, then other screens are told
            // through KEY_FRESH_DOWNLOAD_VIDEO to reload.
            mViewModel.downloadAdapter.notifyDataSetChanged();
            mViewModel.downloadAdapter.closeOpenMenu();
            // 通知更新
            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
        }
    });

    /**
     * Callbacks the manager forwards for this row. Each one re-reads the handler state through
     * refreshListItem, and onLoading also updates the percent.
     */
    public class DownloadRequestCallBack extends RequestCallBack<File> {

        @Override
        public void onStart() {
            refreshListItem();
        }

        @Override
        public synchronized void onLoading(long total, long current,
                                           boolean isUploading) {
            refreshListItem();
            // The percent is set after the refresh; for example, current 512 of total 2048 gives
            // 512*100/2048 = 25.
            progress.set((int) (current * 100 / total));
        }

        @Override
        public synchronized void onSuccess(ResponseInfo<File> arg0) {
            refreshListItem();
        }

        @Override
        public synchronized void onFailure(HttpException arg0, String arg1) {

            refreshListItem();
        }

        @Override
        public synchronized void onCancelled() {
            refreshListItem();
        }

        /**
         * Reads the live handler state rather than the event that fired, and maps it to labels,
         * the failure flag and report codes. STARTED reports 3 when progress is at least 0 and 1
         * otherwise; SUCCESS reports 4; FAILURE reports 5, but only while online.
         */
        private void refreshListItem() {
            if (httpHandler != null) {
                mCurrentStates = httpHandler.getState();
                switch (httpHandler.getState()) {
                    case WAITING:
                        downloadStates.set(mContext.getString(R.string.waiting_download));
                        isFail.set(false);
                        titleStatus.set(mContext.getString(R.string.downloading_course));
                        break;
                    case STARTED:
                        KLog.e("download:refreshListItem:STARTED");
                        downloadStates.set(mContext.getString(R.string.starting_download));
                        isFail.set(false);
                        titleStatus.set(mContext.getString(R.string.downloading_course));
                        DownloadUtils.postDownloadInfo(detail.getCourseId(), detail.getSectionId(), progress.get(),
                                progress.get() >= 0 ? 3 : 1);
                        break;
                    case LOADING:
                        KLog.e("download:refreshListItem:LOADING");
                        downloadStates.set(mContext.getString(R.string.downloading_video));
                        isFail.set(false);
                        titleStatus.set(mContext.getString(R.string.downloading_video));
                        break;
                    case CANCELLED:
                        downloadStates.set(mContext.getString(R.string.pause_download));
                        isFail.set(false);
                        titleStatus.set(mContext.getString(R.string.downloading_course));
                        break;
                    // On success the row tells other screens to refresh, sends the finished
                    // section id, removes itself from the parent list and notifies the listener,
                    // all before reporting code 4.
                    case SUCCESS:
                        downloadStates.set(mContext.getString(R.string.finish_download));
                        isFail.set(false);
                        Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
                        Messenger.getDefault().send(detail.getDownloadInfoBean().getSectionId(),"KEY_SUCCESS_DOWNLOAD_STATUS");
                        mViewModel.observableList.remove(UnFinishedVideoItemViewModel.this);
                        mViewModel.downloadAdapter.notifyDataSetChanged();
                        if (mDownloadStatusChangeListener != null) {
                            mDownloadStatusChangeListener.statuesChange();
                        }
                        DownloadUtils.postDownloadInfo(detail.getCourseId(), detail.getSectionId(), progress.get(), 4);
                        break;
                    case FAILURE:
                        downloadStates.set(mContext.getString(R.string.fail_download));
                        isFail.set(true);
                        titleStatus.set(mContext.getString(R.string.downloading_again));
                        // The percent is reset before the report, so code 5 is always sent with
                        // progress 0.
                        progress.set(0);
                        if (mDownloadStatusChangeListener != null) {
                            mDownloadStatusChangeListener.statuesChange();
                        }
                        // The failure is reported only when the device has a connection.
                        if (Internet.getInstance().isConnectingToInternet(mContext)) {
                            DownloadUtils.postDownloadInfo(detail.getCourseId(), detail.getSectionId(), progress.get(), 5);
                        }
                        break;
                    default:
                        break;
                }

            } else {
                // With no handler there is no state to read, so the row shows a retry toast
                // instead.
                ToastUtils.showShort("刷新列表失败，请重试！");
            }
        }
    }

    /**
     * Starts this row's download without the busy check that actionCommand makes. Rows already
     * loading or finished are skipped, and a paused row is moved to WAITING first. The rest
     * follows the same detach, delete-on-failure and resume steps as actionCommand.
     */
    public void downloadAll() {
        KLog.e("downloadAll:" + detail.getDownloadInfoBean()
                .getState() + "  "
                + detail.getDownloadInfoBean()
                .getFileName());
        if (httpHandler != null && (httpHandler.getState() == State.SUCCESS
                || httpHandler.getState() == State.LOADING)) {
            return;
        } else if (detail.getDownloadInfoBean().getState() == State.CANCELLED) {
            mCurrentStates = State.WAITING;
            detail.setHttpStatus(State.WAITING);
            detail.getDownloadInfoBean().setState(State.WAITING);
            KLog.e("download:改变下载状态");
            downloadStates.set(mContext.getString(R.string.starting_download));
        }
        // 添加到下载List
        if (!DownloadUtils.isCanDownload(mContext)) {
            return;
        }
        MyDownloadManager myDownloadManager = DownloadService
                .getDownloadManager(mContext);
        if (httpHandler != null) {
            MyDownloadManager.ManagerCallBack requestCallBack = (MyDownloadManager.ManagerCallBack) httpHandler.getRequestCallBack();
            if (requestCallBack != null) {
                requestCallBack.setBaseCallBack(null);
            }
        }

        try {
            if (isFail.get()) {
                File file = new File(detail.getDownloadInfoBean().getFileSavePath());
                if (file.exists()) {
                    file.delete();
                }
            }
            httpHandler = myDownloadManager.resumeDownload2(
                    detail.getDownloadInfoBean(),
                    new DownloadRequestCallBack());
            detail.setHttpStatus(State.LOADING);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The title follows the new handler's reported state rather than assuming LOADING, even
        // though the detail was just marked LOADING.
        if (httpHandler.getState() == State.LOADING) {
            titleStatus.set(mContext.getString(R.string.downloading_video));
        } else {
            titleStatus.set(mContext.getString(R.string.downloading_course));
        }
    }

    /**
     * ******************************暂停下载**************************************
     */
    public void pauseAll() {
        // Stops the current handler, if any, and shows the waiting label. Unlike actionCommand, it
        // sends no report and leaves the detail's status unchanged.
        MyDownloadManager downloadManager = DownloadService
                .getDownloadManager(mContext);
        if (httpHandler != null) {
            try {
                downloadManager.stopDownload2(detail.getDownloadInfoBean(), httpHandler);
            } catch (DbException e) {
                e.printStackTrace();
            }
            titleStatus.set(mContext.getString(R.string.waiting_download));
        }
    }

    /**
     * Implemented by the parent view model, which is called after a tap, a success or a failure in
     * this row.
     */
    public interface DownloadStatusChangeListener {
        void statuesChange();
    }

    // 状态改变的回调
    private DownloadStatusChangeListener mDownloadStatusChangeListener;

    private void setDownloadStatusChangeListener(
            DownloadStatusChangeListener downloadStatusChangeListener) {
        mDownloadStatusChangeListener = downloadStatusChangeListener;
    }

    /**
     * Button handler for the re-login dialog, which is dismissed first in every case. Positive
     * sends continue_login_key. Negative clears the stored UserToken, finishes every activity and
     * routes to /main/Login.
     */
    private MaterialDialog.SingleButtonCallback loginCallBack() {
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
                switch (which) {
                    case POSITIVE://点击重新登录
                        Messenger.getDefault().sendNoMsg("continue_login_key");
                        break;
                    case NEGATIVE:
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        break;
                }
            }
        };
    }
}
