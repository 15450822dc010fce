/*
 * Shows a web page in the com.tencent.smtt WebView. The URL comes from the "skip_url" argument
 * into viewModel.url, and each non-empty page title the WebView reports replaces viewModel.title.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.NetFragmentBinding;
import com.velmemex.home.viewmodel.NetViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 网页
 */
public class NetFragment extends BaseFragment<NetFragmentBinding, NetViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.net_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.netViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, url is left unchanged; a bundle without the key sets it to null.
            viewModel.url.set(bundle.getString("skip_url"));
        }
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Empty titles are skipped, so the previous title stays until the page reports a
                // non-empty one.
                if (!StringUtils.isEmpty(title)) {
                    viewModel.title.set(title);
                }
            }
        });
    }
}
