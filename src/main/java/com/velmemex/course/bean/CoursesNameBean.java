/*
 * Wraps a list of course id/name pairs. The list has no initializer, so it is null until setNames
 * is called.
 */
package com.velmemex.course.bean;

import java.io.Serializable;
import java.util.List;

public class CoursesNameBean implements Serializable {
    List<ClassCourseInfoBean> names;

    public List<ClassCourseInfoBean> getNames() {
        return names;
    }

    public void setNames(List<ClassCourseInfoBean> names) {
        this.names = names;
    }
}
