// Part of the stand-in for the app's REST backend, which can't be had (see StubServer).
package com.velmemex.stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * One user of the seed data, as the stand-in server holds it. Field names are the seed.json keys.
 * The server changes these records (password hash, selected class), so tests can read the effect
 * of a call here; changing a field from a test changes what later calls see.
 */
public class UserRecord {
    public int UserId;
    public String Phone;
    public String UserName;
    public String RealName;
    public String Sex;
    public String Age;
    public int InstitutionId;
    /** A closed (cancelled) account cannot log in. */
    public boolean Closed;
    /** MD5 hex of the plain password; compared case-insensitively. */
    public String PasswordMd5;
    public List<ClassInfo> Classes = new ArrayList<>();
    /** 0 while the user has not chosen a class. */
    public int SelectedClassId;

    /** Same JSON shape as the app's ClassInfoBean. */
    public static class ClassInfo {
        public int ClassId;
        public String ClassName;
    }
}
