/*
 * Wraps one page of shared questions, each a SameAskListResponse, with a flag telling whether
 * another page exists. The list is null if never set, so check it before iterating.
 */
package com.velmemex.live.response;

import java.io.Serializable;
import java.util.List;

/**
 * 描述： 同问列表页面
 **/
public class SameAskPageListResponse implements Serializable {


    private boolean HasNextPage;

    private List<SameAskListResponse> SameAskList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<SameAskListResponse> getSameAskList() {
        return SameAskList;
    }

    public void setSameAskList(List<SameAskListResponse> sameAskList) {
        SameAskList = sameAskList;
    }
}
