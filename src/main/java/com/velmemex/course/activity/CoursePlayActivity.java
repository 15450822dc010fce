package com.velmemex.course.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.global.CourseKey;
import com.velmemex.base.router.RouterActivityPath;
import com.velmemex.course.Utils.CourseUtils;

/**
 * The course player at /course/coursePlay: the old player with the catalogue joined to it, the
 * pages counted from 0 as every caller sends them (0 catalogue, 1 lecture, 2 practice), the seek
 * bar shown, and the study limits of a section checked before it plays.
 */
@Route(path = RouterActivityPath.Course.COURSE_PLAY)
public class CoursePlayActivity extends OldCoursePlayActivity {

    @Override
    public void initParam() {
        super.initParam();
        // The old player counts its pages from 1.
        getIntent().putExtra(CourseKey.KEY_COURSE_PAGE_INDEX, getIntent().getIntExtra(CourseKey.KEY_COURSE_PAGE_INDEX, 0) + 1);
    }

    @Override
    protected void initFragment() {
        super.initFragment();
        catalogFragment.setActionListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.showProgressBar.set(true);
    }

    @Override
    public boolean changeSection(int groupPosition, int childPosition, boolean isAuto) {
        CourseWareBean.CourseSection section = viewModel.field.get().getWareList().get(groupPosition)
                .getCourseSectionList().get(childPosition);
        if (viewModel.isNeedLimitDialog(section, limitType -> showLimit(limitType, section))) {
            return false;
        }
        setCurrentSectionInfo(groupPosition, childPosition, isAuto);
        return true;
    }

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
