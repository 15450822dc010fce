/*
 * Scans QR codes continuously and expects JSON holding a class id and a course id. The text is
 * parsed into a SweepCodeInfo. When both ids are positive, it is passed to SweepCodeAlertActivity;
 * otherwise an error toast is shown and scanning resumes. Lifecycle and key events are forwarded
 * to the CaptureManager and the scanner view. A refused camera permission is saved in SPUtils
 * under "permissionCamera".
 */
package com.velmemex.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.velmemex.home.R;
import com.velmemex.home.entity.SweepCodeInfo;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SweepCodeActivity extends CaptureActivity {
    private DecoratedBarcodeView barcodeScannerView;
    private BeepManager beepManager;
    private CaptureManager capture;
    private ImageView leftIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set in initializeContent, which the superclass onCreate invokes, so this
        // lookup has to come after super.onCreate.
        barcodeScannerView = findViewById(R.id.decoratedBarcodeView);
        beepManager = new BeepManager(this);
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        // Sends every decoded result to barcodeCallback until the view is paused.
        barcodeScannerView.decodeContinuous(barcodeCallback);

        leftIcon = findViewById(R.id.sweep_code_activity_left_icon);
        leftIcon.setOnClickListener(clickListener);
    }

    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_sweep_code);
        return findViewById(R.id.decoratedBarcodeView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeScannerView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
        // Pausing both the manager and the view releases the camera while the activity is in the
        // background.
        barcodeScannerView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Logs each permission result. Only a CAMERA result of -1 (denied) writes "no"; a granted
        // result leaves any earlier stored value unchanged.
        for (int i = 0; i < permissions.length; i++) {
            System.out.println("权限申请===>"+permissions[i]+" 结果:"+grantResults[i]);
            if (Objects.equals(permissions[i], "android.permission.CAMERA")) {
                if (grantResults[i] == -1) {
                    System.out.println("相机权限没同意");
                    SPUtils.getInstance().put("permissionCamera", "no");
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first, and only keys it does not consume reach the default
        // handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {

            if (beepManager.isBeepEnabled()) {
                beepManager.playBeepSound();
            }
            // Paused at once so no further results arrive while this one is handled; each failure
            // path below resumes it.
            barcodeScannerView.pause();

            if (result != null) {
                try {
                    // Text that is not a JSON object throws here and ends in the catch, which
                    // shows the same toast as an invalid code.
                    JSONObject jsonObject = JSON.parseObject(result.getText());
                    SweepCodeInfo info = JSON.parseObject(jsonObject.toJSONString(), SweepCodeInfo.class);
                    // A zero or negative class id or course id is treated as an invalid code.
                    if (info.getClassId() > 0 && info.getCourseId() > 0 ) {
                        Intent intent = new Intent();
                        intent.setClass(SweepCodeActivity.this, SweepCodeAlertActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("sweep_code_info", info);
                        intent.putExtras(bundle);
                        // Scanning stays paused after the launch; onResume restarts the view when
                        // the user comes back.
                        startActivity(intent);
                    } else {
                        ToastUtils.showLong(R.string.error_qr_code);
                        barcodeScannerView.resume();
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(R.string.error_qr_code);
                    barcodeScannerView.resume();
                }
            } else {
                ToastUtils.showLong(R.string.error_qr_code);
                barcodeScannerView.resume();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    /**
     * 左上角返回按钮
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closes the scanner without returning a result.
            finish();
        }
    };
}
