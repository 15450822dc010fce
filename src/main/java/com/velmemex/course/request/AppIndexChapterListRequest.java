/*
 * Request body that adds a class id to the token and course id inherited from CourseInfoRequest,
 * posted to the app-index chapter list call.
 */
package com.velmemex.course.request;

public class AppIndexChapterListRequest extends CourseInfoRequest {
    int ClassId;

    /**
     * @param courseId          课程Id
     * @param classId 班级Id
     */
    public AppIndexChapterListRequest(String token, int courseId, int classId) {
        super(token, courseId);
        this.ClassId = classId;
    }
}
