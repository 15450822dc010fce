/*
 * Asks whether a class section is in session, identified by its section id.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 描述： 是否上课
 **/
public class OnLineStateRequest extends BaseRequest {

    /**
     * SectionId : 1
     */

    private int SectionId;

    /**
     * Unlike the token-taking constructors elsewhere, this one relies on the base request's
     * no-argument constructor.
     */
    public OnLineStateRequest(int sectionId) {
        SectionId = sectionId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }
}
