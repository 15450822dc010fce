/*
 * Lets the user take or pick a new head picture, crop it square and upload it as the user's head
 * picture. The gallery and camera commands first check a saved "yes"/"no" flag and the live
 * permission state. Depending on that they show a settings notice, ask through an explanation
 * dialog plus RxPermissions, or launch the system intent straight away. The hosting activity gets
 * results under the three request codes and is expected to pass the picked or captured image to
 * startPhotoZoom, then the cropped bitmap to setPicToView. A successful upload saves the returned
 * head URI, broadcasts it and closes the screen.
 */
package com.velmemex.user.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BitMapHelp;
import com.velmemex.base.utils.BitmapUtil;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.FileUtil;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.request.ChangeUserInfoRequest;
import com.velmemex.user.service.ApiMineService;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChoosePicViewModel extends BaseViewModel {
    /**
     * Folder below the external storage root where camera photos go; takePhoto creates it when
     * missing.
     */
    private String FILE_PATH = "/ExampleCo/image";
    /**
     * The three request codes let the activity's onActivityResult tell gallery, camera and crop
     * results apart.
     */
    public static final int REQUEST_TAKE_PHOTO = 101; //拍照上传
    public static final int REQUEST_LOCAL_IMG = 102; //打开本地相册
    public static final int RESULT_CUT_IMG = 103; //打开剪切图片界面
    /**
     * Absolute path of the latest camera photo, set by takePhoto just before the camera opens so
     * the result handler can find the file; it stays null until a photo is started.
     */
    public String allPath;
    /**
     * When true, setPicToView rounds the bitmap before upload; the constructor sets it to false.
     */
    private boolean isRound;
    private String sdcardPath;
    /**
     * Every launch casts this to Activity and calls startActivityForResult on it, so it must be
     * the hosting activity that receives the results.
     */
    private Context mContext;
    private RxPermissions mRxPermissions;

    private PreferenceManager preferenceManager;
    public ChoosePicViewModel(Application application, Context context, RxPermissions rxPermissions) {
        super(application);
        mContext = context;
        isRound = false;
        mRxPermissions = rxPermissions;
    }

    /**
     * Gallery entry point: it needs only WRITE_EXTERNAL_STORAGE and keeps its answer under the
     * "permissionAlbum" key.
     */
    public BindingCommand localCommand = new BindingCommand(new BindingAction() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // A live grant overwrites an earlier "no", so the settings notice stops appearing once
            // the user enables storage in system settings.
            if (ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                SPUtils.getInstance().put("permissionAlbum", "yes");
            }
            // A saved "no" means the user refused before, so the system prompt is not shown again;
            // a one-button notice sends them to settings and the command stops. The empty default
            // means the user was never asked.
            if (SPUtils.getInstance().getString("permissionAlbum", "").equals("no")) {
                new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                        .cancelable(false)
                        .autoDismiss(false)
                        .title("提示")
                        .titleGravity(GravityEnum.CENTER)
                        .content("相册功能需要您授予相册权限，但您之前拒绝了授予该权限，应用无法向您提供相册功能，请您到设置中打开应用的相应权限后继续使用")
                        .contentGravity(GravityEnum.START)
                        .positiveText("确定")
                        .buttonsGravity(GravityEnum.CENTER)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .build().show();
                return;
            }

            // Permission is missing but was not refused before, so an explanation dialog comes
            // first and the system request runs only after the user agrees.
            if (ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                        .cancelable(false)
                        .autoDismiss(false)
                        .title("权限说明")
                        .titleGravity(GravityEnum.CENTER)
                        .content("为了使用相册功能，我们需要您同意授予相册访问权限。请允许访问您的相册。以便我们向您提供更好的服务。")
                        .contentGravity(GravityEnum.START)
                        .positiveText("同意")
                        .negativeText("不同意")
                        .buttonsGravity(GravityEnum.CENTER)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // For a single permission RxPermissions emits one Boolean: true
                                // opens the gallery, false shows a toast and records "no" for the
                                // next tap.
                                mRxPermissions
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) throws Exception {
                                                if (granted) {
                                                    getLocalPhoto();
                                                } else {
                                                    ToastUtils.showShort("权限被拒绝");
                                                    SPUtils.getInstance().put("permissionAlbum", "no");
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {

                                            }
                                        });
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Declining the explanation dialog also records "no", so the next
                                // tap goes straight to the settings notice.
                                SPUtils.getInstance().put("permissionAlbum", "no");

                            }
                        })
                        .build().show();
            } else {
                // Permission is already held, so no dialog is shown.
                getLocalPhoto();
            }

        }
    });

    /**
     * 点击打开相册
     */
    private void getLocalPhoto() {
        // ACTION_PICK over the external image collection; the chosen image's Uri comes back with
        // REQUEST_LOCAL_IMG.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ((Activity)mContext).startActivityForResult(intent, REQUEST_LOCAL_IMG);
    }
    /**
     * Camera entry point: the same flow as the gallery command, but it needs both CAMERA and
     * WRITE_EXTERNAL_STORAGE and uses its own "permissionCameraAlbum" key.
     */
    public BindingCommand photoCommand = new BindingCommand(new BindingAction() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // The flag becomes "yes" only when both permissions are held; with just one of them
            // the stored value is left as it was.
            if (ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    SPUtils.getInstance().put("permissionCameraAlbum", "yes");
                }
            }
            if (Objects.equals(SPUtils.getInstance().getString("permissionCameraAlbum", ""), "no")) {
                new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                        .cancelable(false)
                        .autoDismiss(false)
                        .title("提示")
                        .titleGravity(GravityEnum.CENTER)
                        .content("相机更换头像功能需要您授予相机权限及存储权限，但您之前拒绝了授予该权限，应用无法向您提供通过相机更换头像功能，请您到设置中打开应用的相应权限后继续使用")
                        .contentGravity(GravityEnum.START)
                        .positiveText("确定")
                        .buttonsGravity(GravityEnum.CENTER)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .build().show();
                return;
            }

            // Asks when either permission is missing, and then requests both together.
            if (ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                        .cancelable(false)
                        .autoDismiss(false)
                        .title("权限说明")
                        .titleGravity(GravityEnum.CENTER)
                        .content("为了使用通过相机更换头像功能，我们需要您同意授予相机访问和存储权限。请允许访问您的相机和存储。以便我们向您提供更好的服务。")
                        .contentGravity(GravityEnum.START)
                        .positiveText("同意")
                        .negativeText("不同意")
                        .buttonsGravity(GravityEnum.CENTER)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Given two permissions, RxPermissions' request emits a single
                                // Boolean that is true only if both were granted, so one refusal
                                // counts as a refusal.
                                mRxPermissions
                                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) throws Exception {
                                                if (granted) {
                                                    takePhoto();
                                                } else {
                                                    ToastUtils.showShort("权限被拒绝");
                                                    SPUtils.getInstance().put("permissionCameraAlbum", "no");
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {

                                            }
                                        });
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                SPUtils.getInstance().put("permissionCameraAlbum", "no");

                            }
                        })
                        .build().show();
            }  else {
                takePhoto();
            }
        }
    });

    /**
     * 点击打开相机
     */
    private void takePhoto() {
        // 调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 加载路径
        String path = Environment.getExternalStorageDirectory() + FILE_PATH;
        // 判断路径是否可用
        if (FileUtil.makeDir(path)) {
            // 文件名
            String fileName = new SimpleDateFormat("yyyy-MM-ddHH-mm-ss").format(new Date()) + ".jpg";
            // Built from the same root, folder and fileName as the File given to FileProvider, so
            // it names exactly the file the camera writes. The name has a timestamp to the second,
            // so two shots within one second share a file. The authority is applicationId plus
            // ".provider" and has to match a provider declared in the manifest.
            allPath = Environment.getExternalStorageDirectory() + FILE_PATH + "/" + fileName;
            // 生成文件Uri
            Uri uri = FileProvider.getUriForFile(mContext, BuildConfigHelper.getApplicationId() + ".provider", new File(path, fileName));
            // 添加flag表示临时授予这个Uri读权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 设置拍照输出路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            ((Activity)mContext).startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        }else {
            // The folder could not be made, so the camera is not opened.
            ToastUtils.showShort("请插入sd卡");
        }
    }

    /**
     * 剪切图片
     */
    public void startPhotoZoom(Uri uri) {
        // Asks a crop activity for the given image; the result comes back under RESULT_CUT_IMG.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        // A 1:1 ratio makes the crop frame square.
        intent.putExtra("aspectY", 1);
        // 设置宽高
        intent.putExtra("outputX", 150);
        // The cropped image is scaled to 150 by 150 pixels.
        intent.putExtra("outputY", 150);
        //设置输出路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // MediaStore.EXTRA_OUTPUT is the key "output", so this replaces the Uri set above. The
        // crop is written to hkb_head.jpg at the storage root rather than over the source image.
        intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/hkb_head.jpg")));
        ((Activity)mContext).startActivityForResult(intent, RESULT_CUT_IMG);
    }

    /**
     * A null bitmap does nothing. The cropped bitmap is uploaded as it is; a copy under /sdcard
     * was written here once, never read, and on scoped storage its IOException skipped the upload.
     */
    public void setPicToView(Bitmap bitmap) {
        if (bitmap != null) {
            // Rounding happens before upload, so the server receives the rounded image.
            if (isRound) {
                bitmap = BitMapHelp.toRoundBitmap(bitmap);
            }
            // Nothing is kept locally; the bitmap goes straight to the upload.
            uplodingPhoto(bitmap);
        }
    }

    /**
     * Closes the screen without uploading anything.
     */
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    private void uplodingPhoto(Bitmap bitmap)
    {
        // The bitmap is turned into a string by BitmapUtil and sent with the stored token and the
        // literal "1" in one change-info request.
        String headPic = BitmapUtil.bitmapToString(bitmap);
        ChangeUserInfoRequest request = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "1", headPic);

        // The request uses RxUtils' scheduler transformer and is bound to this view model's
        // lifecycle provider.
        RetrofitClient.getInstance().create(ApiMineService.class)
                .ChangeUserInfo(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this){
                    @Override
                    public void onSuccess(Object data) {
                        // The response data is cast to String and treated as the new head URI; it
                        // is saved, then sent on Messenger under "KEY_REFRESH_HEAD" so receivers
                        // registered for that token can refresh.
                        String userHeadUri = (String) data;
                        UserInfoUtils.saveUserHead(userHeadUri);
                        Messenger.getDefault().send(userHeadUri, "KEY_REFRESH_HEAD");
                        // The screen closes only on success.
                        finish();
                    }
                });
    }
}
