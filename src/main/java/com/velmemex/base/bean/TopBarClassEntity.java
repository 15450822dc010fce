/*
 * Pairs the user's list of ClassInfoBean entries with the id of the selected one; nothing checks
 * that the id is in the list, and it reads 0 when unset.
 */
package com.velmemex.base.bean;

import java.util.List;

public class TopBarClassEntity {
    private List<ClassInfoBean> UserClassList;
    private int UserSelectClassId;

    public List<ClassInfoBean> getUserClassList() {
        return UserClassList;
    }

    public void setUserClassList(List<ClassInfoBean> userClassList) {
        UserClassList = userClassList;
    }

    public int getUserSelectClassId() {
        return UserSelectClassId;
    }

    public void setUserSelectClassId(int userSelectClassId) {
        UserSelectClassId = userSelectClassId;
    }
}
