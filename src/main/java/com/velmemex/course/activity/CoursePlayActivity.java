/*
 * Extends the old player in several ways. It shifts the page index it receives, and it fetches the
 * selected class's configuration once. On each play event it resets or counts down the section's
 * remaining study seconds and pauses playback when they run out. When the class is in random time
 * mode, it draws a check for each new section and passes every progress tick to confirmHandle.
 * Catalogue taps go through the study-limit check before the section changes, and activity results
 * are forwarded to the face check objects.
 */
package com.velmemex.course.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.global.CourseKey;
import com.velmemex.base.router.RouterActivityPath;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.confirm.ConfirmHandle;
import com.velmemex.course.confirm.ConfirmObject;
import com.velmemex.course.confirm.timeSlice.TimeSliceConfirm;
import com.velmemex.course.confirm.way.IConfirmCallback;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.service.CourseService;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * The course player at /course/coursePlay: the old player with the catalogue joined to it, the
 * pages counted from 0 as every caller sends them (0 catalogue, 1 lecture, 2 practice), the seek
 * bar shown, the study limits of a section checked before it plays, its study time left (LimitDuration)
 * counted down while it plays, and the checks of the class's
 * check periods (a window or face check at a random second of the section) during play.
 */
@Route(path = RouterActivityPath.Course.COURSE_PLAY)
public class CoursePlayActivity extends OldCoursePlayActivity {
    /**
     * Handles the checks for this activity. It gets each progress tick below and every activity
     * result.
     */
    private final ConfirmHandle confirmHandle = new ConfirmHandle(this);
    /**
     * Stays null until GetClassConfig succeeds, and while it is null no random checks are drawn.
     */
    private ClassConfigResponse classConfig;
    /**
     * -1 matches no section, so the first section played always draws its check.
     */
    private int sliceSectionId = -1;

    @Override
    public void initParam() {
        // After the shift below, a page sent as 0 (catalogue) is read as 1 and 2 (practice) as 3;
        // a missing extra counts as 0 and so becomes 1.
        super.initParam();
        // The old player counts its pages from 1.
        getIntent().putExtra(CourseKey.KEY_COURSE_PAGE_INDEX, getIntent().getIntExtra(CourseKey.KEY_COURSE_PAGE_INDEX, 0) + 1);
    }

    @Override
    protected void initFragment() {
        super.initFragment();
        // This activity is registered as the catalogue's action listener, so the catalogue's
        // actions come back to it.
        catalogFragment.setActionListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Turns on the view model's showProgressBar flag before the class configuration is
        // requested.
        viewModel.showProgressBar.set(true);
        ClassConfigRequest request = new ClassConfigRequest();
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(CourseService.class).GetClassConfig(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse response) {
                        classConfig = response;
                    }
                });
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        super.onPlayEvent(player, event, param);
        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED && currentSection != null) { // the section's study time left (-1: none)
            // With the repeat setting on, a finished section gets -1, meaning no countdown;
            // otherwise it starts from the section's LimitDuration.
            viewModel.resetProgress(UserInfoUtils.isRemoveRepeatByIsFinished() && currentSection.isFinish() ? -1 : currentSection.getLimitDuration());
        }
        // A negative remainder means there is no limit, so progress is not counted for such
        // sections.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS && currentSection != null && viewModel.getmCurrentSectionRemainSeconds() >= 0) {
            viewModel.onProgress(param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS));
            // The remainder is written back into the section, so the catalogue's limit check sees
            // the new value.
            currentSection.setLimitDuration(viewModel.getmCurrentSectionRemainSeconds());
            // Every later progress tick at zero shows the limit dialog again, since the remainder
            // stays 0.
            if (currentSection.getLimitDuration() == 0) { // used up: it pauses, and the catalogue no longer opens it
                if (vodPlayer.isPlaying()) {
                    playPauseVideo();
                }
                showLimit(1, currentSection);
            }
        }
        // The time-slice checks below run only for progress events, with a section playing and a
        // class configuration in random time mode.
        if (event != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS || currentSection == null || classConfig == null
                || !classConfig.isInTimeRandomMode()) {
            return;
        }
        int sectionId = currentSection.getSectionId();
        if (sliceSectionId != sectionId) { // a section's check is drawn once, as it starts playing
            sliceSectionId = sectionId;
            // The stored pair of start and end times is passed on as the last range, or null when
            // none is stored.
            String[] last = UserInfoUtils.getRandomSectionTimeRange();
            ClassConfigResponse.VerifyTime lastRange = new ClassConfigResponse.VerifyTime();
            lastRange.setStartTime(last == null ? "" : last[0]);
            lastRange.setEndTime(last == null ? "" : last[1]);
            // The check is built from the last range, the class configuration, the catalogue, the
            // section and confirmHandle; its callbacks here do nothing.
            new TimeSliceConfirm(last == null ? null : lastRange, classConfig, viewModel.field.get().getWareList(),
                    currentSection, confirmHandle, new IConfirmCallback() {
                        @Override
                        public void onConfirmSuccess(int videoType) {
                        }

                        @Override
                        public void onConfirmFailed(int videoType) {
                        }
                    });
        }
        // Each progress tick sends confirmHandle the section, the playback position and a bundle
        // with the school, class, section, course, video type 2 and the record time.
        int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_school_id", UserInfoUtils.getTrainingInstitutionId());
        bundle.putInt("classId", UserClassInfoUtils.getUserSelectClassId());
        bundle.putInt("sectionId", sectionId);
        bundle.putInt("CourseId", courseId);
        bundle.putInt("bundle_key_video_type", 2);
        bundle.putInt("bundle_key_video_record_time", progress);
        confirmHandle.trigger(sectionId, progress, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each face check object gets the activity result, whatever its request code.
        for (ConfirmObject object : confirmHandle.hasFaceConfirmObjectList()) {
            object.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean changeSection(int groupPosition, int childPosition, boolean isAuto) {
        // The section is looked up by group and child position in the catalogue.
        CourseWareBean.CourseSection section = viewModel.field.get().getWareList().get(groupPosition)
                .getCourseSectionList().get(childPosition);
        // If the view model reports that a limit applies, it shows the dialog through showLimit,
        // and false is returned so the current section stays as it is.
        if (viewModel.isNeedLimitDialog(section, limitType -> showLimit(limitType, section))) {
            return false;
        }
        setCurrentSectionInfo(groupPosition, childPosition, isAuto);
        return true;
    }

    /**
     * Type 1 (duration used up) shows the plain limit dialog. Any other type shows the time-window
     * dialog with the section's start and end dates and times. Both are only dismissed when
     * clicked.
     */
    private void showLimit(int limitType, CourseWareBean.CourseSection section) {
        CourseUtils utils = CourseUtils.getInstance(this);
        if (limitType == 1) {
            utils.showLimitDialog(1, "", (dialog, which) -> dialog.dismiss());
        } else {
            utils.showTimeLimitDialog(section.getLimitStartDateStr(), section.getLimitEndDateStr(),
                    section.getLimitStartTimeStr(), section.getLimitEndTimeStr(), (dialog, which) -> dialog.dismiss());
        }
    }
}
