/*
 * Request body for the version-check call in ApiService, carrying the application id and the
 * training institution id; only the application id has accessors.
 */
package com.velmemex.main.request;

import com.velmemex.base.base.BaseRequest;

public class GetVersionRequest extends BaseRequest {

    private String ApplicationId;
    private int TrainingInstitutionId;//培训机构ID

    public GetVersionRequest(String applicationId, int trainingInstitutionId) {
        ApplicationId = applicationId;
        TrainingInstitutionId = trainingInstitutionId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }
}
