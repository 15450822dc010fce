package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

public class TrainingInstitutionRequest extends BaseRequest {

    //判断是否是定制学院 true ：是 false ：不是
    private boolean Customized;
    private String ApplicationId;

    /**
     * Passes the token on and sets Customized and ApplicationId from the given values; the setters
     * can still change them afterwards.
     */
    public TrainingInstitutionRequest(String token, boolean isCustomization, String applicationId) {
        super(token);
        Customized = isCustomization;
        ApplicationId = applicationId;
    }

    public boolean isCustomized() {
        return Customized;
    }

    public void setCustomized(boolean customized) {
        Customized = customized;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }
}
