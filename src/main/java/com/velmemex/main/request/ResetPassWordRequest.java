/*
 * Request body for the password-reset call in ApiService: the phone number, the new password and a
 * code, each with a getter and setter. The no-argument constructor leaves all three null until the
 * setters are called.
 */
package com.velmemex.main.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class ResetPassWordRequest extends BaseRequest implements Serializable {

    private String Phone;
    private String Password;//新密码
    private String Code;

    public ResetPassWordRequest() {
    }

    public ResetPassWordRequest(String phone, String password, String code) {
        Phone = phone;
        Password = password;
        Code = code;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

}
