/*
 * Serializable bean grouping one course's id and name with its list of ChapterAndSectionEntity
 * rows, each carrying chapter and section details, through plain accessors.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;
import java.util.List;

public class PracticeCourseAndSectionEntity implements Serializable {
    private int CourseId;

    private String CourseName;

    /**
     * The getter returns the stored list itself, so changes made through it affect this object.
     */
    private List<ChapterAndSectionEntity> SectionModelList;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public List<ChapterAndSectionEntity> getSectionModelList() {
        return SectionModelList;
    }

    public void setSectionModelList(List<ChapterAndSectionEntity> sectionModelList) {
        SectionModelList = sectionModelList;
    }
}
