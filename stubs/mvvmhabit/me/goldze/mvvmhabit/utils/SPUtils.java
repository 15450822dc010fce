// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): SPUtils, written from its callers.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences by file name ("spUtils" when none is given). Writes are applied at once to
 * the in-memory preferences. Reads without a default give "" for a string, -1 for an int or
 * float and false for a boolean.
 */
public final class SPUtils {
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    public static SPUtils getInstance() {
        return getInstance("");
    }

    public static synchronized SPUtils getInstance(String spName) {
        if (StringUtils.isSpace(spName)) {
            spName = "spUtils";
        }
        SPUtils sp = INSTANCES.get(spName);
        if (sp == null) {
            sp = new SPUtils(spName);
            INSTANCES.put(spName, sp);
        }
        return sp;
    }

    /** Read each time, so a new application context (a new process) is always the one used. */
    private SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return sp().getFloat(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public Map<String, ?> getAll() {
        return sp().getAll();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
