/*
 * An mvvmhabit activity that supplies its layout, the binding variable id and a
 * CourseDownloadViewModel to BaseActivity. Once the base class has set these up, initData passes
 * the course id from the starting bundle to the view model, which does the actual work.
 */
package com.velmemex.course.activity;

import android.os.Bundle;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.databinding.CourseDownloadActivityBinding;
import com.velmemex.course.viewModel.CourseDownloadViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Download mode of a course: its chapters and sections, each to download, pause or resume, and
 * "download all". Started with bundle "CourseId".
 */
public class CourseDownloadActivity extends BaseActivity<CourseDownloadActivityBinding, CourseDownloadViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.course_download_activity;
    }

    @Override
    public int initVariableId() {
        return BR.courseDownloadViewModel;
    }

    @Override
    public CourseDownloadViewModel initViewModel() {
        // The view model is given the activity itself as well as the application.
        return new CourseDownloadViewModel(getApplication(), this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // If the activity was started without extras, the course id is 0.
        viewModel.initData(extras == null ? 0 : extras.getInt("CourseId"));
    }
}
