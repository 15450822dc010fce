/*
 * Carries one live id, set through its setter after construction; until then the value is zero.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 描述： 试听列表请求
 **/
public class LiveCourseInfoRequest extends BaseRequest {

    /**
     * LiveId : 4
     */

    private int LiveId;

    public int getLiveId() {
        return LiveId;
    }

    public void setLiveId(int liveId) {
        LiveId = liveId;
    }
}
