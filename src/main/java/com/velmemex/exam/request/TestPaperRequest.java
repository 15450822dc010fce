/*
 * Carries the query for a paper list on top of BaseRequest: a class id, a type code, a course id,
 * and paging by page number and page size. No constructor is declared and nothing is validated, so
 * each field stays 0 until its setter is called, and any int is accepted.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * 考试 模拟考试 History试卷 请求参数
 */
public class TestPaperRequest extends BaseRequest implements Serializable {

    private int ClassId;
    private int Type;
    private int Page;
    private int PageSize;
    private int CourseId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
