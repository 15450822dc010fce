/*
 * Screen for choosing a picture. Its view model gets the application, this activity and an
 * RxPermissions bound to the activity. onActivityResult routes by request code: 101 wraps the file
 * at viewModel.allPath in a FileProvider Uri and 102 takes the Uri the picker returned, and both
 * go to viewModel.startPhotoZoom. Code 103 decodes a fixed cropped file into a Bitmap for
 * viewModel.setPicToView.
 */
package com.velmemex.user.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.databinding.ChoosePicFragmentBinding;
import com.velmemex.user.viewmodel.ChoosePicViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ChoosePicActivity extends BaseActivity<ChoosePicFragmentBinding, ChoosePicViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Portrait is forced on every SDK level except Android 8.0 (O), where the orientation is
        // left as declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return R.layout.choose_pic_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.choosePicViewModel;
    }

    @Override
    public ChoosePicViewModel initViewModel() {
        RxPermissions rxPermissions = new RxPermissions(this);
        return new ChoosePicViewModel(getApplication(),this,rxPermissions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101://拍照
                File sd = new File(viewModel.allPath);
                // resultCode is not checked here. A length of 0, which File.length also returns
                // for a missing file, skips cropping.
                if (sd.length()>0){
                    //大于0 图片有效
                    Uri uri = FileProvider.getUriForFile(this, BuildConfigHelper.getApplicationId() + ".provider", sd);
                    if (uri != null) {
                        viewModel.startPhotoZoom(uri);
                    }
                }
                break;
            case 102://选择相册
                // data is null when the picker returns no intent, and a null getData result is
                // still passed on.
                if (data != null) {
                    Uri uri = data.getData();
                    viewModel.startPhotoZoom(uri);
                }
                break;
            case 103:  // 裁剪后处理拿到图片
                // The cropped image is always read from hkb_head.jpg at the external storage root,
                // so the crop step must write to that same path. decodeStream returns null for
                // undecodable data, and that null reaches setPicToView.
                File head = new File(Environment.getExternalStorageDirectory() + "/hkb_head.jpg");
                try {
                    InputStream fis = getContentResolver().openInputStream(Uri.fromFile(head));
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    viewModel.setPicToView(bitmap);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }
}
