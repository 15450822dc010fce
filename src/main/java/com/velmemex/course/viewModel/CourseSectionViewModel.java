/*
 * Backs one section row in a course chapter list and decides whether tapping it may open the play
 * page. A tap is checked in a fixed order: the daily section-count limit, then the section's
 * study-time window, then the watch-in-order rule, which scans the sibling items in the parent
 * view model's observableCapterList. Commands that pass put the course, chapter and section ids,
 * the course name and a page index (0 play, 1 lecture, 2 practice) into a Bundle and route to
 * "/course/coursePlay". The knowledge command instead opens an H5 page. Shared state comes from
 * the constructor: chapterInfo, classConfig, remainCount and the parent view model.
 */
package com.velmemex.course.viewModel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.bean.ClassConfigResponse;

import java.util.Objects;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 课程章节 小节的viewModel
 */
public class CourseSectionViewModel<VM extends CourseBaseViewModel> extends MultiItemViewModel {

    /**
     * Supplies getDailySectionCount(). A value of -1 turns off the daily section-count check
     * completely.
     */
    public ClassConfigResponse classConfig;

    /**
     * Holds this row's section bean. When scanning the list for the order and count rules, the
     * same field is read from the other rows.
     */
    public ObservableField<AppIndexChapterListBean.CSectionList> chapterInfo = new ObservableField<>();

    // 小节是否在维护中，作为不可点击的maintain布局是否显示的判断值
    public ObservableBoolean isMaintain = new ObservableBoolean(false);
    /**
     * Used for string resources, including the maintenance marker that isMaintain and the order
     * scan compare against.
     */
    private Context context;

    // 是否按照章节顺序播放的模式
    private final boolean watchInOrder;

    /**
     * Together with mChapterId and mCourseName, this value is copied into every Bundle sent to the
     * play page.
     */
    private int mCourseId;
    private int mChapterId;
    private String mCourseName;

    /**
     * Parent list owner. Its observableCapterList is walked in list order, so that order defines
     * what "earlier section" means.
     */
    public CourseBaseViewModel mViewModel;

    //今日剩余可观看的小节数，-1表示不限制
    public int remainCount = 0;

    /**
     * 此小节在当前章节中的位置
     */
    private int capterPosition;

    /**
     * i becomes capterPosition and sectionNumberProgress becomes remainCount. watchInOrder is read
     * from UserInfoUtils only here, so a later change of that setting reaches this row only when
     * it is rebuilt.
     */
    public CourseSectionViewModel(VM vm, Context context, AppIndexChapterListBean.CSectionList item,
                                  int courseId, int chapterId, int i, String mCourseName, ClassConfigResponse classConfig,
                                  int sectionNumberProgress) {
        super(vm);
        chapterInfo.set(item);
        this.context = context;
        // A section counts as under maintenance when its total-learn-hour text equals the
        // maintenance string resource, not through a separate flag.
        if (TextUtils.equals(item.getTotalLearnHour(),context.getString(R.string.course_video_maintain))) { // 视频维护
            isMaintain.set(true);
        }
        this.capterPosition = i;
        mCourseId = courseId;
        mChapterId = chapterId;
        mViewModel = vm;
        this.mCourseName = mCourseName;
        watchInOrder = UserInfoUtils.isWatchInOrder();
        this.classConfig = classConfig;
        this.remainCount = sectionNumberProgress;
    }

    public int getCapterPosition() {
        return capterPosition;
    }

    public int getmCourseId() {
        return mCourseId;
    }

    public void setmCourseId(int mCourseId) {
        this.mCourseId = mCourseId;
    }

    public int getmChapterId() {
        return mChapterId;
    }

    public void setmChapterId(int mChapterId) {
        this.mChapterId = mChapterId;
    }

    // 点击的小节id是否可以播放
    private boolean isCanJump2Play(int clickSectionId) {
        // Returns false when either limit check fails. Those checks show their own toast, so
        // nothing more is shown here. With order mode off, every other section is playable.
        KLog.e("顺序播放:", "点击的小节id是:" + clickSectionId);
        KLog.e("顺序播放:", "是否按照顺序播放:" + watchInOrder);
        if (isNeedLimitSectionCountToast(clickSectionId)) {   //需要限制观看数量
            return false;
        }
        if (isNeedLimitDialog()) {   //需要限制观看时间
            return false;
        }
        if (!watchInOrder) {
            return true;
        }
        int watchInOrderMode = UserInfoUtils.getWatchInOrderMode();
        // Every row is checked in list order. The first unfinished section decides the outcome: it
        // is either the clicked one, or the click is refused with a toast.
        KLog.e("按顺序观看模式: " + watchInOrderMode + " 章节列表的大小: " + mViewModel.observableCapterList.size());
        for (MultiItemViewModel item : mViewModel.observableCapterList) {
            KLog.e("item的TYPE属性现在是:" + item.getItemType());
            // Only section and null rows are cast and checked. Other item types, such as chapter
            // headers, are skipped.
            if (item.getItemType() == "section_item" || item.getItemType() == "null_item") {
                AppIndexChapterListBean.CSectionList sectionInfo = ((CourseSectionViewModel<?>) item).chapterInfo.get();
                boolean isMaintain = TextUtils.equals(sectionInfo.getTotalLearnHour(), context.getString(R.string.course_video_maintain));
                KLog.e("sectionId: " + sectionInfo.getSectionId() + " remainTime: " + sectionInfo.getRemainingSeconds());
                // Mode 0 treats a section as unfinished when remainingSeconds > 0 and it is not
                // under maintenance. For example, with A (0 s left), B (30 s), C (100 s): clicking
                // A returns true at A, clicking B returns true, and clicking C stops at B with the
                // toast.
                if (watchInOrderMode == 0) {
                    if (sectionInfo.getSectionId() == clickSectionId && sectionInfo.getRemainingSeconds() == 0) {
                        return true;
                    }
                    if (sectionInfo.getRemainingSeconds() > 0 && !isMaintain) {
                        if (sectionInfo.getSectionId() == clickSectionId) {
                            return true;
                        } else {
                            ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                            return false;
                        }
                    }
                    continue;
                } else if (watchInOrderMode == 1) {
                    if (sectionInfo.getSectionId() == clickSectionId && sectionInfo.getRemainingSeconds() == 0 && sectionInfo.isFinish()) {
                        return true;
                    }
                    //已经看完 或者 视频维护才继续下一个循环
                    if (sectionInfo.getRemainingSeconds() <= 0 && sectionInfo.isFinish() || isMaintain) {
                        continue;
                    }
                    if (sectionInfo.getSectionId() == clickSectionId) {
                        return true;
                    } else {
                        ToastUtils.showShort("前序小节还未看完,请按小节顺序观看");
                        return false;
                    }
                }
            }
        }
        // Reached when the list is empty, when the clicked id is not found before a blocking
        // section, or when the mode is neither 0 nor 1. All of these allow playback.
        return true;
    }

    /**
     * 每日学习的 小节看完的次数达到上限后，
     * 后续点击的小节，不能再播放。
     */
    private boolean isNeedLimitSectionCountToast(int clickSectionId) {
        // Blocks only when all of these hold: a daily count is configured, the clicked section is
        // found among section rows, remainCount is not -1, the section was not viewed today, and
        // remainCount is 0. Sections already viewed today stay playable after the quota is used
        // up.
        if (classConfig.getDailySectionCount() == -1) {
            return false; //不做限制
        } else {
            for (MultiItemViewModel item : mViewModel.observableCapterList) {
                if (item.getItemType() == "section_item") {
                    AppIndexChapterListBean.CSectionList sectionInfo = ((CourseSectionViewModel<?>) item).chapterInfo.get();
                    if (clickSectionId == sectionInfo.getSectionId()) {
                        KLog.e("找到了这个小节: " + sectionInfo.isTodayViewed());
                        // remainCount is this row's constructor value, not a value read from the
                        // scanned row.
                        if (remainCount == -1) { //不做限制
                            KLog.e("不做限制: " + remainCount);
                            return false;
                        }
                        if (!sectionInfo.isTodayViewed()) {
                            if (remainCount == 0) {   //剩余观看次数是0
                                // Example: a daily count of 3 with remainCount 0 shows the limit
                                // toast formatted with 3 and blocks the click.
                                ToastUtils.showLong(String.format(context.getString(R.string.section_number_limit_toast)
                                        , classConfig.getDailySectionCount()));
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    // 是否显示限制学习的日期
    public boolean isShowLimit(String limitStartDateStr, String limitEndDateStr) {
        // Shows the date range only when both the start and end date strings are non-empty.
        boolean isShowLimit = true;
        if (limitStartDateStr.isEmpty() || limitEndDateStr.isEmpty()) {
            isShowLimit = false;
        }
        return isShowLimit;
    }

    // 限制观看的时间段
    public String getLimitTimeString(String startDateStr, String endDateStr,
                                     String limitStartTimeStr, String limitEndTimeStr) {
        KLog.e("getLimitTimeString=> " + "startDate:" + startDateStr
                + " , endDate:" + endDateStr
                + " , startTime:" + limitStartTimeStr
                + " , endTime:" + limitEndTimeStr);
        String resultString;
        // Without a start time there is no window, so an empty string is returned and nothing is
        // displayed.
        if (limitStartTimeStr.isEmpty()) {
            return "";
        }
        StringBuilder limitString = new StringBuilder("学习时间：");
        if (startDateStr != null && !startDateStr.isEmpty()) {
            // The blank-date check reads chapterInfo's own dates, not the parameters. Blank stored
            // dates give an empty result even when startDateStr is set.
            if (chapterInfo.get().getLimitStartDateStr().trim().length() == 0
                    || chapterInfo.get().getLimitEndDateStr().trim().length() == 0) {
                return "";
            }
            // Both dates must begin with a four-digit year. Only that year prefix is compared to
            // decide between the long and short date formats.
            int startDateInt = Integer.parseInt(chapterInfo.get().getLimitStartDateStr().substring(0, 4));
            int endDateInt = Integer.parseInt(chapterInfo.get().getLimitEndDateStr().substring(0, 4));
            if (startDateInt != endDateInt) {
                String startDateForDialog = DateUtils.transDatePattern(startDateStr, "yyyy-MM-dd", "yyyy.MM.dd");
                String endDateForDialog = DateUtils.transDatePattern(endDateStr, "yyyy-MM-dd", "yyyy.MM.dd");
                // When the years differ, both dates keep the year, and the time range moves to a
                // second line indented with full-width spaces.
                limitString.append(startDateForDialog).append("至").append(endDateForDialog)
                        .append("\n　　　　　")
                        .append(limitStartTimeStr).append("~")
                        .append(limitEndTimeStr);
            } else {
                // When the years are the same, the year is dropped and the time range follows on
                // the same line after a space.
                String startDateForDialog = DateUtils.transDatePattern(startDateStr, "yyyy-MM-dd", "MM.dd");
                String endDateForDialog = DateUtils.transDatePattern(endDateStr, "yyyy-MM-dd", "MM.dd");
                limitString.append(startDateForDialog).append("至").append(endDateForDialog)
                        .append(" ")
                        .append(limitStartTimeStr).append("~")
                        .append(limitEndTimeStr);
            }
            resultString = limitString.toString();
        } else {
            // With no date range, the text says the window repeats every day.
            resultString = limitString.append("每天").append(limitStartTimeStr).append("至").append(limitEndTimeStr).toString();
        }
        return resultString;
    }

    // 当前时间是否在限制学习的时间段内
    private boolean isNowInLimitDuration(String startDateStr, String endDateStr,
                                         String startTimeStr, String endTimeStr) {
        KLog.e("startDate:" + startDateStr + " , endDate:" + endDateStr
                + " , startTime:" + startTimeStr + " , endTime:" + endTimeStr);
        // Returns true when now falls inside the permitted study window. Callers treat true as
        // allowed.
        long now = System.currentTimeMillis();
        if (startDateStr != null && !startDateStr.isEmpty()) {
            // The date range covers the start date from 00:00 through the end date at 23:59, in
            // the device's default time zone.
            long limitStartLong = TimeUtils.string2Millis(startDateStr + " " + "00:00", "yyyy-MM-dd HH:mm");
            long limitEndLong = TimeUtils.string2Millis(endDateStr + " " + "23:59", "yyyy-MM-dd HH:mm");
            KLog.e("now:" + now + " , limitStartLong:" + limitStartLong +
                    " , limitEndLong:" + limitEndLong);
            if (now < limitStartLong || now > limitEndLong) {
                return false;
            } else {
                // Times become HHmm integers by removing the colon, e.g. "08:30" becomes 830. The
                // window includes its start and excludes its end, so at exactly 17:00 a window
                // ending at "17:00" returns false.
                int startTimeHM = Integer.parseInt(startTimeStr.replace(":", ""));
                int endTimeHM = Integer.parseInt(endTimeStr.replace(":", ""));
                int nowLongHM = Integer.parseInt(TimeUtils.millis2String(now, "HHmm"));
                KLog.e("nowLongHM:" + nowLongHM + " , startTimeHM:" + startTimeHM +
                        " , endTimeHM:" + endTimeHM);
                if (nowLongHM >= startTimeHM && nowLongHM < endTimeHM) {
                    return true;
                } else {
                    return false;
                }
            }

        } else {
            // 若时间段内未设置日期开始和结束，则限制每天从startTime到endTime
            int nowInt = Integer.parseInt(TimeUtils.millis2String(now, "HHmm"));
            int startInt = Integer.parseInt(startTimeStr.replace(":", ""));
            int endInt = Integer.parseInt(endTimeStr.replace(":", ""));
            KLog.e("nowInt:" + nowInt + " , startInt:" + startInt + " , endInt:" + endInt);
            // Same half-open comparison as the dated branch, applied to every day.
            if (nowInt < startInt || nowInt >= endInt) {
                return false;
            } else {
                return true;
            }
        }
    }

    // 判断是否限制时间
    private boolean isNeedLimitDialog() {
        // Returns true when playback must be blocked, and shows a toast in every blocking case. A
        // limitDuration of 0 blocks outright, an empty start time means no limit, and otherwise
        // the current time is tested against the window.
        KLog.e("isNeedLimitDialog start");
        if (chapterInfo == null) {
            return false;
        }
        boolean result = true;

        if (chapterInfo.get().getLimitDuration() == 0) {
            // 不允许学习
            showLimitToast();
        } else if (chapterInfo.get().getLimitStartTimeStr().isEmpty()) {
            // 该小节未限制
            result = false;
        } else if (isNowInLimitDuration(chapterInfo.get().getLimitStartDateStr(),
                chapterInfo.get().getLimitEndDateStr(),
                chapterInfo.get().getLimitStartTimeStr(),
                chapterInfo.get().getLimitEndTimeStr())) {
            // 该小节限制了观看时间，现在在可学习时间
            result = false;
        } else {
            KLog.e("不在时间范围");
            //该小节限制了观看时间，现在在不可学习时间
            if (chapterInfo.get().getLimitStartDateStr().isEmpty()) {
                showTimeLimitToast(false, "", "",
                        chapterInfo.get().getLimitStartTimeStr(),
                        chapterInfo.get().getLimitEndTimeStr());
            } else {
                //开始时间，终止时间是否跨年
                int startDateInt = Integer.parseInt(chapterInfo.get().getLimitStartDateStr().substring(0, 4));
                int endDateInt = Integer.parseInt(chapterInfo.get().getLimitEndDateStr().substring(0, 4));
                KLog.e("开始日期是:" + startDateInt + " , 结束日期是:" + endDateInt);
                showTimeLimitToast(startDateInt != endDateInt,
                        chapterInfo.get().getLimitStartDateStr(),
                        chapterInfo.get().getLimitEndDateStr(),
                        chapterInfo.get().getLimitStartTimeStr(),
                        chapterInfo.get().getLimitEndTimeStr());
            }
        }
        return result;
    }

    // 不允许学习的提示
    private void showLimitToast() {
        ToastUtils.showShort(context.getResources().getString(R.string.limit_time_duration_dialog_title));
    }

    // 限制时间内学习提示
    private void showTimeLimitToast(boolean isCrossYear, String limitStartDate, String limitEndDate,
                                    String limitStartTime, String limitEndTime) {
        String startDate;
        String endDate;
        // Cross-year ranges keep the year in the Chinese date format. A same-year range drops it.
        // An empty start date falls back to the everyday message and returns early.
        if (isCrossYear) {
            startDate = DateUtils.transDatePattern(limitStartDate, "yyyy-MM-dd",
                    "yyyy年MM月dd日");
            endDate = DateUtils.transDatePattern(limitEndDate, "yyyy-MM-dd",
                    "yyyy年MM月dd日");
        } else {
            if (limitStartDate == null || limitStartDate.isEmpty()) {
                ToastUtils.showShort(String.format(context.getString(R.string.time_limit_toast_tips_everyday),
                        limitStartTime, limitEndTime));
                return;
            } else {
                startDate = DateUtils.transDatePattern(limitStartDate, "yyyy-MM-dd",
                        "MM月dd日");
                endDate = DateUtils.transDatePattern(limitEndDate, "yyyy-MM-dd",
                        "MM月dd日");
            }
        }
        ToastUtils.showShort(String.format(context.getString(R.string.time_limit_toast_tips),
                startDate,
                endDate,
                limitStartTime, limitEndTime));
    }

    /**
     * Progress style 1 shows the remaining duration. Any other style value shows the learned time.
     */
    public String getProgressStyleText() {
        if (UserInfoUtils.getProgressStyle() == 1) {
            // 样式2，显示剩余时长
            return chapterInfo.get().getRemainingDuration();
        } else {
            // 样式1，显示已学时长
            return chapterInfo.get().getLearnedHour();
        }
    }
    // 进度样式1
    public boolean showProgressStyle0() {
        // Both progress styles are hidden while the section is under maintenance, so the layout
        // shows neither.
        return !isMaintain.get() && UserInfoUtils.getProgressStyle() == 0;
    }
    // 进度样式2
    public boolean showProgressStyle1() {
        return !isMaintain.get() && UserInfoUtils.getProgressStyle() == 1;
    }

    // 小节被点击的跳转播放页
    public BindingCommand chapterCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            // Only the time-window check gates this command. The count and order rules are not
            // applied before opening page index 0.
            if (isNeedLimitDialog()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECTION_ID", Objects.requireNonNull(chapterInfo.get()).getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
            ARouter.getInstance().build("/course/coursePlay").with(bundle).navigation();
        }
    });

    // 跳转到播放页的讲义页
    public BindingCommand lectureCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            // Applies the full count, time and order gate before opening the lecture tab, page
            // index 1.
            if (!isCanJump2Play(Objects.requireNonNull(chapterInfo.get()).getSectionId())) return;
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECTION_ID", Objects.requireNonNull(chapterInfo.get()).getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 1);
            ARouter.getInstance().build("/course/coursePlay").with(bundle).navigation();
        }
    });

    // 跳转到播放页的练习页
    public BindingCommand practiceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same gate as the lecture command, but opens the practice tab, page index 2.
            if (!isCanJump2Play(Objects.requireNonNull(chapterInfo.get()).getSectionId())) return;
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECTION_ID", Objects.requireNonNull(chapterInfo.get()).getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 2);
            ARouter.getInstance().build("/course/coursePlay").with(bundle).navigation();
        }
    });

    // 打开小节知识点的H5页面
    public BindingCommand knowledgeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The placeholders are filled in this order: the knowledge base URL, section id,
            // section name, institution id and app name. noNavbar=1 is fixed.
            String url = "%s?sectionId=%s&title=%s&instId=%s&fromApp=%s&noNavbar=1";
            // Falls back to 0 when no institution id has been stored.
            int instid = SPUtils.getInstance().getInt("Training_Institution_Id", 0);
            String appName = "";
            if (context != null) {
                appName =context.getResources().getString(R.string.application_name);
            }
            url = String.format(url, BuildConfigHelper.getKnowledgeUrl(),
                    Objects.requireNonNull(chapterInfo.get()).getSectionId(),
                    Objects.requireNonNull(chapterInfo.get()).getSectionName(),
                    instid,appName);
            Bundle bundle = new Bundle();
            bundle.putString("H5Url", url);
            // Uses the viewModel inherited from MultiItemViewModel to start the H5 screen, rather
            // than routing through ARouter.
            viewModel.startActivity(H5Activity.class, bundle);
        }
    });

    //开始学习小节
    public BindingCommand startPlayCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            KLog.e("点击小节");
            // Sections under maintenance return silently, before any limit or order toast can
            // appear.
            if (isMaintain.get()) {
                KLog.e("小节正在维护中");
                return;
            }
            if (!isCanJump2Play(Objects.requireNonNull(chapterInfo.get()).getSectionId())) {
                return;
            }
            KLog.e("准备跳录播界面");
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", mCourseId);
            bundle.putInt("KEY_CHAPTER_ID", mChapterId);
            bundle.putInt("KEY_SECTION_ID", Objects.requireNonNull(chapterInfo.get()).getSectionId());
            bundle.putString("KEY_COURSE_NAME", mCourseName);
            // Page index 0 opens the play tab, the same target as chapterCommand but behind the
            // full gate.
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
            ARouter.getInstance().build("/course/coursePlay").with(bundle).navigation();
        }
    });
}
