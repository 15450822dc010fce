/*
 * Asks for one institution by id, with the token passed to the base request.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 描述：获取机构
 **/
public class InstitutionRequest extends BaseRequest {
    /**
     * InstitutionId : 8
     */

    private int InstitutionId;

    /**
     * Sets the token and the institution id in one step; setInstitutionId can later point the same
     * object at another institution.
     */
    public InstitutionRequest(String token, int appType, int institutionId) {
        super(token);
        InstitutionId = institutionId;

    }

    public int getInstitutionId() {
        return InstitutionId;
    }

    public void setInstitutionId(int institutionId) {
        InstitutionId = institutionId;
    }
}
