package com.velmemex.course.request;

/**
 * Body for Course/GetCourseWareList; it sends section, institution and class ids together with the
 * course id from the parent.
 */
public class CourseWareListRequest extends CourseInfoRequest {
    int SectionId;
    int InstitutionId;
    int ClassId;

    /**
     * @param courseId     课程Id
     * @param sectionId    章节Id
     * @param institutionId 机构Id
     * @param classId 班级Id
     */
    public CourseWareListRequest(String token, int courseId, int sectionId, int institutionId, int classId) {
        super(token, courseId);
        this.SectionId = sectionId;
        this.InstitutionId = institutionId;
        this.ClassId = classId;
    }
}
