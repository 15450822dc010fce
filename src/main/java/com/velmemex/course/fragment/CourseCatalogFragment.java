/*
 * Shows course wares as groups and their sections as children in an expandable list, and hands
 * every playback decision to an ActionListener. initCatalog builds the adapter, installs the
 * child-click handler and can preselect a ware and section by id. After that, updatePlayState,
 * updateCurrentPlayState and updatePlayStateByManual redraw the highlight. lastGroupPosition and
 * lastChildPosition hold the section treated as playing. Clicks, updatePlayState and the
 * preselection write them, and each redraw passes them to the adapter with a play-state flag. A
 * one-second click lock, cleared through a Handler, drops rapid repeated clicks on sections.
 */
package com.velmemex.course.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.adapter.CourseCatalogAdapter;
import com.velmemex.course.databinding.FragmentCourseCatalogBinding;
import com.velmemex.course.viewModel.course.CourseCatalogViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

public class CourseCatalogFragment extends BaseFragment<FragmentCourseCatalogBinding,CourseCatalogViewModel> {

    /**
     * Null until setActionListener is called. The two button handlers check for null, but the
     * section-click handler, initCatalog's preselection and updatePlayState call it directly, so
     * it must be set before those run.
     */
    private ActionListener actionListener;
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }
    private CourseCatalogAdapter catalogAdapter;
    /**
     * initCatalog appends to this list without clearing it, so a second call keeps the earlier
     * wares as well.
     */
    final List<CourseWareBean.WareModel> modelList = new ArrayList<>();
    /**
     * -1 means no section is selected yet. A click on the pair stored here toggles play and pause
     * instead of switching sections.
     */
    private int lastGroupPosition = -1;
    private int lastChildPosition = -1;

    //用于防止暴力点击的
    private Handler handler = new Handler();
    /**
     * Set true by each accepted click and reset by forbidRunnable after
     * FORBID_CLICK_TIME_INTERVAL. For example, with clicks at 0 ms, 400 ms and 1100 ms, the 400 ms
     * click is dropped and the 1100 ms click is accepted.
     */
    private boolean isForbidClick = false;
    private final static long FORBID_CLICK_TIME_INTERVAL = 1000L;
    private Runnable forbidRunnable = () -> isForbidClick = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_catalog;
    }

    @Override
    public int initVariableId() {
        return BR.catalogViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.courseEvaluationRl.setOnClickListener(view -> {
            if (actionListener!=null){
                actionListener.goCourseEvaluation();
            }
        });

        binding.courseDownloadModeRl.setOnClickListener(view -> {
            if (actionListener!=null){
                actionListener.goCourseDownloadMode();
            }
        });
    }

    /**
     * 设置下载模式入口的可见性
     * true可见
     * false不可见
     */
    public void setDownloadModeVisibility(boolean isVisible){
        // GONE also frees the row's layout space, whereas INVISIBLE would leave a blank gap.
        if (isVisible){
            binding.courseDownloadModeRl.setVisibility(View.VISIBLE);
        }else {
            binding.courseDownloadModeRl.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化目录
     * @param wareList
     * @param wareId
     * @param sectionId
     */
    public void initCatalog(List<CourseWareBean.WareModel> wareList, int wareId, int sectionId) {
        this.modelList.addAll(wareList);
        // The adapter is built on the caller's wareList itself, not on modelList.
        catalogAdapter = new CourseCatalogAdapter(getContext(), wareList);
        // A null indicator removes the list's default expand arrow from group rows.
        binding.courseCatalogExpandableList.setGroupIndicator(null);
        binding.courseCatalogExpandableList.setAdapter(catalogAdapter);
        binding.courseCatalogExpandableList.setOnChildClickListener((expandableListView, view, groupPosition, childPosition, id) -> {
            if (isForbidClick) {
                KLog.e("防暴力点击");
                // A rejected click does not restart the timer, so the lock still ends one second
                // after the last accepted click.
                return false;
            }
            isForbidClick = true;
            // The lock is taken before the branch below, so a click whose section switch fails
            // still blocks clicks for the full second.
            handler.postDelayed(forbidRunnable, FORBID_CLICK_TIME_INTERVAL);
            // Clicking the section that is already stored only toggles playback and leaves the
            // stored positions as they are.
            if (lastGroupPosition == groupPosition && lastChildPosition == childPosition) {
                //当选中的章节指向的表示当前正在播放的章节
                actionListener.playPauseVideo();
            } else {
                //当选中的章节，指向另一个未播放的章节时，开始走此分支
                if (!actionListener.changeSection(groupPosition, childPosition, false)) {
                    // If the switch fails, the method returns before storing the new pair or
                    // redrawing, so the highlight stays on the previous section.
                    return false;
                }
                lastGroupPosition = groupPosition;
                lastChildPosition = childPosition;
            }
            if (catalogAdapter != null) {
                // The adapter gets the selected pair plus the listener's stopped flag, so it can
                // draw a stopped section differently from a playing one.
                catalogAdapter.setSelectedPosition(groupPosition, childPosition,actionListener.playerIsStopPlaying());
                catalogAdapter.notifyDataSetChanged();
            }
            return true;
        });
        // A zero wareId or sectionId skips preselection, so nothing is expanded and the stored
        // positions keep their earlier values (-1 on the first call).
        if (wareId != 0 && sectionId != 0) {
            // The zeros are fallbacks. If no ware matches, group 0 is used, and if the matched
            // ware has no such section, child 0 is used. For example, a wareId matching the third
            // ware with an unknown sectionId gives (2, 0).
            int webGroupPosition = 0;
            int webChildPosition = 0;
            //根据传入的课件和小节定位
            for (CourseWareBean.WareModel model : wareList) {
                // Neither loop breaks, so when ids repeat, the last matching ware and section
                // decide the positions.
                if (model.getWareId() == wareId) {
                    webGroupPosition = wareList.indexOf(model);
                    List<CourseWareBean.CourseSection> sectionList = model.getCourseSectionList();
                    for (CourseWareBean.CourseSection section : sectionList) {
                        if (sectionId == section.getSectionId()) {
                            webChildPosition = model.getCourseSectionList().indexOf(section);
                        }
                    }
                }
            }
            // The pair is stored before changeSection, so a later click on this same section
            // toggles playback instead of reloading it.
            lastGroupPosition = webGroupPosition;
            lastChildPosition = webChildPosition;
            binding.courseCatalogExpandableList.expandGroup(webGroupPosition);
            binding.courseCatalogExpandableList.setSelectedChild(webGroupPosition, webChildPosition, true);
            // true marks this as a course change or reset. The return value is not checked here,
            // so the highlight and scroll below follow whatever the result.
            actionListener.changeSection(webGroupPosition, webChildPosition, true);
            //绘制选中动画
            catalogAdapter.setSelectedPosition(webGroupPosition, webChildPosition,actionListener.playerIsStopPlaying());
            catalogAdapter.notifyDataSetChanged();

            //滚动到合理的位置
            int position = getScrollPosition(webGroupPosition, webChildPosition);
            binding.courseCatalogExpandableList.smoothScrollToPosition(position);
        }
    }

    /**
     * 更新选中状态
     * 用于区分视频播放中断和暂停、播放中
     */
    public void updateCurrentPlayState(){
        if (catalogAdapter != null) {
            catalogAdapter.setSelectedPosition(lastGroupPosition, lastChildPosition,actionListener.playerIsStopPlaying());
            catalogAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 当用户手动点击切换播放和暂停
     * 用于区分视频播放中断和暂停、播放中
     */
    public void updatePlayStateByManual(boolean isPlay){
        if (catalogAdapter != null) {
            catalogAdapter.setSelectedPosition(lastGroupPosition, lastChildPosition,isPlay);
            catalogAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 切换到指定章节并更新目录选中状态
     *
     * @param groupPosition
     * @param childPosition
     */
    public void updatePlayState(int groupPosition, int childPosition) {
        if (groupPosition < catalogAdapter.getGroupCount()) {
            binding.courseCatalogExpandableList.expandGroup(groupPosition);
            binding.courseCatalogExpandableList.setSelectedChild(groupPosition, childPosition, true);
            if (!actionListener.changeSection(groupPosition, childPosition, false)) {
                return;
            }
            catalogAdapter.setSelectedPosition(groupPosition, childPosition,actionListener.playerIsStopPlaying());
            catalogAdapter.notifyDataSetChanged();
            int position = getScrollPosition(groupPosition, childPosition);
            binding.courseCatalogExpandableList.smoothScrollToPosition(position);
            lastGroupPosition = groupPosition;
            lastChildPosition = childPosition;
        }
    }

    /**
     * Turns a group and child pair into a flat list position by counting one row for each earlier
     * group header plus the children of earlier expanded groups. For example, group 0 expanded
     * with 3 children, group 1 collapsed, and target (2, 1) gives 4 + 1 + 1 + 1 = 7.
     */
    private int getScrollPosition(int groupPosition, int childPosition) {
        int scrollPosition = 0;
        for (int i = 0; i < groupPosition; i++) {
            scrollPosition++;
            if (binding.courseCatalogExpandableList.isGroupExpanded(i)) {
                scrollPosition += catalogAdapter.getChildrenCount(i);
            }
        }
        scrollPosition += 1;
        scrollPosition += childPosition;
        return scrollPosition;
    }

    //Fragment attach 到 activity 的时候回调
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    //Fragment mView被移除时 调用
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * The host implements this interface. changeSection's result decides whether the catalog
     * records the new position, and playerIsStopPlaying feeds the adapter's highlight state.
     */
    public interface ActionListener {
        /**
         * 跳转到评价界面
         */
        void goCourseEvaluation();
        /**
         * 切换下载模式
         */
        void goCourseDownloadMode();

        /**
         * 切换数据源
         *
         * @param groupPosition  选中的节
         * @param childPosition  选中的小节
         * @param isResetOrChangeCourse 是否切换课程或重置进度
         * @return true：切换成功，false：切换失败
         */
        boolean changeSection(int groupPosition, int childPosition, boolean isResetOrChangeCourse);

        void setCurrentSectionInfo(int groupPosition, int childPosition, boolean isResetOrChangeCourse);

        /**
         * 切换播放暂停状态
         */
        void playPauseVideo();
        /**
         * 获取视频播放状态（是否为停止播放）
         */
        boolean playerIsStopPlaying();
    }


}
