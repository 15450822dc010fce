/*
 * Serializable sign-in state: a count of sign-in days and whether the user has signed. The
 * boolean's accessors are isSigned and setSigned, while the field is IsSigned.
 */
package com.velmemex.user.bean;

import java.io.Serializable;

public class UserSignInBean implements Serializable {

    private int SignInDays;
    private boolean IsSigned;

    public int getSignInDays() {
        return SignInDays;
    }

    public void setSignInDays(int signInDays) {
        SignInDays = signInDays;
    }

    public boolean isSigned() {
        return IsSigned;
    }

    public void setSigned(boolean signed) {
        IsSigned = signed;
    }
}
