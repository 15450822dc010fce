/*
 * Fragment for the exam calendar route that lists data from ExamCalendarViewModel under a two-tab
 * header. initData loads once and wires pull-down refresh, which reloads through the same view
 * model initData; load-more is disabled. initViewObservable builds the tab strip. Tapping a tab
 * stores its choice in the view model's requestType and then reloads, so tab order and request
 * type must stay in step.
 */
package com.velmemex.exam.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.router.RouterFragmentPath;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentExamCalendarLayoutBinding;
import com.velmemex.exam.viewModel.ExamCalendarViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = RouterFragmentPath.Exam.CALENDAR)
public class ExamCalendarFragment extends BaseFragment<FragmentExamCalendarLayoutBinding,ExamCalendarViewModel> {

    /**
     * Tab labels; their order fixes the request type sent for each tab.
     */
    private final String title[] = {"与我相关","全部"};
    /**
     * Index of the last tapped tab; starts at the first tab.
     */
    private int currentIndex = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_exam_calendar_layout;
    }

    @Override
    public int initVariableId() {
        return BR.calendarVM;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData();
        binding.calendarFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.initData();
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.calendarFresh.setEnableLoadMore(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        final MagicIndicator magicIndicator = binding.fragmentExamCalendarTabLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs evenly across the width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title view per label, so two tabs.
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Unselected and selected text colours come from the app's color resources.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_text_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tabs map to request types by index plus one: tapping the first tab sets
                        // requestType to 1, and the second sets it to 2.
                        currentIndex = index;
                        viewModel.requestType.set(currentIndex + 1);
                        // No ViewPager drives this indicator, so the tap itself must mark the tab
                        // selected and move the indicator to it with zero scroll offset.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index,0,0);
                        // Runs last, after requestType has been changed for the tapped tab.
                        viewModel.initData();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the indicator at the set line width rather than at the tab or
                // text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Width and height are both 6 dp, and the corner radius is 3 dp, half of that, so
                // the indicator is drawn as a round dot.
                int width = UIUtil.dip2px(context, 6);
                indicator.setLineWidth(width);
                indicator.setLineHeight(width);
                indicator.setRoundRadius(UIUtil.dip2px(context,3));
                indicator.setColors(getResources().getColor(R.color.main_theme_color));
                return indicator;
            }
        });
        // Attaching the navigator makes the indicator build its tabs and indicator through the
        // adapter above.
        magicIndicator.setNavigator(commonNavigator);
    }
}
