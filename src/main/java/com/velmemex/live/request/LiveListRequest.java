/*
 * Describes one page of the live list, filtered by a type code and a class id. All four values are
 * plain ints set through setters, so any value left unset stays zero. To page forward, a caller
 * changes only PageNum.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * 描述： 直播列表请求
 **/
public class LiveListRequest extends BaseRequest implements Serializable {

    private int PageSize;

    private int PageNum;

    private int Type;

    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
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

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
