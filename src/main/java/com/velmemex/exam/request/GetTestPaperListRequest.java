/*
 * Holds a class id and paging values, a page number and a page size, on top of BaseRequest. No
 * constructor is declared, so all three start at 0 until they are set.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class GetTestPaperListRequest extends BaseRequest implements Serializable {

    private int ClassId;
    private int Page;
    private int PageSize;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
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
