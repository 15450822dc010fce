/*
 * Describes one page of the shared-question list for a class section. It has no constructor, so a
 * caller sets section id, page number and page size before use. Any value left unset stays zero.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * 描述： 同问列表
 **/
public class SameAskListRequest extends BaseRequest implements Serializable {


    /**
     * SectionId : 33
     * PageNum : 1
     * PageSize : 20
     */

    private int SectionId;

    private int PageNum;

    private int PageSize;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
