/*
 * Shows the details of one live course. It fetches them by live id, hands them to
 * LiveCourseInfoViewModel and renders the HTML description in a BridgeWebView built in code.
 * initData creates the web view, and the host then calls initViewData, which needs liveId set and
 * the web view already created. The web view joins webViewParent only when a non-null response
 * arrives, and onDestroy detaches and tears it down.
 */
package com.velmemex.live.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LiveCourseLayoutBinding;
import com.velmemex.live.entity.LiveCourseEntity;
import com.velmemex.live.request.LiveCourseInfoRequest;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.viewmodel.LiveCourseInfoViewModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RxUtils;

public class LiveCourseFragment extends BaseFragment<LiveCourseLayoutBinding, LiveCourseInfoViewModel> {

    /**
     * Defaults to 0 and is sent as it stands in the course-info request, so setLiveId must run
     * before initViewData.
     */
    private int liveId = 0;
    public int getLiveId() {
        return liveId;
    }
    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }
    private BridgeWebView webView;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.live_course_layout;
    }

    @Override
    public int initVariableId() {
        return BR.liveCourseModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Built here instead of taken from the layout, so it stays out of the view tree until
        // initViewData succeeds.
        webView = new BridgeWebView(getContext());
    }

    public void initViewData(){
        LiveCourseInfoRequest request = new LiveCourseInfoRequest();
        request.setLiveId(liveId);
        // The request also carries the current user token and training id, both read at call time.
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(LiveService.class).GetCourseInfo(request).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LiveCourseEntity>(null) {
                    @Override
                    public void onSuccess(LiveCourseEntity liveCourseEntity) {
                        // A null entity leaves the view model and web view untouched, and nothing
                        // is shown.
                        if(liveCourseEntity != null){
                            viewModel.setCourseInfo(liveCourseEntity);
                            // A null base URL loads the wrapped description as inline UTF-8 HTML.
                            webView.loadDataWithBaseURL(null, getHtmlData(liveCourseEntity.getCourseDesc()), "text/html", "utf-8", null);
                            binding.webViewParent.addView(webView);
                        }
                    }
                });
    }

    /**
     * Wraps a body fragment in a full page. The page pins the viewport to device width with zoom
     * off, limits images to the page width and breaks long words. Java string concatenation turns
     * a null body into the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0,maximum-scale=1, user-scalable=no\"> <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"> <style>img{max-width: 100%; width:auto; height:auto;} a{word-wrap:break-word;}</style>" +
                "</head><body style=\"margin: 0;height:-webkit-fill-available;word-break: break-all;\">";
        String foot = "</body></html>";
        String html = head + bodyHTML + foot;
        return html;
    }

    @Override
    public LiveCourseInfoViewModel initViewModel() {
        // requireNonNull throws if the fragment has no activity. The view model also receives the
        // binding.
        return new LiveCourseInfoViewModel(Objects.requireNonNull(getActivity()).getApplication(), binding);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
            // The web view is removed from its parent and stopped before destroy is called. Any
            // error from destroy is only logged, so super.onDestroy still runs.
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
        webView.getSettings().setJavaScriptEnabled(false);
    }
}
