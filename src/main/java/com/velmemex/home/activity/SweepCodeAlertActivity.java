/*
 * Shows the sign-in confirmation screen for a scanned class code and gathers what a sign-in needs:
 * the class record from the server and the device position. initData reads the scanned code from
 * the launching Intent and starts a server request for the class, then asks for location
 * permission. Both run asynchronously and can finish in either order. The request either fills the
 * view model's info and classInfo or turns the dialog into an error tip. A granted permission
 * starts location updates, whose converted coordinates reach viewModel.gaoDeEntity through
 * mHandler on the main thread.
 */
package com.velmemex.home.activity;

import android.Manifest;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.GaoDeEntity;
import com.velmemex.base.utils.GPSUtil;
import com.velmemex.base.utils.LocationUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.ActivitySweepCodeAlertBinding;
import com.velmemex.home.entity.SweepCodeClassInfo;
import com.velmemex.home.entity.SweepCodeInfo;
import com.velmemex.home.request.SweepCodeClassInfoRequest;
import com.velmemex.home.service.HomeApiService;
import com.velmemex.home.viewmodel.SweepCodeAlterViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SweepCodeAlertActivity extends BaseActivity<ActivitySweepCodeAlertBinding, SweepCodeAlterViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sweep_code_alert;
    }

    @Override
    public int initVariableId() {
        return BR.alertModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Default title; setErrorTips replaces it if the server response rejects the scan.
        viewModel.alertDialogTitle.set(getResources().getString(R.string.title_sign_info));
        //获取扫描二维码传递过来的信息SweepCodeInfo 信息
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The scanned code arrives as a Parcelable under the "sweep_code_info" key, and the
            // server request is only made when the Intent carries extras.
            SweepCodeInfo sweepCodeInfo = bundle.getParcelable("sweep_code_info");
            getInfo(sweepCodeInfo);
        }
        // Permission is requested whether or not extras were present, so location can be gathered
        // even when no class request was sent.
        checkPermission();
    }

    private void getInfo(SweepCodeInfo sweepCodeInfo) {
        SweepCodeClassInfoRequest request = new SweepCodeClassInfoRequest();
        request.setClassId(sweepCodeInfo.getClassId());
        request.setCourseId(sweepCodeInfo.getCourseId());
        request.setToken(UserInfoUtils.getToken());
        // The class and course ids from the scan, plus the stored user token, form the request;
        // the response is delivered on the threads chosen by RxUtils.schedulersTransformer.
        RetrofitClient.getInstance().create(HomeApiService.class)
                .getSignInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<SweepCodeClassInfo>(null) {
                               @Override
                               public void onSuccess(SweepCodeClassInfo sweepCodeClassInfo) {
                                   // Two checks run in order: membership in the class first, then
                                   // whether the response has course info. Each failure shows its
                                   // own tip and leaves info and classInfo unset.
                                   if (sweepCodeClassInfo.isHasAttendClass()) {
                                       if (sweepCodeClassInfo.isHasCourseInfo()) {
                                           viewModel.info.set(sweepCodeClassInfo);
                                           viewModel.classInfo = sweepCodeClassInfo;
                                           // The ids from the scanned code are written onto the
                                           // stored response, so classInfo carries the scanned
                                           // class and course ids whatever the response held.
                                           viewModel.classInfo.setClassId(sweepCodeInfo.getClassId());
                                           viewModel.classInfo.setCourseId(sweepCodeInfo.getCourseId());
                                       } else {
                                           setErrorTips(getResources().getString(R.string.there_are_no_classes_in_this_class_during_this_time_period));
                                       }
                                   } else {
                                       setErrorTips(getResources().getString(R.string.you_are_not_a_student_of_this_class));
                                   }
                               }
                           }
                );
    }

    //设置错误信息
    private void setErrorTips(String content) {
        // Switches the dialog from the sign-info title to the tips title and shows the message
        // through the bound tips fields.
        viewModel.alertDialogTitle.set(getResources().getString(R.string.title_tips));
        viewModel.tipsVisible.set(true);
        viewModel.tips.set(content);
    }

    /**
     * 检查权限
     */
    public void checkPermission() {
        RxPermissions mRxPermission = new RxPermissions(SweepCodeAlertActivity.this);
        // Coarse and fine location are requested together, and the Boolean is true only if both
        // are granted. A refusal shows a toast and closes the screen, so no location is ever
        // gathered.
        mRxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            initLocationService();
                        } else {
                            ToastUtils.showLong(getResources().getString(R.string.location_permission_denied));
                            finish();
                        }
                    }
                });
    }

    private void initLocationService() {
        // The callback is registered on the LocationUtils instance obtained with the Application
        // context; only onGetLocation acts, and address results are ignored.
        LocationUtils.getInstance(getApplication()).setAddressCallback(new LocationUtils.AddressCallback() {
            @Override
            public void onGetAddress(Address data) {
            }

            @Override
            public void onGetLocation(double latitude, double longitude) {
                GaoDeEntity gaoDeEntity = new GaoDeEntity();
                KLog.e("获取定位位置是[GPS84]: lat:" + latitude + " , lon:" + longitude);
                //原始84坐标系
                //互联网地图都是以84 , 为偏移坐标系, 百度为BD09 ,高德为GCJ02
                double[] tempBdLat = GPSUtil.gps84_To_bd09(latitude, longitude);
                KLog.e("转化后的坐标[GPS84->BD09]:lat:" + tempBdLat[0] + " , lon:" + tempBdLat[1]);
                // Raw readings are WGS84; the BD09 pair, latitude first, is what gets stored for
                // the view model.
                gaoDeEntity.setLatitude(tempBdLat[0]);
                gaoDeEntity.setLongitude(tempBdLat[1]);
                // The entity is posted to mHandler instead of being assigned directly, so the view
                // model is written on the main thread whatever thread delivers the location.
                Message message = Message.obtain();
                message.what = 0;
                message.obj = gaoDeEntity;
                mHandler.sendMessage(message);

                // A GCJ02 pair is also computed, but it only feeds the log line.
                double[] tempGaoLat = GPSUtil.gps84_To_Gcj02(latitude, longitude);
                KLog.e("转化后的坐标[GPS84->GCJ02]:lat:" + tempGaoLat[0] + " , lon:" + tempGaoLat[1]);
            }
        });
    }

    /**
     * Created while the activity is constructed, so this no-argument Handler is bound to the main
     * Looper and runs handleMessage there. Message code 0 is the only kind it acts on; other codes
     * are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Each new fix replaces the previous coordinates, so the view model holds the
                    // latest reading.
                    viewModel.gaoDeEntity = ((GaoDeEntity) msg.obj);
                    break;
            }
        }
    };
}
