/*
 * Immutable request for the face-comparison settings of one video: the token goes to BaseRequest,
 * and the five final ids are set once in the constructor, with getters only.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

public class TianJinCompareFaceConfigRequest extends BaseRequest {
    private final int SchoolId;
    private final int ClassId;
    private final int CourseId;
    private final int SectionId;
    private final int VideoId;

    /**
     * The five ids are all ints in the order school, class, course, section, video, so a swapped
     * pair compiles unnoticed.
     */
    public TianJinCompareFaceConfigRequest(String token, int schoolId, int classId, int courseId, int sectionId, int videoId) {
        super(token);
        this.SchoolId = schoolId;
        this.ClassId = classId;
        this.CourseId = courseId;
        this.SectionId = sectionId;
        this.VideoId = videoId;
    }

    public int getSchoolId() {
        return SchoolId;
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

    public int getVideoId() {
        return VideoId;
    }
}
