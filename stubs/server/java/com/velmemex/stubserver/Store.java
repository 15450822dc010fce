// Part of the stand-in for the app's REST backend, which can't be had (see StubServer).
package com.velmemex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The server's state (seed data, tokens, verification codes, each user's Study) and one method
 * per endpoint. Each method takes the JSON body and returns the whole answer envelope.
 */
class Store {
    static final int OK = 200;
    static final int FAILED = 400;
    static final int TOKEN_INVALID = 20007;
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    private final Gson gson;
    private final Seed seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, UserRecord> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Integer> requests = new HashMap<>();
    private final Map<UserRecord, Study> studies = new HashMap<>();

    private static class Code {
        String value;
        String type;
        long expiresAt;
        boolean used;
    }

    Store(Gson gson, Seed seed) {
        this.gson = gson;
        this.seed = seed;
    }

    /** Returns the answer for a path below /api/, or null when the path is unknown. */
    synchronized JsonObject call(String path, JsonObject body) {
        requests.merge(path, 1, Integer::sum);
        switch (path) {
            case "Account/Login": return login(body);
            case "Account/GetPhoneIdentifyCode": return sendCode(body);
            case "Account/UpdatePsw": return updatePassword(body);
            case "Training/GetSchoolConfig": return schoolConfig(body);
            case "Class/GetClassListByUserId": return classList(body);
            case "System/GetAndroidVersion": return version(body);
            case "System/PublishAndroidVersion": return publishVersion(body);
            case "Training/GetTrainingLogo": return logo(body);
            case "Course/SubmitSelectedClass": return selectClass(body);
            default:
                for (Endpoints endpoints : Endpoints.ALL) {
                    JsonObject answer = endpoints.call(this, path, body);
                    if (answer != null) {
                        return answer;
                    }
                }
                return null;
        }
    }

    /** The signed-in user whose token the body carries, or null. */
    UserRecord byToken(JsonObject body) {
        return tokens.get(text(body, "Token"));
    }

    /** The user's study, which the course, exam and user endpoints share. */
    synchronized Study study(UserRecord user) {
        return studies.computeIfAbsent(user, u -> new Study());
    }

    Gson gson() {
        return gson;
    }

    synchronized int requests(String path) {
        return requests.getOrDefault(path, 0);
    }

    synchronized UserRecord user(String phone) {
        return seed.user(phone);
    }

    synchronized String codeFor(String phone) {
        Code code = codes.get(phone);
        return code == null ? null : code.value;
    }

    private JsonObject login(JsonObject body) {
        // LoginRequest sends "phone" and "passWord"; the capitalised forms are accepted as well.
        String phone = text(body, "phone", "Phone");
        String hash = text(body, "passWord", "Password");
        UserRecord user = seed.user(phone);
        if (user == null || hash == null || !hash.equalsIgnoreCase(user.PasswordMd5)) {
            return fail("账号或密码错误");
        }
        if (user.Closed) {
            return fail("该账号已注销");
        }
        // One session per user: a new login makes the previous token expire.
        dropTokens(user);
        String token = hex(16);
        tokens.put(token, user);
        Seed.Institution institution = seed.institution(user.InstitutionId);
        JsonObject info = new JsonObject();
        info.addProperty("Token", token);
        info.addProperty("UserId", user.UserId);
        info.addProperty("Phone", user.Phone);
        info.addProperty("UserName", user.UserName);
        info.addProperty("RealName", user.RealName);
        info.addProperty("Sex", user.Sex);
        info.addProperty("Age", user.Age);
        info.addProperty("PicUrl", "");
        info.addProperty("InstitutionId", user.InstitutionId);
        info.addProperty("RecordInstitutionId", user.InstitutionId);
        if (institution != null) {
            info.addProperty("InstitutionName", institution.Name);
            info.addProperty("RecordInstitutionName", institution.Name);
            info.addProperty("ShortName", institution.ShortName);
            // Schools with the on-line check during study (the player then joins the hub).
            boolean check = institution.Config.has("OnlineCheck") && institution.Config.get("OnlineCheck").getAsBoolean();
            info.addProperty("PopSchoolList", check ? String.valueOf(institution.Id) : "");
        }
        return ok(info);
    }

    private JsonObject sendCode(JsonObject body) {
        String phone = text(body, "Phone");
        String type = text(body, "Type");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("手机号格式错误");
        }
        UserRecord user = seed.user(phone);
        if ("0".equals(type) && (user == null || user.Closed)) {
            return fail("该手机号未注册");
        } else if ("1".equals(type) && user != null) {
            return fail("该手机号已被注册");
        } else if (!"0".equals(type) && !"1".equals(type)) {
            return fail("参数错误");
        }
        Code code = new Code();
        code.value = String.format("%06d", random.nextInt(1000000));
        code.type = type;
        code.expiresAt = System.currentTimeMillis() + CODE_LIFETIME_MS;
        codes.put(phone, code);
        return ok(null);
    }

    private JsonObject updatePassword(JsonObject body) {
        String phone = text(body, "Phone");
        String hash = text(body, "Password");
        String given = text(body, "Code");
        UserRecord user = seed.user(phone);
        if (user == null || user.Closed) {
            return fail("该手机号未注册");
        }
        Code code = codes.get(phone);
        if (code == null || code.used || !"0".equals(code.type) || !code.value.equals(given)) {
            return fail("验证码错误");
        }
        if (System.currentTimeMillis() > code.expiresAt) {
            return fail("验证码已过期");
        }
        if (hash == null || !hash.matches("[0-9a-fA-F]{32}")) {
            return fail("参数错误");
        }
        code.used = true;
        user.PasswordMd5 = hash;
        dropTokens(user);
        return ok(null);
    }

    private JsonObject schoolConfig(JsonObject body) {
        Seed.Institution institution = seed.institution(number(body, "InstitutionId"));
        return institution == null ? fail("培训机构不存在") : ok(institution.Config);
    }

    private JsonObject classList(JsonObject body) {
        UserRecord user = tokens.get(text(body, "Token"));
        if (user == null) {
            return expired();
        }
        JsonObject info = new JsonObject();
        info.add("UserClassList", gson.toJsonTree(user.Classes));
        info.addProperty("UserSelectClassId", user.SelectedClassId);
        return ok(info);
    }

    private JsonObject version(JsonObject body) {
        return tokens.containsKey(text(body, "Token")) ? ok(seed.Version) : expired();
    }

    /**
     * What the school's back office does (no screen of the app calls it): publishes a new build
     * with its note; the package is then downloadable below /media/.
     */
    private JsonObject publishVersion(JsonObject body) {
        JsonObject version = seed.Version.deepCopy();
        version.addProperty("Version", text(body, "Version"));
        version.addProperty("Note", text(body, "Note"));
        version.addProperty("ForceUpdate", body.has("ForceUpdate") && body.get("ForceUpdate").getAsBoolean());
        version.addProperty("Path", "http://127.0.0.1:" + Integer.getInteger("velmemex.server.port", 18089)
                + "/media/education-" + text(body, "Version") + ".apk");
        seed.Version = version;
        return ok(version);
    }

    private JsonObject logo(JsonObject body) {
        UserRecord user = tokens.get(text(body, "Token"));
        if (user == null) {
            return expired();
        }
        int id = number(body, "TrainingId");
        Seed.Institution institution = seed.institution(id == 0 ? user.InstitutionId : id);
        return institution == null ? fail("培训机构不存在") : ok(institution.Logo);
    }

    private JsonObject selectClass(JsonObject body) {
        UserRecord user = tokens.get(text(body, "Token"));
        if (user == null) {
            return expired();
        }
        int classId = number(body, "ClassId");
        for (UserRecord.ClassInfo classInfo : user.Classes) {
            if (classInfo.ClassId == classId) {
                user.SelectedClassId = classId;
                JsonObject info = new JsonObject();
                info.addProperty("Status", "1");
                return ok(info);
            }
        }
        return fail("班级不存在");
    }

    private void dropTokens(UserRecord user) {
        for (Iterator<UserRecord> it = tokens.values().iterator(); it.hasNext(); ) {
            if (it.next() == user) {
                it.remove();
            }
        }
    }

    private String hex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** The first of the given keys that holds a string value, or null. */
    static String text(JsonObject body, String... keys) {
        for (String key : keys) {
            JsonElement value = body.get(key);
            if (value != null && value.isJsonPrimitive()) {
                return value.getAsString();
            }
        }
        return null;
    }

    static int number(JsonObject body, String key) {
        JsonElement value = body.get(key);
        try {
            return value != null && value.isJsonPrimitive() ? value.getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject ok(JsonElement info) {
        return envelope(true, info, "成功", OK);
    }

    static JsonObject fail(String message) {
        return envelope(false, null, message, FAILED);
    }

    static JsonObject expired() {
        return envelope(false, null, "登录已失效，请重新登录", TOKEN_INVALID);
    }

    private static JsonObject envelope(boolean msg, JsonElement info, String message, int code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Msg", msg);
        answer.add("Info", info);
        answer.addProperty("Message", message);
        answer.addProperty("ResultCode", code);
        return answer;
    }
}
