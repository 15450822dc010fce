/*
 * Describes one page of evaluations for a course. The token goes to the base request and the other
 * three values are stored as given. The setters let a caller reuse the object for the next page,
 * for example raising PageNum from 1 to 2 while PageSize stays 10.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 描述： 评论列表
 **/
public class EvaluationListRequest extends BaseRequest {


    /**
     * CourseId : 1
     * PageSize : 10
     * PageNum : 1
     */

    private int CourseId;

    private int PageSize;

    private int PageNum;

    /**
     * The argument order is token, course, size, then number; swapping the last two ints still
     * compiles, so check call sites when editing.
     */
    public EvaluationListRequest(String token, int courseId, int pageSize, int pageNum) {
        super(token);
        CourseId = courseId;
        PageSize = pageSize;
        PageNum = pageNum;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }
}
