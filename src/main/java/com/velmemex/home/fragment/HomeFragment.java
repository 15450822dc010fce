/*
 * Builds the home screen, registered with ARouter under "/home/Home". It asks HomeViewModel for
 * banner data at start and again on every pull-to-refresh, and sizes the banner and its
 * placeholder image from the screen width. Banner taps become navigation: types 0 and 2 open the
 * banner's URL in NetFragment through the view model's container activity. Type 1 routes to
 * "/live/play" with the item's class, live type, section and purchase fields, and any other type
 * does nothing.
 */
package com.velmemex.home.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.FragmentHomeBinding;
import com.velmemex.home.viewmodel.HomeViewModel;
import com.youth.banner.listener.OnBannerListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/home/Home")
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //请求banner数据
        viewModel.getData();
        initWidget();
    }

    private void initWidget() {
        //获得屏幕宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Height is the screen width less 30 px, times 0.453, truncated. For a 1080 px wide
        // screen, (1080 - 30) * 0.453 = 475.65, which gives 475 px.
        int viewHeight = (int) ((screenWidth - 30) * 0.453);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);

        //设置banner的上下左右间距
        params.setMargins(30, 0, 30, 30);

        // The computed height overrides WRAP_CONTENT, and the same params object is set on both
        // the placeholder image and the banner, so the two take identical space.
        params.height = viewHeight;
        binding.defaultBannerImageView.setLayoutParams(params);
        binding.fragmentHomeBanner.setLayoutParams(params);

        SmartRefreshLayout refreshLayout = binding.fragmentHomeRefreshLayout;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getData();
                // The refresh indicator closes after a fixed 1000 ms, independent of when
                // getData's result arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        // Only pull-down refresh is used here; load-more is turned off.
        refreshLayout.setEnableLoadMore(false);

        //设置banner点击监听
        binding.fragmentHomeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions outside bannerList are ignored, so a click never indexes past the
                // list.
                if (position >= 0 && position < viewModel.bannerList.size()) {
                    int type = viewModel.bannerList.get(position).getType();
                    switch (type) {
                        case 0:
                        case 2:
                            String openUrl = viewModel.bannerList.get(position).getOpenUrl();
                            // Types 0 and 2 open a page only when the URL is non-empty. "skip_url"
                            // is the key NetFragment reads its URL from.
                            if (!StringUtils.isEmpty(openUrl)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("skip_url", openUrl);
                                //进入web
                                viewModel.startContainerActivity(NetFragment.class.getCanonicalName(), bundle);
                            }
                            break;
                        case 1:
                            // Every value is read from the same banner item. "LiveId" carries the
                            // item's section id, not a separate live id.
                            Bundle bundle = new Bundle();
                            bundle.putInt("ClassId", viewModel.bannerList.get(position).getClassId());
                            bundle.putInt("BUNDLE_KEY_LIVE_TYPE", viewModel.bannerList.get(position).getLiveType());
                            bundle.putInt("LiveId", viewModel.bannerList.get(position).getSectionId());
                            bundle.putBoolean("isBuy", viewModel.bannerList.get(position).isBuy());
                            ARouter.getInstance().build("/live/play").with(bundle).navigation();
                            break;
                        default:
                            break;
                    }

                }

            }
        });

    }
}
