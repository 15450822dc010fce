/*
 * Abstract base for the play page's chapter list. It adds to the shared row list the course,
 * chapter and section ids, the context and the course name, which subclasses read when they build
 * the list in their two initData overloads.
 */
package com.velmemex.course.viewModel;

import android.app.Application;
import android.content.Context;

import com.velmemex.base.bean.CourseWareBean;

/**
 * 课程播放基类
 */
public abstract class CoursePlayBaseViewModel extends CourseBaseViewModel{
    protected int mCourseId,mChapterId,mSectionId;
    protected Context mContext;
    protected String mCourseName;
    public CoursePlayBaseViewModel(Application application,int courseId,int chapterId,int sectionId,Context context,String content) {
        super(application);
        mCourseId = courseId;
        mChapterId = chapterId;
        mSectionId = sectionId;
        mContext = context;
        mCourseName = content;
    }
/***
 * 播放页面中，列表数据初始化
 * */
    public abstract void initData(String content);

    public abstract void initData(CourseWareBean courseWareBean,CoursePlayViewModel playViewModel);
}
