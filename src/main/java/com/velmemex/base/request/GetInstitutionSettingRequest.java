/*
 * Carries one institution id, given at construction and changeable by setter; there is no no-arg
 * constructor.
 */
package com.velmemex.base.request;

public class GetInstitutionSettingRequest {

    private int InstitutionId;

    public GetInstitutionSettingRequest(int institutionId) {
        InstitutionId = institutionId;
    }

    public int getInstitutionId() {
        return InstitutionId;
    }

    public void setInstitutionId(int institutionId) {
        InstitutionId = institutionId;
    }
}
