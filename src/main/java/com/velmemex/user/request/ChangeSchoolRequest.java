/*
 * Carries the token and a chosen institution id, which is set only through the constructor and has
 * no getter.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Describe:修改学校请求实体
 */
public class ChangeSchoolRequest extends BaseRequest {
    private int InstitutionId;

    public ChangeSchoolRequest(String token,int institutionId) {
        super(token);
        this.InstitutionId = institutionId;
    }
}
