/*
 * String keys for passing course, section and chapter IDs and the course-page index between
 * screens. Each value equals its constant's name.
 */
package com.velmemex.base.global;

public class CourseKey {
    public static final String KEY_COURSE_ID = "KEY_COURSE_ID";
    public static final String KEY_COURSE_NAME = "KEY_COURSE_NAME";
    public static final String KEY_SECTION_ID = "KEY_SECTION_ID";
    public static final String KEY_CHAPTER_ID = "KEY_CHAPTER_ID";
    public static final String KEY_COURSE_PAGE_INDEX = "KEY_COURSE_PAGE_INDEX";//课程页 下标
    public static final String KEY_CHANGE_TO_COURSE_PAGE = "KEY_CHANGE_TO_COURSE_PAGE";//切换到课程页
}
