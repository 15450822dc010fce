/*
 * A read-only holder of the course description string and a nested teacher with image, name and
 * description; every value is returned as received.
 */
package com.velmemex.live.entity;

/** A live's course page (Live/LiveDetail): the course HTML and its teacher. */
public class LiveCourseEntity {
    private String CourseDesc;
    private TeacherEntity Teacher;

    public String getCourseDesc() {
        return CourseDesc;
    }

    public TeacherEntity getTeacher() {
        return Teacher;
    }

    /**
     * Static nested, so a teacher object exists without an enclosing course entity.
     */
    public static class TeacherEntity {
        private String Img;
        private String Name;
        private String Desc;

        public String getImg() {
            return Img;
        }

        public String getName() {
            return Name;
        }

        public String getDesc() {
            return Desc;
        }
    }
}
