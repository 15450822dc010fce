/*
 * Immutable body for closing an account: the token, training institution id and application id are
 * fixed by the constructor and can only be read back through the getters.
 */
package com.velmemex.user.request;

/**
 * 注销账号请求实体
 */
public class CancelAccountRequest {

    private final String Token;
    private final int TrainingInstitutionId;
    private final String ApplicationId;

    /**
     * CancelAccountViewModel fills applicationId with the app's package name.
     */
    public CancelAccountRequest(String token, int trainingInstitutionId, String applicationId) {
        Token = token;
        TrainingInstitutionId = trainingInstitutionId;
        ApplicationId = applicationId;
    }

    public String getToken() {
        return Token;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }
}
