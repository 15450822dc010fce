/*
 * Backs a share panel: initData fills a four-entry list of icon and name item view models and gets
 * the UMeng share API, and onCreate wires the list to the adapter and listens for clicked
 * positions on the Messenger bus. A click position is mapped to a SHARE_MEDIA platform, checked
 * for storage and Wi-Fi permissions, SDK support and client install, and then shared as a web link
 * through postShare. The share callback closes the screen on result, error or cancel, and isGoBack
 * is set for the cancel command or any position outside zero to three. initData must run before
 * the first click, because mShareAPI is only assigned there.
 */
package com.velmemex.base.viewModel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.utils.UserInfoUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ShareViewModel extends BaseViewModel {
    /**
     * Every row uses the same layout and binds its item to the shareItemViewModel variable,
     * whatever its position or type.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            itemBinding.set(BR.shareItemViewModel, R.layout.item_share_open);
        }
    });
    public BindingRecyclerViewAdapter<ItemViewModel> shareAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<ItemViewModel>();
    public ObservableBoolean isGoBack = new ObservableBoolean(false);

    /**
     * Order fixes the click positions: 0 and 1 go to SHARE_MEDIA.WEIXIN and WEIXIN_CIRCLE, 2 and 3
     * to QQ and QZONE.
     */
    private static final int[] ICON_RES = new int[]{R.drawable.ic_weixin, R.drawable.ic_friend,
            R.drawable.ic_qq, R.drawable.ic_zone};
    private UMShareAPI mShareAPI;
    /**
     * 1 QQ ;2 QZONE;3 WEIXIN;4WEIXIN_CIRCLE
     */
    public int code, shareType;
    static final String KEY_CLICK_POSITION = "key_click_positon";
    /*分享json*/
    private String title = "", content = "", link = "", imgUrl = "";
    private String[] shareNames;
    /**
     * Cast to Activity by the install, support, permission and share calls, so the constructor
     * must be given an Activity context.
     */
    private Context mContext;
    /**
     * All three must be granted before any position is handled; checkPermission asks for each of
     * them and getAppPermission requests them together.
     */
    private String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_WIFI_STATE
    };

    public ShareViewModel(@NonNull Application application, Context context) {
        super(application);
        mContext = context;
    }

    public void initData(String title, String content, String linkUrl) {
        this.title = title;
        this.content = content;
        this.link = linkUrl;
        // R.array.shares_open needs at least ICON_RES.length entries, or shareNames[i] throws for
        // the missing index.
        shareNames = mContext.getResources().getStringArray(R.array.shares_open);
        for (int i = 0; i < ICON_RES.length; i++) {
            ShareItemViewModel itemViewModel = new ShareItemViewModel(this, ICON_RES[i], shareNames[i]);
            observableList.add(itemViewModel);
        }
        // Assigned only here; a click handled before initData would call isSupport on a null
        // reference.
        mShareAPI = UMShareAPI.get(mContext);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each kind of list change, whether insert, remove, move or change, triggers a full
        // adapter refresh rather than a ranged notify.
        observableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ItemViewModel>>() {
            @Override
            public void onChanged(ObservableList<ItemViewModel> sender) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<ItemViewModel> sender, int fromPosition, int toPosition, int itemCount) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ItemViewModel> sender, int positionStart, int itemCount) {
                shareAdapter.notifyDataSetChanged();
            }
        });
        // The mContext instance is the registration token; positions come from messages sent under
        // KEY_CLICK_POSITION.
        Messenger.getDefault().register(mContext, KEY_CLICK_POSITION, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer position) {
                // Without all permissions the click is dropped after the request, so the user has
                // to tap the item again once access is granted.
                if (checkPermission(permissions)) {
                    if (position == 0) {
                        // Support is checked before installation, so an unsupported platform shows
                        // its own toast even when the client is installed.
                        if (!CheckMetaDataAvailable(SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showShort("暂不支持微信分享");
                        } else if (!isClientInstalled(SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showShort("您还没有安装微信");
                        } else {
                            shareType = 3;
                            postShare(SHARE_MEDIA.WEIXIN);
                        }
                    } else if (position == 1) {
                        if (!CheckMetaDataAvailable(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                            ToastUtils.showShort("暂不支持微信朋友圈分享");
                        } else if (!isClientInstalled(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                            ToastUtils.showShort("您还没有安装微信");
                        } else {
                            shareType = 4;
                            postShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                    } else if (position == 2) {
                        if (!CheckMetaDataAvailable(SHARE_MEDIA.QQ)) {
                            ToastUtils.showShort("暂不支持QQ分享");
                        } else if (!isClientInstalled(SHARE_MEDIA.QQ)) {
                            ToastUtils.showShort("请安装QQ客户端或者升级QQ客户端");
                        } else {
                            shareType = 1;
                            postShare(SHARE_MEDIA.QQ);
                        }
                    } else if (position == 3) {
                        if (!CheckMetaDataAvailable(SHARE_MEDIA.QZONE)) {
                            ToastUtils.showShort("暂不支持QQ空间分享");
                        } else if (!isClientInstalled(SHARE_MEDIA.QQ)) {
                            ToastUtils.showShort("请安装QQ客户端或者升级QQ客户端");
                        } else {
                            shareType = 2;
                            postShare(SHARE_MEDIA.QZONE);
                        }
                    } else {
                        // Any position other than 0 to 3 just sets the back flag for the view.
                        isGoBack.set(true);
                    }
                } else {
                    getAppPermission();
                }
            }
        });
    }

    /**
     * Result, error and cancel all call finish(), so the panel closes whatever the outcome;
     * onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享结束了");
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败啦");
            finish();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            finish();
        }
    };

    /**
     * 判断权限是否已经授予
     */
    private boolean checkPermission(String... permissions) {
        // Before API 23 permissions are granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Returns false at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isGoBack.set(true);
        }
    });

    private Boolean isClientInstalled(SHARE_MEDIA share_media) {
        return mShareAPI.isInstall((Activity) mContext, share_media);
    }

    private boolean CheckMetaDataAvailable(SHARE_MEDIA share_media) {
        return mShareAPI.isSupport((Activity) mContext, share_media);
    }

    private boolean getAppPermission() {
        // Only starts the request; the result is not read here and the method always returns true.
        ActivityCompat.requestPermissions((Activity) mContext, permissions, 20002);
        return true;
    }

    private void postShare(SHARE_MEDIA share_media) {
        KLog.e("Mernake:" + "Share:" + "ImageUrl:" + UserInfoUtils.getShareLogoURL());
        // The thumbnail is loaded from the share logo URL stored in UserInfoUtils and compressed
        // as PNG, while title, content and link come from initData.
        UMImage image = new UMImage(mContext, UserInfoUtils.getShareLogoURL());
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb umWeb = new UMWeb(link);
        umWeb.setTitle(title);
        umWeb.setDescription(content);
        umWeb.setThumb(image);
        // umShareListener is attached, so the end of every share reaches the finish() calls above.
        new ShareAction((Activity) mContext).setPlatform(share_media)
                .setCallback(umShareListener)
                .withMedia(umWeb)
                .share();
    }

}
