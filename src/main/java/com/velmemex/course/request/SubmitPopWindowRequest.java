/*
 * Request body for the pop-up confirmation call. It holds a check id, a school id, class, course
 * and section ids, a record time and a type, and every one of them is filled through setters after
 * construction.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

public class SubmitPopWindowRequest extends BaseRequest {
    private int CheckId;
    /**
     * SchoolId is a field of its own here; the web socket service puts its training id into a
     * query parameter of the same name.
     */
    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    /**
     * The explicit 0 matches the default of an unset int, so a caller that never sets the record
     * time sends 0.
     */
    private int RecordTime = 0;
    private int Type;

    public int getCheckId() {
        return CheckId;
    }

    public void setCheckId(int checkId) {
        CheckId = checkId;
    }

    public int getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(int schoolId) {
        SchoolId = schoolId;
    }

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

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        RecordTime = recordTime;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
