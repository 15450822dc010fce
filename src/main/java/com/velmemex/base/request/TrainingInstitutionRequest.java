package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

public class TrainingInstitutionRequest extends BaseRequest {

    //判断是否是定制学院 true ：是 false ：不是
    private boolean Customized;
    private String ApplicationId;

    /**
     * Only the token is passed on here. Customized and ApplicationId keep their defaults until
     * their setters are called.
     */
    public TrainingInstitutionRequest(String token, boolean isCustomization, String applicationId) {
        super(token);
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
