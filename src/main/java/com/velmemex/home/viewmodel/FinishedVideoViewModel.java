/*
 * Backs the screen listing one course's finished downloads. initData copies the course title and a
 * progress/space pair, wraps each download detail in a FinishedVideoItemViewModel inside
 * observableList, and subscribes to share URLs posted through Messenger. deleteAllCommand asks for
 * confirmation, removes every listed download through MyDownloadManager, empties the list, closes
 * the screen and broadcasts a refresh message. mContext serves both the dialog and the share text,
 * so it must be able to host a dialog and resolve strings.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lidroid.xutils.exception.DbException;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.bean.ShareBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;

import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FinishedVideoViewModel extends BaseViewModel {

    /**
     * Set by initData from the key of the space-size map, and stays 0 when that map is null.
     */
    public int progress =0;
    public String spaceSize = "";
    public String title = "";
    private Context mContext;
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    public RvAdapter<ItemViewModel> downloadAdapter = new RvAdapter<>();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            // Every row binds to the same layout and variable whatever its position, so
            // observableList must hold only items that layout can bind.
            itemBinding.set(BR.finishedVideoItemViewModel,R.layout.finished_video_item);

        }
    });

    //清空所有按钮的点击事件
    public BindingCommand deleteAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Nothing is removed until the positive button is pressed, and cancel only closes the
            // dialog.
            new  MaterialDialog.Builder(mContext)
                    .title(com.velmemex.res.R.string.sure_delete_all)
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
                            MyDownloadManager myDownloadManager = DownloadService.getDownloadManager(mContext);
                            for (int i= 0; i< observableList.size(); i++){
                                // The cast assumes every list entry is a
                                // FinishedVideoItemViewModel, which holds while items are added
                                // only by initData.
                                DownloadCategoryInfoBean.DownloadDetail detail = ((FinishedVideoItemViewModel)observableList.get(i)).detail;
                                DownloadInfoBean downloadInfo = detail.getDownloadInfoBean();
                                // A failed removal is only logged, so the loop moves on to the
                                // remaining downloads and the list is still cleared afterwards.
                                try {
                                    myDownloadManager.removeDownload(downloadInfo);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Clearing comes after the loop because the loop reads each detail out
                            // of this list.
                            observableList.clear();
                            finish();
                            // Lets screens listening on this token reload their download data
                            // after the deletion.
                            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
                        }
                    })
                    .build().show();
        }
    });
    public FinishedVideoViewModel(Application application, Context context) {
        super(application);
        mContext = context;
    }

    public Context getmContext() {
        return mContext;
    }

    public void initData(Map<Integer, String> spaceSizeMap, DownloadCategoryInfoBean downloadCategoryInfoBean) {
        //获取完成下载首页的内存和总进度
        if (spaceSizeMap != null) {
            Set<Integer> integers = spaceSizeMap.keySet();
            for (Integer integer : integers) {
                // Each pass overwrites both fields, so only the last entry the key set yields
                // survives; with {45: "1.2G"}, progress becomes 45 and spaceSize becomes "1.2G".
                progress = integer;
                spaceSize = spaceSizeMap.get(integer);
            }
        }
        // downloadCategoryInfoBean and its details list must be non-null, or this line or the loop
        // below throws.
        title = downloadCategoryInfoBean.getCourseName();
        //加载下载列表数据
        List<DownloadCategoryInfoBean.DownloadDetail> downloadDetailList = downloadCategoryInfoBean.getDetails();
        for (DownloadCategoryInfoBean.DownloadDetail detail:downloadDetailList){
            FinishedVideoItemViewModel downloadItemViewModel = new FinishedVideoItemViewModel(FinishedVideoViewModel.this,detail);
            observableList.add(downloadItemViewModel);
        }
        //获取到分享链接
        Messenger.getDefault().register(this, "KEY_FRESH_SHARE_URL", ShareBean.class, new BindingConsumer<ShareBean>() {
            @Override
            public void call(ShareBean shareBean) {
                String shareResult = shareBean.getShareUrl();
                if (!TextUtils.isEmpty(shareResult)){
                    if (!shareResult.contains("InstitutionId")){
                        // Appends the current training id when the URL lacks one, so "…?a=1"
                        // becomes "…?a=1&InstitutionId=" followed by that id; the separator is
                        // always "&".
                        shareResult = shareResult + "&InstitutionId="+UserInfoUtils.getCurrentTrainingId();

                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("ShareLink", shareResult);
                    bundle.putString("ShareTitle", mContext.getString(R.string.application_name));
                    // The share text joins the app name, a prefix string, the shared title and a
                    // suffix string with no separators.
                    bundle.putString("ShareContent", mContext.getString(R.string.application_name)+ mContext.getString(R.string.book_title1) +
                            shareBean.getTitle() + mContext.getString(R.string.book_title2));
                    startActivity(ShareActivity.class,bundle);
                }
            }
        });
    }
}
