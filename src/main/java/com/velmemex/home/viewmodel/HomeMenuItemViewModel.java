/*
 * Presents one home-screen menu icon and handles taps on it. The constructor stores the icon
 * entity and turns the unread count into badge text and visibility, which the layout reads through
 * the observable fields. onItemClick maps the icon's type through CommonEnum.HomeMenuTypeEnum. It
 * then routes with ARouter, opens a fragment or an H5 page through the parent HomeViewModel, or
 * starts a QR scan. The scan path keeps a "permissionCamera" flag in SPUtils, so a user who
 * declined the camera explanation is later pointed to the system settings instead.
 */
package com.velmemex.home.viewmodel;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.home.activity.ScheduleActivity;
import com.velmemex.home.activity.SweepCodeActivity;
import com.velmemex.home.entity.HomeMenuIcons;
import com.velmemex.home.fragment.DownLoadFragment;
import com.velmemex.home.fragment.MessageFragment;
import com.velmemex.home.utils.CommonEnum;

import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Des  : 首页小图标
 */

public class HomeMenuItemViewModel extends ItemViewModel<HomeViewModel> {
    /**
     * Parent screen model, used to start activities and container fragments on click.
     */
    private HomeViewModel viewModel;

    //图标数据项
    public ObservableField<HomeMenuIcons> entity = new ObservableField<>();
    //未读消息数
    public ObservableField<String> noReadCount = new ObservableField<>();
    //是否显示未读消息数
    public ObservableInt showNoReadCount = new ObservableInt(View.GONE);

    //构造方法
    HomeMenuItemViewModel(HomeViewModel viewModel, HomeMenuIcons entity,
                          int count) {
        super(viewModel);
        this.viewModel = viewModel;
        this.entity.set(entity);
        //显示有未读消息的item小图标
        if (entity.getType()==5 && count>0){
            showNoReadCount.set(View.VISIBLE);
        }
        // A count of 1 to 99 shows as the number and anything above 99 shows as "99+", so 150
        // gives "99+"; zero or less leaves the text unset and the badge GONE.
        if (count>0 && count<=99){
            noReadCount.set(count + "");
        }
        if (count > 99){
            noReadCount.set("99+");
        }
    }


    //item点击事件
    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        // entity must have been set, or requireNonNull throws before any routing.
        switch (CommonEnum.HomeMenuTypeEnum.getMenuType(Objects.requireNonNull(entity.get()).getType())) {
            case ONLINE_EXAM:
                ARouter.getInstance().build("/exam/examination_online").navigation();
                break;
            case MESSAGE:
                viewModel.startContainerActivity(MessageFragment.class.getCanonicalName());
                break;
            case TEST_PAPER_BANK:
                // The route is resolved to an object only to read its class's canonical name,
                // which is then handed to the container activity like the other fragment cases.
                final String className = ARouter.getInstance().build("/exam/Index").navigation().getClass().getCanonicalName();
                viewModel.startContainerActivity(className);
                break;
            case SCAN_SIGN_IN:
                // A granted permission resets the flag to "yes", so a user who once declined and
                // later enabled the camera in settings can reach the scanner again.
                if (ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    SPUtils.getInstance().put("permissionCamera","yes");
                }
                // "no" is written only when the user declines the explanation dialog below; this
                // branch offers just an OK button and starts no scan.
                if (Objects.equals(SPUtils.getInstance().getString("permissionCamera",""),"no")){
                    // With autoDismiss(false) the dialog closes only through the explicit
                    // dismiss() in a button callback, and cancelable(false) blocks back presses
                    // and outside taps.
                    new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                            .cancelable(false)
                            .autoDismiss(false)
                            .title("提示")
                            .titleGravity(GravityEnum.CENTER)
                            .content("扫一扫功能需要您授予相机权限，但您之前拒绝了授予该权限，应用无法向您提供扫一扫功能，请您到设置中打开应用的相机权限后继续使用扫一扫功能")
                            .contentGravity(GravityEnum.START)
                            .positiveText("确定")
                            .buttonsGravity(GravityEnum.CENTER)
                            .onPositive((dialog, which) -> dialog.dismiss())
                            .build()
                            .show();
                } else {
                    if (ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // This explanation appears while the camera is not granted and the user
                        // has not declined; agreeing starts the scan and declining records "no".
                        new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                                .cancelable(false)
                                .autoDismiss(false)
                                .title("权限说明")
                                .titleGravity(GravityEnum.CENTER)
                                .content("为了使用扫一扫功能，我们需要您同意授予相机权限。请允许访问您的相机。以便我们向您提供更好的服务。")
                                .contentGravity(GravityEnum.START)
                                .positiveText("同意")
                                .negativeText("不同意")
                                .buttonsGravity(GravityEnum.CENTER)
                                .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                    IntentIntegrator integrator = new IntentIntegrator(AppManager.getAppManager().currentActivity());
                                    // Scans every barcode format, uses camera index 0, beeps on a
                                    // hit and uses SweepCodeActivity as the capture screen.
                                    integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                                            .setCameraId(0)   // 前置或者后置摄像头 整形常量
                                            .setBeepEnabled(true)
                                            .setCaptureActivity(SweepCodeActivity.class)
                                            .initiateScan();
                                })
                                .onNegative((dialog, which) -> {
                                    dialog.dismiss();
                                    // Stored so that the next tap takes the settings-hint branch
                                    // above instead of this dialog.
                                    SPUtils.getInstance().put("permissionCamera","no");
                                })
                                .build()
                                .show();
                    } else {
                        IntentIntegrator integrator = new IntentIntegrator(AppManager.getAppManager().currentActivity());
                        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                                .setCameraId(0)   // 前置或者后置摄像头 整形常量
                                .setBeepEnabled(true)
                                .setCaptureActivity(SweepCodeActivity.class)
                                .initiateScan();
                    }
                }
                break;
            case DOWNLOAD_VIDEO:
                viewModel.startContainerActivity(DownLoadFragment.class.getCanonicalName());
                break;
            // DATA_BASE has no break and falls into INFORMATION, where the material or news base
            // URL is picked by type.
            case DATA_BASE:

            case INFORMATION:
                // With base URL B and institution_id 12 the result is B followed by
                // "?instId=12&fromApp=…&noNavbar=1"; a missing id gives instId=0.
                String parseUrl = String.format("%s?instId=%s&fromApp=HuiKaoBa&noNavbar=1",
                        (CommonEnum.HomeMenuTypeEnum.getMenuType(entity.get().getType()) == CommonEnum.HomeMenuTypeEnum.DATA_BASE) ? BuildConfigHelper.getH5MaterialUrl() : BuildConfigHelper.getH5NewsUrl(),
                        SPUtils.getInstance().getInt("institution_id", 0));
                Bundle bundle = new Bundle();
                bundle.putString("H5Url", parseUrl);
                viewModel.startActivity(H5Activity.class, bundle);
                break;
            case SCHEDULE_CARD:
                viewModel.startActivity(ScheduleActivity.class);
                break;



            // Other menu types do nothing on tap.
            default:
                break;
        }
    });

}
