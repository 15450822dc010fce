/*
 * Request body for the single courseware details call. It is built through the no-argument
 * BaseRequest constructor and filled by setters with class, course and section ids, each 0 until
 * set.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

public class GetSingleSectionInfoRequest extends BaseRequest {
    /**
     * ClassId : 0
     * CourseId : 0
     * SectionId : 0
     */
    private int ClassId;
    private int CourseId;
    private int SectionId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }
}
