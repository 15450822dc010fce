/*
 * Checks the permissions that face recognition needs and then hands over to the recognition
 * screen. Before Android 13 these are camera and storage; from Android 13 the camera alone.
 * initPermission relies on permissionAllGranted and, when anything is missing, asks for the whole
 * CAMERA_PERMISSION set under CAMERA_PERMISSION_R_CODE. onRequestPermissionsResult handles that
 * code. If nothing was denied, it starts FaceRecognitionActivity with this fragment's arguments
 * and finishes the host activity. Otherwise it shows a toast or a dialog that can open the system
 * settings page for the app.
 */
package com.velmemex.base.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.databinding.FragmentFaceRecognitionTipsBinding;
import com.velmemex.base.global.BundleKey;
import com.velmemex.base.viewModel.FaceRecognitionTipsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FaceRecognitionTips extends BaseFragment<FragmentFaceRecognitionTipsBinding, FaceRecognitionTipsViewModel> {
    /**
     * Must equal the value tested in onRequestPermissionsResult, or the grant results are never
     * handled here.
     */
    public static final int CAMERA_PERMISSION_R_CODE = 10000;//相机权限请求返回码
    /**
     * Request code for the app-details settings screen started from showPermissionDialog.
     */
    public static final int GO_TO_DETAILS_REQUEST_CODE = 10001;//相机权去设置界返回码
    /**
     * Every entry must be granted for permissionAllGranted to return true, and their order is the
     * order of grantResults in the permission callback. From Android 13 the storage entries are
     * left out, as the system no longer grants them.
     */
    public static String[] CAMERA_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{
            Manifest.permission.CAMERA
    } : new String[]{//相机权限
            Manifest.permission.READ_EXTERNAL_STORAGE,//读取缓存
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入缓存
            Manifest.permission.CAMERA//摄像头权限
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_face_recognition_tips;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        getArguments().getInt(BundleKey.BUNDLE_KEY_FACE_CONFIRM_COUNT_DOWN,0);
    }


    /**
     * 加载人脸验证，需要相机和存储权限，有相机和存储权限进入下一步，否则提示退出页面
     */
    private boolean initPermission() {
        // A false return means a request has just been issued and the caller should wait for the
        // permission callback. True means every permission is already held and work can go on at
        // once.
        if (!permissionAllGranted(CAMERA_PERMISSION)) {
            ActivityCompat.requestPermissions(requireActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_R_CODE);
            return false;
        }
        return true;
    }

    /**
     * 使用前检测APP所需权限是否已经申请
     */
    private boolean permissionAllGranted(String[] permissions) {
        // Stops at the first permission not granted, so one missing entry is enough for false. An
        // empty array would yield true.
        for (String permission : permissions) {
            boolean permissionGranted = ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
            if (!permissionGranted) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_R_CODE) {
            // An empty result array is the platform's signal that the request was interrupted, so
            // nothing at all happens then: no activity launch, toast or dialog.
            if (grantResults.length > 0) {
                //被拒绝的权限个数
                int deniedCount = 0;
                for (int grantResult : grantResults) { //遍历权限集合，判断是否已经被允许
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedCount++;
                    }
                }
                // 未通过的个数等于0，则表示允许了
                KLog.e("deniedCount=" + deniedCount);
                // Any single refusal makes deniedCount positive. For example, camera granted and
                // storage denied gives 1 and takes the else branch.
                if (deniedCount == 0) {
                    KLog.e("同意了权限申请");
                    // The whole arguments bundle is nested under BUNDLE_KEY_BUNDLE. The
                    // recognition screen must therefore unwrap it with that key.
                    Intent intent = new Intent(requireActivity(),FaceRecognitionActivity.class);
                    intent.putExtra(BundleKey.BUNDLE_KEY_BUNDLE,getArguments());
                    requireActivity().startActivityForResult(intent,1000);
                    // Finishing the host right after the launch keeps this tips screen out of the
                    // back stack.
                    requireActivity().finish();
                } else {
                    // A toast appears only when a rationale may be shown for all three
                    // permissions, meaning the user can still be asked again. If any of them
                    // returns false, for example camera refused with "don't ask again", the dialog
                    // pointing to settings is shown instead.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                            && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {//拒绝了权限，但仍可再次询问
                        ToastUtils.showLong("您拒绝开启权限，将无法进行人脸识别");
                    } else {//选择了不再询问或部分拒绝
                        showPermissionDialog();
                    }
                }
            }
        }

    }

    /**
     * 展示权限被拒绝弹框
     */
    private void showPermissionDialog() {
        new MaterialDialog.Builder(requireContext())
                .title(R.string.title_tips)
                .titleGravity(GravityEnum.CENTER)
                .content("为保证程序正常运行，请开启存储和相机权限。")
                .positiveText(R.string.go_to_open)
                .theme(Theme.LIGHT)
                .negativeText(R.string.do_not_open_it_for_now)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    // which is the pressed dialog action. Actions other than positive and negative
                    // skip both cases and only dismiss.
                    switch (which) {
                        case POSITIVE:// 选择"前往开启"后，跳转系统设置，开启存储和相机权限
                            try {
                                // Opens the system details page for this package, where the user
                                // can switch on the refused permissions by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                                intent.setData(uri);
                                // Started from the fragment with GO_TO_DETAILS_REQUEST_CODE. A
                                // failure to launch is caught and logged below, so the dialog
                                // still closes.
                                startActivityForResult(intent, GO_TO_DETAILS_REQUEST_CODE);
                            } catch (Exception e) {
                                KLog.e("跳转权限设置界面失败："+e.toString());
                            }
                            break;
                        case NEGATIVE:// 选择"暂不开启"后，取消本次需要进行的操作
                            ToastUtils.showLong("您拒绝开启权限，将无法进行人脸识别");
                            break;
                    }
                    // Runs after every button press, so the dialog never stays open after a
                    // choice.
                    dialog.dismiss();
                })
                .build()
                .show();
    }

}
