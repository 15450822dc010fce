/*
 * Carries a course id plus paging values, a page number and a page size, and hands the token to
 * BaseRequest.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 每日一练网络请求参数
 */
public class DailyPracticeRequest extends BaseRequest {
    private int CourseId;
    private int Page;
    private int PageSize;

    /**
     * The parameters shadow the fields of the same name, so the this. qualifier is what stores
     * them; without it each assignment would write the parameter back to itself.
     */
    public DailyPracticeRequest(String token, int CourseId, int Page, int PageSize) {
        super(token);
        this.CourseId = CourseId;
        this.Page = Page;
        this.PageSize = PageSize;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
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
}
