/*
 * Carries one section id for a sign-in confirmation; with no constructor declared, SectionId stays
 * zero until it is set.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 描述： 签到确认
 **/
public class LiveConfirmRequest extends BaseRequest {
    /**
     * SectionId : 1
     */

    private int SectionId;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }
}
