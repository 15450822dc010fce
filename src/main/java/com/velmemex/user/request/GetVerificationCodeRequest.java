/*
 * Carries the phone, the purpose and the template id of a verification-code request. The fields
 * have no getters and are set only by the constructor.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Account/GetPhoneIdentifyCode: the phone to send a code to, the purpose (Type) and the
 * SMS template. The same fields as com.velmemex.main.request.GetVerificationCodeRequest.
 */
public class GetVerificationCodeRequest extends BaseRequest {
    private String Phone;
    private String Type;
    private int TemplateId;

    public GetVerificationCodeRequest(String phone, String type, int templateId) {
        Phone = phone;
        Type = type;
        TemplateId = templateId;
    }
}
