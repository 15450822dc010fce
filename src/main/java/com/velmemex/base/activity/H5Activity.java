/*
 * Hosts a web page in a bridged WebView and answers named JS bridge calls from it: user data,
 * re-login, sharing, loading dialogs and opening PDFs. initData stores the "H5Url" extra in the
 * view model, then initWidget wires the title bar, the progress bar and every handler. A "reLogin"
 * call opens a dialog. Confirming it re-authenticates with the stored phone and password, and on
 * success the saved bridge callback gets freshly serialized user data. isReLoginRunning and
 * reloadFunction carry that state from the handler to the network response, while the lifecycle
 * overrides switch JavaScript on and off and tear the WebView down.
 */
package com.velmemex.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.databinding.ActivityH5Binding;
import com.velmemex.base.jsBridge.BridgeHandler;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.BridgeWebViewClient;
import com.velmemex.base.jsBridge.CallBackFunction;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.share.ShareParameters;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.viewModel.H5ActivityViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class H5Activity extends BaseActivity<ActivityH5Binding, H5ActivityViewModel> {

    private static final int FACE_RECOGNITION_REQUEST_CODE = 1000;

    private BridgeWebView webView;
    private MaterialProgressBar progressBar;
    /**
     * Set when a "reLogin" call opens the dialog and cleared by either dialog button. While it is
     * set, further "reLogin" calls are ignored and their callbacks are never answered.
     */
    private boolean isReLoginRunning;
    /**
     * One instance is reused by every getUserInfo call, so a field that fails to refresh keeps the
     * value from an earlier call.
     */
    private WebViewUserData webViewUserData;
    private String reLoginInfo;
    /**
     * Callback of the "reLogin" bridge call that opened the dialog; usePasswordLogin answers it
     * after a successful login.
     */
    private CallBackFunction reloadFunction;

    boolean needJumpListActivity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_h5;
    }

    @Override
    public int initVariableId() {
        return BR.h5ActivityViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      // Sets the window's pixel format to translucent right after creation.
      getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void initData() {
        super.initData();
        webViewUserData = new WebViewUserData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra becomes an empty string. If there are no extras at all, the view
            // model's url is left unchanged.
            String H5Url = bundle.getString("H5Url", "");
            viewModel.url.set(H5Url);
        }
        initWidget();
        // Runs after initWidget, so the binding's views are already assigned when the status bar
        // view is looked up.
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).init();
    }

    private void initWidget() {
        webView = binding.examinationWebView;
        progressBar = binding.progressBar;
        // The title bar's back button behaves like the hardware back key in onKeyDown: it steps
        // back through the page history first and closes the screen only when there is no history
        // left.
        binding.titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar becomes visible only once a page reports its title.
                binding.titleView.setTitleName(title);
                binding.titleView.setVisibility(View.VISIBLE);
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A value of 100 hides the bar. Any lower value shows it again if it was hidden,
                // so the next page load brings it back after an earlier load finished.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.registerHandler("getUserData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only a page on the host this screen was opened with gets the user's data.
                if (!TextUtils.equals(Uri.parse(webView.getUrl()).getHost(), Uri.parse(viewModel.url.get()).getHost())) {
                    return;
                }
                reLoginInfo = getUserInfo();
                function.onCallBack(reLoginInfo);
            }
        });


        //reLogin jsbridge
        webView.registerHandler("reLogin", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // The callback is stored only for the first call. The dialog's buttons run later,
                // so storing it after reLogin() returns is early enough for usePasswordLogin to
                // find it.
                if (!isReLoginRunning) {
                    reLogin();
                    reloadFunction = function;
                    isReLoginRunning = true;
                }
            }

        });

        //goShare jsbridge
        webView.registerHandler("goShare", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                goShare(data);
            }

        });

        webView.registerHandler("showLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                showLoadingDialog();

            }
        });
        webView.registerHandler("hideLoading", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                dismissLoadingDialog();
            }
        });

        webView.registerHandler("showMaterial", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JSONObject jsonObject = JSON.parseObject(data);
                if (jsonObject != null) {
                    String pdfPath = jsonObject.getString("pdfUrl");
                    String PdfUrl = String.format("https:%s", pdfPath);
                    if (TextUtils.isEmpty(pdfPath)) {
                        ToastUtils.showShort("资源不存在，文件下载失败！");
                    } else {
                        openFiles(PdfUrl);
                    }
                }
            }
        });
        webView.registerHandler("faceRecognition", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                ToastUtils.showShort("点击了方法");
            }

        });

    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW. If startActivity throws, for example when
     * no app can handle the URL, the same failure toast as for an empty path is shown.
     */
    private void openFiles(String pdfUrl) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(pdfUrl);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("资源不存在，文件下载失败！");
        }
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (webView != null) {
            // JavaScript is switched back on here because onStop turns it off. Without this, a
            // page returning from the background could no longer use the bridge.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
            webView.stopLoading();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent and stopped before destroy() is called, and
        // destroy() is wrapped because any Throwable it throws is only logged so that
        // super.onDestroy() still runs.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable e) {
                Log.e("webView销毁失败！", e.toString());
            }
        }
        super.onDestroy();
    }

    /**
     * 获取用户信息
     */
    private String getUserInfo() {
        try {
            // The userId field receives the login token, and personId receives the stored user id.
            webViewUserData.setUserId(UserInfoUtils.getToken());
            // Integer.parseInt throws on an empty or non-numeric stored age. The catch then skips
            // every later setter, and the object is serialized with whatever values it already
            // held.
            webViewUserData.setAge(Integer.parseInt(UserInfoUtils.getAge()));
            webViewUserData.setBirthday(UserInfoUtils.getBirthday());
            webViewUserData.setCardNo(UserInfoUtils.getCardNo());
            webViewUserData.setPicUrl(UserInfoUtils.getPicUrl());
            webViewUserData.setPersonId(UserInfoUtils.getUserId());
            webViewUserData.setPhone(UserInfoUtils.getPhone());
            webViewUserData.setRealName(UserInfoUtils.getRealName());
            webViewUserData.setSex(Integer.parseInt(UserInfoUtils.getSex()));
            return JSON.toJSONString(webViewUserData);
        } catch (Exception ex) {
            KLog.e(ex.toString());
            return JSON.toJSONString(webViewUserData);
        }
    }


    /**
     * 唤醒分享
     */
    private void goShare(String data) {
        try {
            // Parse errors and a null result (which makes getShareUrl throw) both end in the
            // catch, so a malformed payload is only logged.
            ShareParameters user = JSON.parseObject(data, new TypeReference<ShareParameters>() {
            });
            String shareUrl = user.getShareUrl();
            if (shareUrl == null || shareUrl.equals("")) {
                ToastUtils.showShort(R.string.share_tips);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("ShareLink",shareUrl);
                bundle.putString("ShareTitle",getString(R.string.application_name));
                // Five strings are joined with no separators. A true flag puts the grade between
                // the two score texts, and a false flag puts the count between the two count
                // texts, both after the intro text and the application name.
                if(user.isMockOrReal()){
                    bundle.putString("ShareContent",String.format("%s%s%s%s%s",getString(R.string.result_share0),getString(R.string.application_name),getString(R.string.result_share_score1),user.getGrade(),getString(R.string.result_share_score2)));
                }else{
                    bundle.putString("ShareContent",String.format("%s%s%s%s%s",getString(R.string.result_share0),getString(R.string.application_name),getString(R.string.result_share1),user.getCount(),getString(R.string.result_share2)));
                }
                startActivity(ShareActivity.class, bundle);
            }
        } catch (Exception e) {
            Log.e("尝试转换出错", e.toString());
        }

    }

    /**
     * 重新登录接口
     */
    private void reLogin() {
        // The dialog's look comes from reLoginDialog. Both buttons clear isReLoginRunning and the
        // shared dialog instance, so a later "reLogin" call can open a fresh dialog.
        reLoginDialog(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                switch (which) {
                    case POSITIVE:
                        usePasswordLogin();
                        // The flag is cleared as soon as the request starts, not when it finishes,
                        // so a new "reLogin" call can arrive while this request is still in
                        // flight.
                        isReLoginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(H5Activity.this).setDialogNull();
                        break;
                    case NEGATIVE:
                        // Declining wipes the stored token, closes every activity and routes to
                        // the login screen. The pending bridge callback is left unanswered.
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        isReLoginRunning = false;
                        dialog.dismiss();
                        MaterialDialogUtils.getInstance(H5Activity.this).setDialogNull();
                        break;
                }
            }
        });
    }
    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            // Returning true consumes the back key in both branches. Other keys go to the default
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 使用密码登录
     */
    private void usePasswordLogin() {
        showLoadingDialog();
        // The request is built from the phone and password saved at the last login, plus the
        // build's application id and customization flag.
        ReLoginRequest reLoginRequest = new ReLoginRequest(UserInfoUtils.getPhone(), UserInfoUtils.getPassword());
        reLoginRequest.setApplicationId(BuildConfigHelper.getApplicationId());
        reLoginRequest.setCustomized(BuildConfigHelper.getIsCustomized());

        RetrofitClient.getInstance().create(MineBaseService.class)
                .ReLogin(reLoginRequest)
                .compose(RxUtils.<BaseResponse<UserInfoBean>>schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissLoadingDialog();
                        //获取Token;
                        if (response.isMsg()) {
                            // The user info is saved before the push alias is set, because the
                            // alias reads "userId" back from preferences. The bridge payload is
                            // also rebuilt from the new data, so the page receives the refreshed
                            // values.
                            UserInfoUtils.saveUserInfo((UserInfoBean) response.getInfo());
                            int userId = SPUtils.getInstance().getInt("userId");
                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            reLoginInfo = getUserInfo();
                            reloadFunction.onCallBack(reLoginInfo);
                            ToastUtils.showShort(R.string.login_success);
                            return;
                        }
                        // A response that is not successful logs the user out completely, with the
                        // same close-all-and-route-to-login steps as declining the dialog.
                        ToastUtils.showShort(response.getMessage());
                        UserInfoUtils.setToken(null);
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network failure only shows a toast and closes the loading dialog. The
                        // user stays on this screen and the bridge callback gets no reply.
                        ToastUtils.showShortSafe(R.string.please_check_u_network);
                        dismissLoadingDialog();
                    }
                });
    }
}
