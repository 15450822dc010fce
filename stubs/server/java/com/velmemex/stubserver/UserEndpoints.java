// Part of the stand-in for the app's REST backend, which can't be had (see StubServer).
package com.velmemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Endpoints of the me tab (package com.velmemex.user) over /stubserver/user.json: sign-in (once a
 * day per training), profile changes, password change, closing the account, classes and their
 * statistics (from the user's Study on the Store), feedback and the choice of school. Profile
 * and sign-in state is kept per user record of the running Store, so every StubServer.start()
 * begins afresh.
 */
class UserEndpoints implements Endpoints {
    private static final JsonObject DATA = JsonParser.parseReader(new InputStreamReader(
            UserEndpoints.class.getResourceAsStream("/stubserver/user.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private final Map<UserRecord, Profile> profiles = new WeakHashMap<>();

    /** What the seed's UserRecord does not hold. */
    private static class Profile {
        final Map<Integer, Integer> signDays = new HashMap<>();
        final Map<Integer, LocalDate> lastSign = new HashMap<>();
        String picUrl = "";
        String birthday = "";
        String cardNo = "";
        int feedbacks;
    }

    @Override
    public JsonObject call(Store store, String path, JsonObject body) {
        if (path.equals("System/GetVideoDefinition")) {
            return Store.ok(DATA.get("Definitions"));
        } else if (path.equals("System/SubmitLog")) {
            // A multipart upload: "File" arrives as its byte count, "phone" as text.
            if (Store.number(body, "File") <= 0 || store.user(Store.text(body, "phone")) == null) {
                return Store.fail("日志上传失败");
            }
            return Store.ok(null);
        }
        if (!path.matches("(User|Setting|UserCenter)/.*|Account/CloseUser|Training/(GetUserTrainingInstitution|SubmitUserChoosedInstitution)")) {
            return null;
        }
        UserRecord user = store.byToken(body);
        if (user == null) {
            return Store.expired();
        }
        Profile profile = profiles.computeIfAbsent(user, u -> new Profile());
        int training = Store.number(body, "TrainingId");
        switch (path) {
            case "User/GetSignInData": {
                JsonObject info = new JsonObject();
                info.addProperty("SignInDays", days(profile, user, training));
                info.addProperty("IsSigned", LocalDate.now().equals(profile.lastSign.get(training)));
                return Store.ok(info);
            }
            case "User/SignIn":
                if (training != user.InstitutionId) {
                    return Store.fail("培训机构不存在");
                }
                if (LocalDate.now().equals(profile.lastSign.get(training))) {
                    return Store.fail("今天已经签到过了");
                }
                profile.signDays.put(training, days(profile, user, training) + 1);
                profile.lastSign.put(training, LocalDate.now());
                return Store.ok(new JsonPrimitive("签到成功"));
            case "Setting/UpdateUserInfo":
                return updateInfo(store, user, profile, body);
            case "Setting/UpdatePassword": {
                String old = Store.text(body, "OldPassword");
                String fresh = Store.text(body, "NewPassword");
                if (old == null || !old.equalsIgnoreCase(user.PasswordMd5)) {
                    return Store.fail("原密码错误");
                }
                if (fresh == null || !fresh.matches("[0-9a-fA-F]{32}")) {
                    return Store.fail("参数错误");
                }
                user.PasswordMd5 = fresh;
                return Store.ok(null);
            }
            case "Setting/InsertFeedBack": {
                String content = Store.text(body, "Content");
                if (content == null || content.trim().isEmpty() || content.length() > 100) {
                    return Store.fail("反馈内容为空或过长");
                }
                profile.feedbacks++;
                return Store.ok(null);
            }
            case "Account/CloseUser":
                user.Closed = true;
                return Store.ok(null);
            case "User/GetMyClassList":
            case "UserCenter/ClassStatistics":
                return Store.ok(classes(user, store.study(user), path.startsWith("User/")));
            case "UserCenter/CourseStatistics": {
                JsonObject info = new JsonObject();
                info.add("CourseList", courses(user, store.study(user), Store.number(body, "ClassId")));
                return info.get("CourseList").isJsonNull() ? Store.fail("班级不存在") : Store.ok(info);
            }
            case "UserCenter/GetLearnCurves":
                return Store.ok(curves(user, store.study(user), profile));
            case "Training/GetUserTrainingInstitution":
                return Store.ok(DATA.get("Schools"));
            case "Training/SubmitUserChoosedInstitution": {
                int id = Store.number(body, "InstitutionId");
                for (JsonElement school : DATA.getAsJsonArray("Schools")) {
                    if (school.getAsJsonObject().get("TrainingInstitutionId").getAsInt() == id) {
                        user.InstitutionId = id;
                        user.SelectedClassId = 0;
                        return Store.ok(null);
                    }
                }
                return Store.fail("培训机构不存在");
            }
            default:
                return null;
        }
    }

    private static int days(Profile profile, UserRecord user, int training) {
        JsonElement seed = DATA.getAsJsonObject("SignInDays").get(String.valueOf(user.UserId));
        int first = seed != null && training == user.InstitutionId ? seed.getAsInt() : 0;
        return profile.signDays.getOrDefault(training, first);
    }

    private static JsonObject updateInfo(Store store, UserRecord user, Profile profile, JsonObject body) {
        String content = Store.text(body, "Content");
        if (content == null || content.isEmpty()) {
            return Store.fail("参数错误");
        }
        switch (String.valueOf(Store.text(body, "Type"))) {
            case "1":
                profile.picUrl = "http://127.0.0.1/head/" + user.UserId + "_" + Integer.toHexString(content.hashCode()) + ".jpg";
                return Store.ok(new JsonPrimitive(profile.picUrl));
            case "3":
                if (!content.equals("0") && !content.equals("1")) {
                    return Store.fail("参数错误");
                }
                user.Sex = content;
                return Store.ok(null);
            case "4":
                if (store.user(content) != null) {
                    return Store.fail("该手机号已被注册");
                }
                if (store.codeFor(content) == null || !store.codeFor(content).equals(Store.text(body, "CodeContent"))) {
                    return Store.fail("验证码错误");
                }
                user.Phone = content;
                return Store.ok(null);
            case "5":
                if (!content.matches("\\d{4}-\\d{2}-\\d{2}") || LocalDate.parse(content).isAfter(LocalDate.now())) {
                    return Store.fail("参数错误");
                }
                profile.birthday = content;
                user.Age = String.valueOf(java.time.Period.between(LocalDate.parse(content), LocalDate.now()).getYears());
                return Store.ok(null);
            case "6":
                if (!content.matches("\\d{17}[0-9Xx]")) {
                    return Store.fail("身份证号格式错误");
                }
                profile.cardNo = content.toUpperCase();
                return Store.ok(null);
            default:
                return Store.fail("参数错误");
        }
    }

    /**
     * The user's classes, in the shape of MyClassInfoBean (mine) or ClassStatisticsBean: the
     * courses are those the course tab lists, the time watched the user's study of them.
     */
    private static JsonObject classes(UserRecord user, Study study, boolean mine) {
        JsonArray list = new JsonArray();
        for (UserRecord.ClassInfo c : user.Classes) {
            JsonObject seed = DATA.getAsJsonObject("Classes").getAsJsonObject(String.valueOf(c.ClassId));
            JsonArray courses = ExamEndpoints.courses(c.ClassId);
            JsonObject row = new JsonObject();
            row.addProperty("Id", c.ClassId);
            row.addProperty("Name", c.ClassName);
            row.addProperty("ClassImg", seed.get("ClassImg").getAsString());
            row.addProperty("CourseCount", courses.size());
            if (!mine) {
                int seconds = 0;
                for (JsonElement course : courses) {
                    seconds += watched(study, course.getAsJsonObject().get("CourseId").getAsInt(), null);
                }
                row.addProperty("WatchedDuration", (seconds / 60) + "分钟");
                row.addProperty("ClassStatus", seed.get("ClassStatus").getAsInt());
            }
            list.add(row);
        }
        JsonObject info = new JsonObject();
        info.add("ClassList", list);
        return info;
    }

    /**
     * A row per course of the class (CourseStatisticsBean), or null for a class not the user's:
     * the time watched of the whole length, and the section last studied (the first one before
     * any study), which the row opens.
     */
    private static JsonArray courses(UserRecord user, Study study, int classId) {
        if (user.Classes.stream().noneMatch(c -> c.ClassId == classId)) {
            return null;
        }
        JsonArray rows = new JsonArray();
        for (JsonElement element : ExamEndpoints.courses(classId)) {
            int courseId = element.getAsJsonObject().get("CourseId").getAsInt();
            JsonObject[] last = new JsonObject[2]; // chapter, section
            int watched = watched(study, courseId, last);
            int total = 0;
            for (JsonObject chapter : CourseEndpoints.chapters(courseId)) {
                for (JsonElement section : chapter.getAsJsonArray("Sections")) {
                    total += section.getAsJsonObject().get("Duration").getAsInt();
                    if (last[1] == null) {
                        last[0] = chapter;
                        last[1] = section.getAsJsonObject();
                    }
                }
            }
            Study.Section progress = study.sections.get(last[1].get("SectionId").getAsInt());
            // course.json names a section "1.2 欧姆定律": its number, then its name.
            String[] name = last[1].get("SectionName").getAsString().split(" ", 2);
            JsonObject row = new JsonObject();
            row.addProperty("CourseId", courseId);
            row.add("CourseName", element.getAsJsonObject().get("CourseName"));
            row.add("Img", CourseEndpoints.row("Courses", "CourseId", courseId).get("CourseImgUrl"));
            row.add("ChapterId", last[0].get("ChapterId"));
            row.add("SectionId", last[1].get("SectionId"));
            row.addProperty("SectionSeq", name.length == 2 ? name[0] : "");
            row.addProperty("SectionName", name[name.length - 1]);
            row.addProperty("Progress", total == 0 ? 0 : (double) watched / total);
            row.addProperty("TotalDuration", CourseEndpoints.clock(total));
            row.addProperty("WatchedDuration", CourseEndpoints.clock(watched));
            row.addProperty("LastTime", progress == null || progress.at == null ? ""
                    : progress.at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            rows.add(row);
        }
        return rows;
    }

    /**
     * The seconds of the course the user studied, each section's up to its length; the chapter
     * and section studied last go into last[0] and last[1] when last is given.
     */
    private static int watched(Study study, int courseId, JsonObject[] last) {
        int seconds = 0;
        LocalDateTime latest = null;
        for (JsonObject chapter : CourseEndpoints.chapters(courseId)) {
            for (JsonElement element : chapter.getAsJsonArray("Sections")) {
                JsonObject section = element.getAsJsonObject();
                Study.Section progress = study.sections.get(section.get("SectionId").getAsInt());
                if (progress == null) {
                    continue;
                }
                seconds += Math.min(progress.studied, section.get("Duration").getAsInt());
                if (last != null && progress.at != null && (latest == null || progress.at.isAfter(latest))) {
                    latest = progress.at;
                    last[0] = chapter;
                    last[1] = section;
                }
            }
        }
        return seconds;
    }

    /** The header of the statistics: minutes watched over the user's classes, answers handed in. */
    private static JsonObject curves(UserRecord user, Study study, Profile profile) {
        Set<Integer> courses = new HashSet<>();
        for (UserRecord.ClassInfo c : user.Classes) {
            for (JsonElement course : ExamEndpoints.courses(c.ClassId)) {
                courses.add(course.getAsJsonObject().get("CourseId").getAsInt());
            }
        }
        int seconds = 0;
        for (int courseId : courses) {
            seconds += watched(study, courseId, null);
        }
        JsonObject info = new JsonObject();
        info.addProperty("StudentHeadImg", profile.picUrl);
        info.addProperty("StudentName", user.RealName);
        info.addProperty("VideoLong", String.valueOf(seconds / 60));
        info.addProperty("AnswersCount", String.valueOf(study.answers));
        info.addProperty("CorrectRate", String.valueOf(study.answers == 0 ? 0 : study.right * 100 / study.answers));
        return info;
    }
}
