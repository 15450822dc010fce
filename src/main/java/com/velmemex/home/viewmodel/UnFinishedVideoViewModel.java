/*
 * Backs the screen of unfinished video downloads for one category: initData fills the bound list
 * with one item view model per download detail, hooks the list to the RecyclerView adapter and
 * reads a storage percentage and free-space text. The isDownload flag, recomputed from every
 * item's HTTP state after each command and each item status callback, decides whether the shared
 * button starts or pauses all items. Delete-all asks for confirmation, removes every download
 * through the download manager fetched in initData, clears the list and closes the page.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.utils.AdapterNotifyUtils;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UnFinishedVideoViewModel extends BaseViewModel implements UnFinishedVideoItemViewModel.DownloadStatusChangeListener {
    /**
     * 使用情况百分比
     */
    public int progress = 0;
    /**
     * 剩余空间
     */
    public String spaceSize = "";
    /**
     * 单位视频对象集合数据
     */
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Kept in step with observableList by the callback registered in initData, so row changes made
     * later reach the RecyclerView.
     */
    public RvAdapter<ItemViewModel> downloadAdapter = new RvAdapter<>();
    /**
     * Every row, whatever its position, binds the unFinishedVideoItemViewModel variable to the
     * same item layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
            itemBinding.set(BR.unFinishedVideoItemViewModel, R.layout.un_finished_video_item);
        }

    });
    /**
     * Used for dialogs, toasts, network checks and the download manager, so it must be able to
     * show a dialog.
     */
    private Context mContext;

    public UnFinishedVideoViewModel(Application application, Context context) {
        super(application);
        this.mContext = context;
    }

    /**
     * 初始化遍列表
     */
    public void initData(Map<Integer, String> downloadProgress, DownloadCategoryInfoBean downloadCategoryInfoBean, Context context) {
        // If the map has several entries the last one visited wins, e.g. {42 -> "1.2G"} gives
        // progress 42 and spaceSize "1.2G".
        if (downloadProgress != null) {
            for (Integer stringKey : downloadProgress.keySet()) {
                progress = stringKey;
                spaceSize = downloadProgress.get(stringKey);
            }
        }
        // Unlike the map, the category bean is dereferenced without a null check; each item gets
        // this view model as its status listener.
        for (DownloadCategoryInfoBean.DownloadDetail detail : downloadCategoryInfoBean.getDetails()) {
            observableList.add(new UnFinishedVideoItemViewModel(this, detail, context));
        }
        // deleteAllCommand uses this field, so initData must run before delete-all is confirmed.
        downloadManager = DownloadService.getDownloadManager(mContext);
        // Registered after the initial adds, so only later list changes notify the adapter.
        observableList.addOnListChangedCallback(AdapterNotifyUtils.getListChangedCallback(downloadAdapter));
        getDownloadStatus();
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Items call back here when their status changes, so the start/pause button follows their
     * state.
     */
    @Override
    public void statuesChange() {
        getDownloadStatus();
    }

    /**
     * True when no item is loading, waiting or started (button starts all); false while any is
     * active (button pauses all).
     */
    public ObservableBoolean isDownload = new ObservableBoolean(true);
    public BindingCommand startAllCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (isDownload.get()) {
                // A busy manager only flips the flag and returns early, skipping the refresh
                // message and the status recompute.
                if (DownloadService.getDownloadManager(mContext).isBusy()) {
                    isDownload.set(!isDownload.get());
                    return;
                }
                if (Internet.getInstance().isWIFI(mContext)) {
                    for (int i = 0; i < observableList.size(); i++) {
                        UnFinishedVideoItemViewModel itemViewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
                        itemViewModel.downloadAll();
                    }
                } else if (Internet.getInstance().isConnectingToInternet(mContext)) {
                    if (SettingUtils.getIsWifiDownload()) {
                        ToastUtils.showShort(mContext.getString(R.string.cannot_in_wifi_down));
                    } else {
                        for (int i = 0; i < observableList.size(); i++) {
                            UnFinishedVideoItemViewModel itemViewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
                            itemViewModel.downloadAll();
                        }
                    }
                } else {
                    ToastUtils.showShort(mContext.getString(R.string.down_no_internet));
                }

            } else {
                for (int i = 0; i < observableList.size(); i++) {
                    UnFinishedVideoItemViewModel itemViewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
                    itemViewModel.pauseAll();
                    // Marking each item CANCELLED makes the recompute below find no active item
                    // and turn the flag back to true.
                    itemViewModel.detail.setHttpStatus(HttpHandler.State.CANCELLED);
                    // Setting the same object back fires a change event so the adapter rebinds
                    // that row.
                    observableList.set(i, itemViewModel);
                }
            }
            // Tells other screens listening on this token to refresh their download lists.
            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
            getDownloadStatus();
        }
    });

    public BindingCommand deleteAllCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            new MaterialDialog.Builder(mContext).title(com.velmemex.res.R.string.sure_delete_all)
                    .titleGravity(GravityEnum.CENTER)
                    .positiveColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                    .positiveText(com.velmemex.res.R.string.global_sure)
                    .negativeColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                    .negativeText(com.velmemex.res.R.string.global_cancel)
                    .buttonsGravity(GravityEnum.CENTER)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            // A DbException for one item is printed and the loop continues, and
                            // the list is cleared whatever failed.
                            for (int i = 0; i < observableList.size(); i++) {
                                DownloadInfoBean infoBean = ((UnFinishedVideoItemViewModel) observableList.get(i)).detail.getDownloadInfoBean();
                                try {
                                    downloadManager.removeDownload(infoBean);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                            observableList.clear();
                            finish();
                            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
                        }
                    })
                    .build()
                    .show();
        }
    });

    private MyDownloadManager downloadManager;

    /**
     * Stops at the first active item: states [CANCELLED, WAITING] end at index 1 with isDownload
     * false; an empty list gives true.
     */
    private void getDownloadStatus() {
        boolean shouldStop = false;
        for (int i = 0; i < observableList.size(); i++) {
            UnFinishedVideoItemViewModel itemViewModel = (UnFinishedVideoItemViewModel) observableList.get(i);
            if (itemViewModel.detail.getHttpStatus() == HttpHandler.State.LOADING
                    || itemViewModel.detail.getHttpStatus() == HttpHandler.State.WAITING
                    || itemViewModel.detail.getHttpStatus() == HttpHandler.State.STARTED) {
                shouldStop = true;
                break;
            }
        }
        if (shouldStop) {
            isDownload.set(false);
        } else {
            isDownload.set(true);
        }
    }
}
