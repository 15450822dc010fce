/*
 * Password-change body: the token goes to BaseRequest, and the old and new passwords are held as
 * plain strings that the setters can replace after construction.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Describe:修改密码请求
 */
public class ChangePasswordRequest extends BaseRequest {
    private String OldPassword;
    private String NewPassword;

    /**
     * Parameters run token, old password, new password; all three are strings, so the compiler
     * will not catch swapped arguments.
     */
    public ChangePasswordRequest(String token, String OldPassword, String NewPassword) {
        super(token);
        this.OldPassword = OldPassword;
        this.NewPassword = NewPassword;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }
}
