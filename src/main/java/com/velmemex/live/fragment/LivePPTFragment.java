/*
 * Shows a slide document for a live session by loading pdfUrl into the layout's BridgeWebView. A
 * progress bar shows while it loads, and a no-data view replaces the page when the URL is empty.
 * initWidget loads the URL on first show, and onResume loads again only when the web view's
 * current URL differs, so a URL changed while hidden is picked up on the next resume. Pause,
 * resume and destroy are passed on to the web view, and reload lets the host refresh the page.
 */
package com.velmemex.live.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.BridgeWebViewClient;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LivePptLayoutBinding;
import com.velmemex.live.viewmodel.LivePPTViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LivePPTFragment extends BaseFragment<LivePptLayoutBinding, LivePPTViewModel> {

    /**
     * Should be set before initData for the first load. An empty or null value shows the no-data
     * view instead of the page.
     */
    private String pdfUrl;
    public String getPdfUrl() {
        return pdfUrl;
    }
    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    private MaterialProgressBar progressBar;
    private BridgeWebView webView;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_ppt_layout;
    }

    @Override
    public int initVariableId() {
        return BR.livePPTModel;
    }

    @Override
    public void initData() {
        super.initData();
        initWidget();
    }

    private void initWidget(){
        webView = binding.examinationWebView;
        progressBar = binding.progressBar;
        // Overview mode is off, so the page is not zoomed out to fit its full width.
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.setWebViewClient(new BridgeWebViewClient(webView){
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress 100 hides the bar. Any other value, e.g. 40, shows the bar if it is
                // hidden and sets it to 40.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (progressBar.getVisibility() == View.GONE)//开始加载网页时显示进度条
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);//设置进度值
                }
                super.onProgressChanged(webView, i);
            }
        });

        if(StringUtils.isEmpty(pdfUrl)){
            binding.webViewParent.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);
        }else {
            binding.webViewParent.setVisibility(View.VISIBLE);
            binding.noDataView.setVisibility(View.GONE);
            webView.loadUrl(pdfUrl);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the web view from its parent, stops loading and disables JavaScript before
        // destroy. An error from destroy is only logged, so super.onDestroy still runs.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ViewGroup parent = (ViewGroup) viewParent;
                parent.removeView(webView);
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

    @Override
    public void onStop() {
        super.onStop();
        // onStop turns JavaScript off, and onResume turns it back on.
        webView.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(webView != null){
            // Pauses the web view while the fragment is out of the foreground; onResume resumes
            // it.
            webView.onPause();
        }
    }

    /**
     * Reloads whatever page the web view currently holds, not pdfUrl, and does nothing before
     * initWidget has assigned the web view.
     */
    public void reload(){
        if(webView != null){
            KLog.e("PPT重新加载");
            webView.reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(webView != null){
            webView.onResume();
            webView.getSettings().setJavaScriptEnabled(true);
        }
        if(StringUtils.isEmpty(pdfUrl)){
            binding.webViewParent.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);
        }else {
            binding.webViewParent.setVisibility(View.VISIBLE);
            binding.noDataView.setVisibility(View.GONE);
            String url = webView.getUrl();
            KLog.e("PPT旧URL:"+url);
            KLog.e("PPT新URL:"+pdfUrl);
            // Comparing with the loaded URL stops the same document from reloading on every
            // resume. A null URL means nothing is loaded yet, so pdfUrl is loaded.
            if(url == null || !url.equals(pdfUrl)){
                webView.loadUrl(pdfUrl);
            }
        }
    }
}
