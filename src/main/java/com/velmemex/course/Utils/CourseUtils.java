/*
 * Stores and reads the user's selected course id and name through SPUtils preferences, and shows
 * three kinds of non-cancelable MaterialDialog notices: a duration or clock limit, a date and time
 * window limit, and a section count limit. An instance is built through getInstance with an
 * activity, but the show methods reset mActivity to the foreground activity from AppManager before
 * building, so dialogs attach to the screen on top. Each dialog is cached in its own field while
 * it exists, and its dismiss listener clears that field. A repeat call therefore neither stacks a
 * second copy nor changes the text of one already built. The preference methods are static and
 * need no instance.
 */
package com.velmemex.course.Utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.course.R;
import com.velmemex.course.bean.ClassCourseInfoBean;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * @Description: 课程工具类
 */
public class CourseUtils {
    public final static String KEY_COURSE_INFO = "KEY_COURSE_INFO";
    public final static String KEY_COURSE_NAME = "KEY_COURSE_NAME";
    public final static String KEY_REFRESH_PLAY_STATE = "KEY_REFRESH_PLAY_STATE";
    public final static String KEY_REFRESH_DOWNLOAD_STATE = "KEY_REFRESH_DOWNLOAD_STATE";
    public final static String KEY_NET_WORK_IS_4G = "KEY_NET_WORK_IS_4G";
    public final static String KEY_SUBMIT_TEST_RESULT = "KEY_SUBMIT_TEST_RESULT";
    public final static String FRESH_STATUS = "FRESH_STATUS";


    public final static String COURSE_LIST_REFRESH = "course_list_refresh";
    public final static String COURSE_CHANGE_REFRESH = "course_change_refresh";
    public final static String MORE_COURSE_CHANGE_REFRESH = "more_course_change_refresh";
    public final static String COURSE_CURRENT_CHAPTER_REFRESH = "course_current_chapter_refresh";
    public final static String COURSE_CHANGE_VIDEO_REFRESH = "course_change_video_refresh";
    public final static String COURSE_CHANGE_SECTION_REFRESH = "course_change_section_refresh";


    //下载状态
    public enum DOWNLOAD_STATUS {
        START,
        WAIT,
        CANCEL,
        FINISH
    }

    /**
     * Holds the most recently created instance; getInstance overwrites it on every call.
     */
    private static CourseUtils utils;

    /**
     * Dialog context and source of resources; the show methods replace it with AppManager's
     * current activity, so it can differ from the activity passed to getInstance.
     */
    private Activity mActivity;

    private CourseUtils(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Builds a new instance on each call, so dialogs cached in the fields of an earlier instance
     * are not seen by the new one.
     */
    public static CourseUtils getInstance(Activity activity) {
        utils = new CourseUtils(activity);
        return utils;
    }

    /**
     * 保存当前选中的课程id
     */
    public static void saveUserSelecCourseID(int position) {
        // The value is stored under "select_course_id", the same key getUserSelecCourseID reads;
        // saveSlelctedClassCourseInfo passes the course id here.
        SPUtils.getInstance().put("select_course_id", position);
    }

    /**
     * 保存当前选中的课程名称
     */
    public static void saveUserSelecCourseName(String ClassName) {
        SPUtils.getInstance().put("select_course_name", ClassName);
    }

    /**
     * 获取当前选中的课程id
     */
    public static int getUserSelecCourseID() {
        // Returns -1 when no course id has been saved yet.
        return SPUtils.getInstance().getInt("select_course_id", -1);
    }

    /**
     * 获取当前选中的课程名称
     */
    public static String getUserSelecCourseName() {
        return SPUtils.getInstance().getString("select_course_name");
    }

    /**
     * 获取当前选中的课程信息
     */
    public static ClassCourseInfoBean getSlelctedClassCourseInfo() {
        // Rebuilds the bean from the two stored preferences on every call; only id and name are
        // set, and other fields keep what the bean's constructor gives them.
        ClassCourseInfoBean classCourseInfoBean = new ClassCourseInfoBean();
        classCourseInfoBean.setCourseId(getUserSelecCourseID());
        classCourseInfoBean.setCourseName(getUserSelecCourseName());
        return classCourseInfoBean;
    }

    /**
     * 设置当前选中的课程信息
     */
    public static void saveSlelctedClassCourseInfo(ClassCourseInfoBean classCourseInfoBean) {
        // Id and name go to separate keys; a null bean throws NullPointerException here, before
        // anything is written.
        saveUserSelecCourseID(classCourseInfoBean.getCourseId());
        saveUserSelecCourseName(classCourseInfoBean.getCourseName());
    }



    /**
     * The user can close this dialog only with its single neutral button, which runs the given
     * callback, because back press and outside taps are disabled.
     */
    private MaterialDialog.Builder showLimitBuilder(String content, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        return new MaterialDialog.Builder(mActivity)
                .title(R.string.limit_dialog_title)
                .content(content)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(mActivity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onNeutral(singleButtonCallback);
    }

    /**
     * While non-null, later calls reuse this dialog, so a different type or extraTime passed
     * meanwhile does not change its text; the dismiss listener sets it back to null.
     */
    private MaterialDialog showLimitDialog;

    public void showLimitDialog(int type, String extraTime, final MaterialDialog.SingleButtonCallback temporarySuggest) {
        // Refreshed before building so the dialog uses the activity now in the foreground.
        mActivity = AppManager.getAppManager().currentActivity();
        String dialogContent = "";
        // Type 1 uses a fixed message; any other type expects extraTime as two parts joined by
        // "##", for example "08:00##20:00" fills the two format slots with "08:00" and "20:00".
        // This split runs outside the try, so input without "##" throws
        // ArrayIndexOutOfBoundsException to the caller.
        if (type == 1) {
            dialogContent = mActivity.getResources().getString(R.string.limit_time_duration_dialog_title);
        } else {
            String[] _temp = extraTime.split("##");
            dialogContent = String.format(mActivity.getResources().getString(R.string.limit_time_clock_dialog_title), _temp[0], _temp[1]);
        }
        try {
            // A new dialog is built only when none is cached; clearing the field on dismiss lets
            // the next call show fresh content.
            if (showLimitDialog == null) {
                showLimitDialog = showLimitBuilder(dialogContent, temporarySuggest).build();
                showLimitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showLimitDialog = null;
                    }
                });
            }
            // Skips showing on a finishing activity and avoids a second show of a dialog already
            // on screen.
            if (!mActivity.isFinishing() && !showLimitDialog.isShowing()) {
                showLimitDialog.show();
            }
        } catch (Exception e) {
            // Failures while building or showing are only logged, so the caller gets no sign that
            // the dialog did not appear.
            KLog.e(e);
        }
    }

    /**
     * Same settings as showLimitBuilder, used for the date and time window dialog.
     */
    private MaterialDialog.Builder showTimeLimitBuilder(String content, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        return new MaterialDialog.Builder(mActivity)
                .title(R.string.limit_dialog_title)
                .content(content)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(mActivity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onNeutral(singleButtonCallback);
    }

    /**
     * Cached and cleared on dismiss in the same way as showLimitDialog.
     */
    private MaterialDialog showTimeLimitDialog;

    public void showTimeLimitDialog(String startDate, String endDate, String startTime, String endTime, final MaterialDialog.SingleButtonCallback singleButtonCallback) {
        mActivity = AppManager.getAppManager().currentActivity();
        String dialogContent = "";
        // Dates keep their year only when the first four characters, read as the year, differ
        // between start and end, so a range across a year boundary shows full dates and one within
        // a year shows month and day only. Both dates must be yyyy-MM-dd, and endDate must be
        // non-null whenever startDate is non-empty.
        if (startDate != null && !startDate.isEmpty() && !startDate.substring(0, 4).equals(endDate.substring(0, 4))) {
            startDate = DateUtils.transDatePattern(startDate, "yyyy-MM-dd", "yyyy年MM月dd日");
            endDate = DateUtils.transDatePattern(endDate, "yyyy-MM-dd", "yyyy年MM月dd日");
            dialogContent = String.format(mActivity.getString(R.string.time_limit_toast_tips), startDate, endDate, startTime, endTime);
        } else if (startDate != null && !startDate.isEmpty()) {
            startDate = DateUtils.transDatePattern(startDate, "yyyy-MM-dd", "MM月dd日");
            endDate = DateUtils.transDatePattern(endDate, "yyyy-MM-dd", "MM月dd日");
            dialogContent = String.format(mActivity.getString(R.string.time_limit_toast_tips), startDate, endDate, startTime, endTime);
        } else {
            // With no start date the message names only the daily start and end times.
            dialogContent = String.format(mActivity.getString(R.string.time_limit_toast_tips_everyday), startTime, endTime);
        }
        try {
            if (showTimeLimitDialog == null) {
                showTimeLimitDialog = showTimeLimitBuilder(dialogContent, singleButtonCallback).build();
                showTimeLimitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showTimeLimitDialog = null;
                    }
                });
            }
            // Same guard as in showLimitDialog: no show on a finishing activity and no duplicate
            // show.
            if (!mActivity.isFinishing() && !showTimeLimitDialog.isShowing()) {
                showTimeLimitDialog.show();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Also refreshes mActivity, but only when a new dialog is built, because
     * showLimitSectionCountDialog calls this only while no dialog is cached.
     */
    private MaterialDialog.Builder showLimitSectionCountBuilder(int sectionCount, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        mActivity = AppManager.getAppManager().currentActivity();
        String dialogContent = "";
        // sectionCount fills the single format slot of the message.
        dialogContent = String.format(mActivity.getString(R.string.section_number_limit_toast), sectionCount);
        return new MaterialDialog.Builder(mActivity)
                .title(R.string.limit_dialog_section_count_title)
                .content(dialogContent)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(mActivity.getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onNeutral(singleButtonCallback);
    }

    /**
     * Cached and cleared on dismiss like the other two dialog fields.
     */
    private MaterialDialog showLimitSectionCountDialog;

    public void showLimitSectionCountDialog(int sectionCount, final MaterialDialog.SingleButtonCallback singleButtonCallback) {
        try {
            if (showLimitSectionCountDialog == null) {
                showLimitSectionCountDialog = showLimitSectionCountBuilder(sectionCount, singleButtonCallback).build();
                showLimitSectionCountDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showLimitSectionCountDialog = null;
                    }
                });
            }
            // Uses mActivity as last set by any method of this instance, which reflects the
            // activity at build time when the cached dialog is reused.
            if (!mActivity.isFinishing() && !showLimitSectionCountDialog.isShowing()) {
                showLimitSectionCountDialog.show();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
