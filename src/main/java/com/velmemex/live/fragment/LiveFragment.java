/*
 * Hosts the live home screen, which has two tabs, a live list and a replay list, both backed by
 * LiveViewModel. The view model's isLive flag selects which list is active. A hand-built tab strip
 * switches isLive and loads a tab only when its list is empty, while pull-to-refresh and resumes
 * after the first call freshNew. Picking a video arrives as a Messenger message under
 * KEY_START_LIVE_PLAY, and the active tab decides whether the live player or the course replay
 * page opens.
 */
package com.velmemex.live.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.router.RouterFragmentPath;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.databinding.FragmentLiveBinding;
import com.velmemex.live.entity.LiveVideoEntity;
import com.velmemex.live.viewmodel.LiveViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = RouterFragmentPath.Live.PAGER_LIVE)
public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> {

    /**
     * Token under which list items send a LiveVideoEntity. The registration in initViewObservable
     * turns each such message into navigation.
     */
    public static final String KEY_START_LIVE_PLAY = "KEY_START_LIVE_PLAY";

    /**
     * Index of the tab last chosen by a click, starting at 0. A click on this index is ignored.
     */
    private int lastSelectedIndex = 0;
    /**
     * Tab labels in order: index 0 is the live list and index 1 the replay list, matching the
     * cases in the tab click switch.
     */
    private final String[] title = new String[]{"直播列表","直播回看"};
    /**
     * False until the first resume has passed. While it is true, each resume refreshes the active
     * list.
     */
    private boolean isResumed;

    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live;
    }

    public int initVariableId() {
        return BR.liveViewModel;
    }

    public void initData() {
        super.initData();
        viewModel.initData();

        initMagicIndicator();
        // Only pull-to-refresh is used here; load-more is turned off for this layout.
        binding.messageFresh.setEnableLoadMore(false);
        binding.messageFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.freshNew();
                refreshlayout.finishRefresh(1000);
            }
        });

        // A school change only clears isResumed. The next resume therefore just sets the flag
        // again without calling freshNew, and the resume after that refreshes.
        Messenger.getDefault().register(this, "user_school_change_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                isResumed = false;
            }
        });

        // Keeps up to 20 off-screen item views in each list so that scrolling back does not rebind
        // them, and turns nested scrolling off for both lists.
        binding.moreChapterRecycler.setItemViewCacheSize(20);
        binding.moreChapterRecycler.setNestedScrollingEnabled(false);

        binding.rvAudition.setItemViewCacheSize(20);
        binding.rvAudition.setNestedScrollingEnabled(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //播放直播监听
        Messenger.getDefault().register(this, KEY_START_LIVE_PLAY, LiveVideoEntity.class,new BindingConsumer<LiveVideoEntity>() {
            @Override
            public void call(LiveVideoEntity liveVideoEntity) {
                // The tab that is active when the message arrives picks the target. The live tab
                // opens LivePlayActivity2, and the replay tab opens the course player route.
                if(viewModel.isLive.get()){
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IsUnionLive",liveVideoEntity.isUnionLive());
                    bundle.putBoolean("IsAudition",liveVideoEntity.isAudition());
                    bundle.putInt("CourseId", liveVideoEntity.getCourseId());
                    // The entity's section id is passed under the "LiveId" key.
                    bundle.putInt("LiveId", liveVideoEntity.getSectionId());
                    bundle.putString("ShareLink",liveVideoEntity.getShareLinkUrl());
                    bundle.putString("LiveName", liveVideoEntity.getVideoName());
                    bundle.putInt("LiveStatus", liveVideoEntity.getLiveStatus());
                    bundle.putString("TopTeacherName", liveVideoEntity.getTeacherName());
                    bundle.putString("LiveTime", liveVideoEntity.getTime());
                    bundle.putInt("ClassId", liveVideoEntity.getClassId());
                    bundle.putInt("BUNDLE_KEY_LIVE_TYPE",liveVideoEntity.getLiveType());
                    viewModel.startActivity(LivePlayActivity2.class, bundle);
                }else {
                    //跳转至课程回看
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_COURSE_ID", liveVideoEntity.getCourseId());
                    bundle.putInt("KEY_CHAPTER_ID", liveVideoEntity.getChapterId());
                    bundle.putInt("KEY_SECTION_ID", liveVideoEntity.getSectionId());
                    bundle.putString("KEY_COURSE_NAME", liveVideoEntity.getCourseName());
                    // The replay page always opens at page index 0.
                    bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
                    ARouter.getInstance()
                            .build("/course/coursePlay")
                            .with(bundle)
                            .navigation();
                }
            }
        });
    }

    private void initMagicIndicator() {
        final MagicIndicator magicIndicator = binding.fragmentLiveTabLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title == null ? 0 : title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the already selected tab returns early, so no duplicate load
                        // starts.
                        if(lastSelectedIndex == index){
                            return;
                        }
                        // No pager drives this indicator, so it is moved by hand. onPageSelected
                        // updates the title colours, and onPageScrolled with offset 0 places the
                        // line under the tab.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        viewModel.visible.set(View.GONE);
                        switch (index){
                            case 0:
                                viewModel.isLive.set(true);
                                // A tab is fetched only when its list is empty. For example,
                                // returning to tab 0 while it holds 5 live items keeps them and
                                // makes no request.
                                if(viewModel.observableLiveList.size() == 0){
                                    viewModel.freshNew();
                                }
                                break;
                            case 1:
                                viewModel.isLive.set(false);
                                if(viewModel.observableOldList.size() == 0){
                                    viewModel.freshNew();
                                }
                                break;
                        }
                        // Updated only after a real switch, so the early return above compares
                        // against the tab actually shown.
                        lastSelectedIndex = index;
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the set width. With width and height both 6dp and
                // a corner radius of 3dp, the indicator is a round dot.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 6));
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows initData, which already loaded, so it only sets the flag. Later
        // resumes call freshNew.
        if(!isResumed){
            isResumed = !isResumed;
        }else{
            viewModel.freshNew();
        }
    }
}
