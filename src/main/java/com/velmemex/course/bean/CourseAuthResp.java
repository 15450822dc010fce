/*
 * Holds one account status code. It defaults to 0, the normal state according to its field note.
 */
package com.velmemex.course.bean;

public class CourseAuthResp {
    /**
     * 0正常，1账号已过期
     */
    private int AccountStatus;

    public int getAccountStatus() {
        return AccountStatus;
    }

    public void setAccountStatus(int AccountStatus) {
        this.AccountStatus = AccountStatus;
    }
}
