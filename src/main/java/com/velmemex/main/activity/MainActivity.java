/*
 * Hosts the app's four-tab main screen, and on start it checks for and installs app updates. Each
 * bottom tab selection hides every fragment tagged "0" to "3", then shows the fragment with the
 * selected index as its tag, or builds it through ARouter and adds it on first use. initData sets
 * up the status bar and the back-key Handler, the first fragment and the tab bar. It then
 * registers Messenger callbacks and starts the version, school-config, statistics and cleanup
 * work. The update path runs getVersion, then checkIsAndroidO, then installApk; the settings
 * dialog and onActivityResult loop back into checkIsAndroidO. onResume re-runs installApk while a
 * forced update has not changed the installed versionCode.
 */
package com.velmemex.main.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.router.RouterActivityPath;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.databinding.ActivityMainBinding;
import com.velmemex.main.entity.VersionMessageEntity;
import com.velmemex.main.request.GetVersionRequest;
import com.velmemex.main.service.ApiService;
import com.velmemex.main.utils.UpdateManager;
import com.velmemex.main.viewmodel.MainViewModel;
import com.velmemex.main.views.MyCustomBottomMenuItemView;

import java.io.File;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

@Route(path = RouterActivityPath.Main.PAGER_INDEX)
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Also used as the name of the background HandlerThread created in initHandler.
     */
    private static final String TAG = "MainActivity";
    // 安装应用的界面的一个参数
    public static final int GET_UNKNOWN_APP_SOURCES = 11002;
    // 软件更新所用
    private UpdateManager updateManager;
    /**
     * Set by a successful getVersion response; installApk returns early and onResume does nothing
     * while it is still null.
     */
    private VersionMessageEntity mVersionMessage;
    // 保存更新前app的versionCode
    private int oldApkVersionCode = 0;

    // 主线程向子线程发送消息
    private Handler handler;
    /**
     * The only message code mCallback acts on.
     */
    private static final int RESET_BACK_STATUS = 1;
    /**
     * Set on the main thread by the first back press, then cleared on the Handler's background
     * thread 1000 ms later unless a second press exits first.
     */
    private boolean isBackPressed;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.mainViewModel;
    }

    /**
     * Built in initBottomTab; the Messenger callbacks call setSelect on it, so they rely on
     * initBottomTab having run.
     */
    private NavigationController navigationController;

    @Override
    public void initData() {
        // Pads the layout's status bar placeholder view so content sits below the system status
        // bar.
        ImmersionBar.with(this).statusBarView(R.id.main_status_bar_view).init();
        //初始化hanlder用于退出应用时的返回键监听
        initHandler();

        // Adds the home fragment (tag "0") before the tab bar exists; later switches go through
        // the tab listener.
        initFragment();
        initBottomTab();

        viewModel.getClassList();

        //监听跳转到课程页面
        Messenger.getDefault().register(this, "KEY_CHANGE_TO_COURSE_PAGE", new BindingAction() {
            @Override
            public void call() {
                // Index 1 is the course tab; setSelect goes through the tab listener, which swaps
                // the fragment.
                navigationController.setSelect(1);
            }
        });

        //监听刷新首页
        Messenger.getDefault().register(this, "REFRESH_HOME_VIEW", new BindingAction() {
            @Override
            public void call() {
                // Index 0 is the home tab.
                navigationController.setSelect(0);
            }
        });

        //监听用户选择的班级变化
        Messenger.getDefault().register(viewModel, "USER_SELECT_CLASS_INFO_CHANGED", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer classId) {
                // A classId of 0 is ignored, and so is a null cached class list; only a nonzero id
                // missing from the list forces a logout.
                if (!classId.equals(0)) {
                    if (UserInfoUtils.getClassList() != null) {
                        if (!UserInfoUtils.getClassList().contains(classId)) {
                            //选取的班级不在班级列表里，清除缓存并重新登录
                            ToastUtils.showShort(R.string.class_is_invalid_connect_teacher);
                            JPushInterface.setAlias(MainActivity.this, 0, "");
                            DataCleanManager.clearAllCache(getApplicationContext());
                            // The 2000 ms delay leaves the toast visible before every activity is
                            // finished and login opens; the runnable runs on the Handler's
                            // background looper.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AppManager.getAppManager().finishAllActivity();
                                    startActivity(LoginActivity.class);
                                }
                            }, 2000);
                        }
                    }
                }
            }
        });

        // 获取当前版本名
        UserInfoUtils.getVerName(this);
        getVersion();

        viewModel.requestSchoolConfig();

        //获取待提交的本地统计信息
        LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(null);

        // The probe cleanup runs on its own thread, so initData does not wait for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ProbeManager.getInstance().delete7daysAgo(getApplicationContext());
            }
        }).start();
    }

    /**
     * Must run before onBackPressed, onDestroy or the class-change callback touches handler, since
     * all three use it without a null check.
     */
    public void initHandler() {
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), mCallback);
    }

    /**
     * Returns false, so after this callback Handler's own handleMessage also runs.
     */
    Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == RESET_BACK_STATUS) {
                //1s 内没有再次点击返回键 = 重置状态
                isBackPressed = false;
            }
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending back-reset message and a pending delayed logout runnable.
        handler.removeCallbacksAndMessages(null); //移除所有待处理的消息，避免Handler导致的资源泄漏
    }

    /**
     * Fragments are found by their tag, which is their tab index as a string ("0".."3").
     */
    private void hideAllFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The bound of 4 matches the four tab items and the four cases of makeFragment.
        for (int i = 0; i < 4; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Runs two transactions: hide everything, then show the tagged fragment or add a new one under
     * that tag. For example, the first selection of tab 2 adds fragment "2", and a later one only
     * shows it. Allowing state loss avoids an exception when committing after the state has been
     * saved.
     */
    private void commitAllowingStateLoss(int index) {
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
        if (fragment != null) {
            ft.show(fragment);
        } else {
            fragment = makeFragment(index);
            ft.add(R.id.main_frameLayout, fragment, index + "");
        }
        ft.commitAllowingStateLoss();
    }

    protected void initFragment() {
        commitAllowingStateLoss(0);
    }

    /**
     * Maps a tab index to an ARouter path; any index outside 0 to 3 gives null.
     */
    private Fragment makeFragment(int index) {

        switch (index) {
            case 0:
                return (Fragment) ARouter.getInstance().build("/home/Home").navigation();
            case 1:
                return (Fragment) ARouter.getInstance().build("/course/Course").navigation();
            case 2:
                return (Fragment) ARouter.getInstance().build("/live/Live").navigation();
            case 3:
                return (Fragment) ARouter.getInstance().build("/user/Me").navigation();
        }
        return null;
    }

    protected void initBottomTab() {
        final PageNavigationView pageBottomTab = ((ActivityMainBinding) binding).mainPagerBottomTab;
        // The order of addItem fixes the indices: 0 home, 1 course, 2 live, 3 me, matching
        // makeFragment.
        navigationController = pageBottomTab.custom()
                .addItem(newItem(R.mipmap.bottom_menu_home_ico, R.mipmap.bottom_menu_home_checked_ico, getString(R.string.bottom_menu_home)))
                .addItem(newItem(R.mipmap.bottom_menu_course_ico, R.mipmap.bottom_menu_course_checked_ico, getString(R.string.bottom_menu_course)))
                .addItem(newItem(R.mipmap.bottom_menu_live_ico, R.mipmap.bottom_menu_live_checked_ico, getString(R.string.bottom_menu_live)))
                .addItem(newItem(R.mipmap.bottom_menu_me_ico, R.mipmap.bottom_menu_me_checked_ico, getString(R.string.bottom_menu_me)))
                .build();
        navigationController.showBottomLayout();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The divider is shown on every tab but home; the branch below turns it off again
                // for tab 3.
                if (index != 0) {
                    viewModel.showDivider.set(true);
                } else {
                    viewModel.showDivider.set(false);
                }
                // Tab 3 hides the view bound to visible, uses the gradient status bar and asks for
                // a sign-data refresh; every other tab shows it, reloads the class list and uses a
                // white status bar.
                if (index == 3) {//即选中我的页面
                    viewModel.visible.set(View.GONE);
                    viewModel.showDivider.set(false);
                    ((ActivityMainBinding) binding).mainStatusBarView.setBackground(getResources().getDrawable(R.drawable.status_bar_gradation_background));
                    Messenger.getDefault().sendNoMsg("USER_SIGN_DATA_REFRESH");
                } else {
                    viewModel.visible.set(View.VISIBLE);
                    viewModel.getClassList();
                    ((ActivityMainBinding) binding).mainStatusBarView.setBackgroundColor(getResources().getColor(R.color.color_white));
                }
                // The fragment swap comes after the bound UI state has been updated.
                commitAllowingStateLoss(index);
            }

            // Tapping the tab that is already selected does nothing.
            @Override
            public void onRepeat(int index) {
            }
        });
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        MyCustomBottomMenuItemView normalItemView = new MyCustomBottomMenuItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        // Item text is gray when unchecked and #00CBA1 when checked.
        normalItemView.setTextCheckedColor(Color.parseColor("#00CBA1"));
        return normalItemView;
    }

    /**
     * 检查更新
     */
    private void getVersion() {
        // The request carries the application id, the training institution id and the user token.
        GetVersionRequest request = new GetVersionRequest(BuildConfigHelper.getApplicationId(), UserInfoUtils.getTrainingInstitutionId());
        request.setToken(UserInfoUtils.getToken());
        // The request is bound to the view model's lifecycle and rescheduled onto the usual
        // threads; errors go through the exception transformer before reaching BaseObserver.
        RetrofitClient.getInstance().create(ApiService.class)
                .GetVersion(request)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<VersionMessageEntity>(viewModel) {
                    @Override
                    public void onSuccess(VersionMessageEntity entity) {
                        mVersionMessage = entity;
                        try {
                            // Reads the installed versionCode; the numeric flag passed to
                            // getPackageInfo does not affect that field.
                            int currentNumber = getPackageManager().getPackageInfo(getPackageName(), 0x00004000).versionCode;
                            KLog.e("当前版本是:" + currentNumber + " , 最新版本是:" + entity.getVersion());
                            // 将版本code进行比较，最新版本code大于当前版本code则进行更新
                            if (Integer.parseInt(entity.getVersion()) > currentNumber) {
                                // Any earlier education.apk in the app's external files update
                                // folder is deleted before the install flow starts.
                                final String path = Objects.requireNonNull(getApplicationContext().getExternalFilesDir(null)).getAbsolutePath() + "/update/";
                                File file = new File(path + "education.apk");
                                if (file.exists()) {
                                    file.delete();
                                }
                                checkIsAndroidO();
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 8.0以上需要请求安装该应用的权限
     * 8.0以下直接进行安装
     */
    private void checkIsAndroidO() {
        // From Android O, installing requires the user to allow this app to install packages;
        // older versions go straight to installApk.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //如果大于8.0执行此方法
            //获取是否拥有权限
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                installApk();
            } else {
                showNoticeDialog();
            }
        } else {
            //否则直接更新
            installApk();
        }
    }

    /**
     * 安装软件
     */
    private void installApk() {
        if (mVersionMessage == null) {
            KLog.e("mVersionMessage为空");
            return;
        }
        // UpdateManager gets the download path from the server response.
        updateManager = new UpdateManager(this, mVersionMessage.getPath(), this);
        // 对版本进行强制更新的判断
        if (mVersionMessage.isForceUpdate()) {
            // For a forced update, the current versionCode is stored so that onResume can tell
            // whether the install actually happened.
            try {
                // 更新前保存app的versionCode
                oldApkVersionCode = this.getPackageManager().getPackageInfo(getPackageName(), 0x00004000).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Passes the release note and the forced flag on to UpdateManager, which shows the update
        // prompt.
        updateManager.checkUpdateInfo(mVersionMessage.getNote(), mVersionMessage.isForceUpdate());
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.e("MainActivity OnResume");
        // oldApkVersionCode is nonzero only after a forced-update installApk. If it still equals
        // the installed code on return, for example 24 and 24, the prompt is shown again.
        if (oldApkVersionCode != 0 && mVersionMessage != null && mVersionMessage.isForceUpdate()) {
            try {
                PackageInfo packageInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0x00004000);
                if (oldApkVersionCode == packageInfo.versionCode) {
                    // 强制更新且版本未变化，则再次进行安装软件
                    installApk();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示允许安装应用的提示
     */
    private void showNoticeDialog() {
        // The dialog cannot be dismissed by back or by touching outside; the only ways out are
        // opening settings or closing this activity.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(String.format("%s%s%s", "软件有新版本，更新需要打开未知来源权限，请去设置中找到", getString(R.string.application_name), "并开启权限"))
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .positiveText(com.velmemex.res.R.string.go_setting)
                .negativeColor(getResources().getColor(com.velmemex.res.R.color.color_text_A4A9B2))
                .negativeText(com.velmemex.res.R.string.reject)
                .buttonsGravity(GravityEnum.CENTER)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        }
                        // The settings screen is opened for this package only; its result comes
                        // back as GET_UNKNOWN_APP_SOURCES.
                        startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        MainActivity.this.finish();
                    }
                })
                .build();

        // Skips showing when the activity is finishing.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code leads to a recheck: if permission was granted installApk runs, otherwise
        // the dialog appears again.
        switch (requestCode) {
            case GET_UNKNOWN_APP_SOURCES:
                checkIsAndroidO();
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 1000 ms exits. For example, a press at 0 ms sets the flag and
        // queues a reset at 1000 ms; a press at 600 ms exits, while one at 1200 ms shows the toast
        // again.
        if (isBackPressed) {
            ToastUtils.cancel(); //不等待直接退出
            AppManager.getAppManager().AppExit();
        } else {
            isBackPressed = true;
            ToastUtils.showShort("再按一次退出应用");
            // Removes any reset still queued, so only the latest press's 1000 ms window counts.
            handler.removeMessages(RESET_BACK_STATUS);
            handler.sendEmptyMessageDelayed(RESET_BACK_STATUS, 1000);
        }
    }
}
