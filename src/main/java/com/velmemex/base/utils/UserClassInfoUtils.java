/*
 * Stores the selected class id and name under two separate preference keys and reads them back,
 * with defaults used when nothing has been saved.
 */
package com.velmemex.base.utils;

import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.global.SPKeyGlobal;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The class the user has selected, kept in the default preferences. Id 0 means none selected.
 */
public class UserClassInfoUtils {

    private UserClassInfoUtils() {
    }

    /**
     * classInfo must not be null. The id and name are written one after the other, so a reader in
     * between could see the new id paired with the old name.
     */
    public static void saveUserSelectClassInfo(ClassInfoBean classInfo) {
        saveUserSelectClassId(classInfo.getClassId());
        saveUserSelectName(classInfo.getClassName());
    }

    public static void saveUserSelectClassId(int classId) {
        SPUtils.getInstance().put(SPKeyGlobal.USER_SELECT_CLASS_ID, classId);
    }

    public static int getUserSelectClassId() {
        // Returns 0 until an id has been saved.
        return SPUtils.getInstance().getInt(SPKeyGlobal.USER_SELECT_CLASS_ID, 0);
    }

    public static void saveUserSelectName(String className) {
        // A null name is stored as an empty string.
        SPUtils.getInstance().put(SPKeyGlobal.USER_SELECT_CLASS_NAME, className == null ? "" : className);
    }

    public static String getUserSelectClassName() {
        return SPUtils.getInstance().getString(SPKeyGlobal.USER_SELECT_CLASS_NAME, "");
    }
}
