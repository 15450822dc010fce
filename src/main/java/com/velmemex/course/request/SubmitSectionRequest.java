/*
 * Immutable request body for submitting a course section. The class, course and section ids are
 * final, set together with the token in the constructor, and exposed only through getters.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

public class SubmitSectionRequest extends BaseRequest {
    private final int ClassId;
    private final int CourseId;
    private final int SectionId;

    public SubmitSectionRequest(String token, int classId, int courseId, int sectionId) {
        super(token);
        this.ClassId = classId;
        this.CourseId = courseId;
        this.SectionId = sectionId;
    }

    public int getClassId() {
        return ClassId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public int getSectionId() {
        return SectionId;
    }
}
