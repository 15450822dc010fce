/*
 * Plain holder of an institution id set at construction; it neither extends BaseRequest nor
 * implements Serializable, so it carries no token.
 */
package com.velmemex.course.request;

public class GetInstitutionSetting {
    private int InstitutionId;

    public GetInstitutionSetting(int institutionId) {
        InstitutionId = institutionId;
    }

    public int getInstitutionId() {
        return InstitutionId;
    }

    public void setInstitutionId(int institutionId) {
        InstitutionId = institutionId;
    }
}
