// Part of the stand-in for the app's REST backend, which can't be had (see StubServer).
package com.velmemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Endpoints of the home tab (package com.velmemex.home) over /stubserver/home.json: banners and
 * menu icons per training, the recent exam and study of a class, the message centre (read,
 * confirm, delete; the menu's unread badge counts what is left unread), the class schedule and
 * QR sign-in. Lesson and exam days are counted from today. Message and sign-in state is kept per
 * user record of the running Store, so every StubServer.start() begins afresh.
 */
class HomeEndpoints implements Endpoints {
    private static final JsonObject DATA = JsonParser.parseReader(new InputStreamReader(
            HomeEndpoints.class.getResourceAsStream("/stubserver/home.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private final Map<UserRecord, State> states = new WeakHashMap<>();

    /** A user's own copy of the seed messages and the lessons signed for. */
    private static class State {
        final List<JsonObject> messages = new ArrayList<>();
        final Set<String> signed = new HashSet<>();
        final Map<Integer, Integer> downloads = new java.util.HashMap<>(); // section -> last status
    }

    @Override
    public JsonObject call(Store store, String path, JsonObject body) {
        if (!path.matches("Account/(GetAppBanners|GetAppIndexIcons)|Exam/GetRecentExamForApp|User/GetRecentStudyForApp"
                + "|Message/.*|Course/(GetCourseHasLiveList|GetCourseByDate)|attendance/(GetCheckInInfo|SubmitCheckInInfo)|vod/StudentDownLoadVideo")) {
            return null;
        }
        UserRecord user = store.byToken(body);
        if (user == null) {
            return Store.expired();
        }
        State state = states.computeIfAbsent(user, HomeEndpoints::fresh);
        int training = Store.number(body, "TrainingId");
        String institution = String.valueOf(training == 0 ? user.InstitutionId : training);
        int classId = Store.number(body, "ClassId");
        switch (path) {
            case "vod/StudentDownLoadVideo": { // status 1 queued, 2 paused, 3 started, 4 done, 5 failed
                int status = Store.number(body, "Status");
                if (status < 1 || status > 5 || Store.number(body, "SectionId") == 0) {
                    return Store.fail("参数错误");
                }
                state.downloads.put(Store.number(body, "SectionId"), status);
                return Store.ok(null);
            }
            case "Account/GetAppBanners":
                return Store.ok(orEmpty(DATA.getAsJsonObject("Banners").get(institution)));
            case "Account/GetAppIndexIcons": {
                JsonObject info = new JsonObject();
                info.add("icons", orEmpty(DATA.getAsJsonObject("Icons").get(institution)));
                info.addProperty("noReadMessageCount", unread(state, 0));
                return Store.ok(info);
            }
            case "Exam/GetRecentExamForApp":
                return Store.ok(recentExam(classId));
            case "User/GetRecentStudyForApp":
                return Store.ok(recentStudy(user, classId));
            case "Course/GetCourseHasLiveList":
                return hasLessons(classId, Store.number(body, "Year"), Store.number(body, "Month"));
            case "Course/GetCourseByDate":
                return lessonsOn(classId, Store.text(body, "Date"));
            case "attendance/GetCheckInInfo":
                return checkInInfo(user, classId, Store.number(body, "CourseId"));
            case "attendance/SubmitCheckInInfo":
                return submitCheckIn(user, state, body);
            default:
                return message(state, path, body);
        }
    }

    private static State fresh(UserRecord user) {
        State state = new State();
        for (JsonElement m : DATA.getAsJsonArray("Messages")) {
            if (m.getAsJsonObject().get("UserId").getAsInt() == user.UserId) {
                state.messages.add(m.getAsJsonObject().deepCopy());
            }
        }
        return state;
    }

    private static JsonElement orEmpty(JsonElement list) {
        return list == null ? new JsonArray() : list;
    }

    /** Unread messages of the type (0 = every type). */
    private static int unread(State state, int type) {
        int count = 0;
        for (JsonObject m : state.messages) {
            if ((type == 0 || type(m) == type) && !m.get("HasRead").getAsBoolean()) {
                count++;
            }
        }
        return count;
    }

    private static int type(JsonObject m) {
        return m.get("Type").getAsInt();
    }

    private static JsonElement recentExam(int classId) {
        JsonObject next = null;
        for (JsonElement e : DATA.getAsJsonArray("Exams")) {
            JsonObject exam = e.getAsJsonObject();
            int days = exam.get("DaysFromToday").getAsInt();
            if (exam.get("ClassId").getAsInt() == classId && days >= 0
                    && (next == null || days < next.get("LeftDate").getAsInt())) {
                next = new JsonObject();
                next.addProperty("TestName", exam.get("TestName").getAsString());
                next.addProperty("LeftDate", days);
            }
        }
        return next == null ? JsonNull.INSTANCE : next;
    }

    private static JsonElement recentStudy(UserRecord user, int classId) {
        JsonObject last = null;
        for (JsonElement e : DATA.getAsJsonArray("Studies")) {
            JsonObject study = e.getAsJsonObject();
            if (study.get("UserId").getAsInt() == user.UserId && study.get("ClassId").getAsInt() == classId
                    && (last == null || study.get("LastTime").getAsString().compareTo(last.get("LastTime").getAsString()) > 0)) {
                last = study;
            }
        }
        return last == null ? JsonNull.INSTANCE : last;
    }

    private static List<JsonObject> lessons(int classId, LocalDate day) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : DATA.getAsJsonArray("Lessons")) {
            JsonObject lesson = e.getAsJsonObject();
            if (lesson.get("ClassId").getAsInt() == classId
                    && day.equals(LocalDate.now().plusDays(lesson.get("DaysFromToday").getAsInt()))) {
                found.add(lesson);
            }
        }
        found.sort((a, b) -> a.get("StartTime").getAsString().compareTo(b.get("StartTime").getAsString()));
        return found;
    }

    private static JsonObject hasLessons(int classId, int year, int month) {
        if (month < 1 || month > 12) {
            return Store.fail("参数错误");
        }
        JsonArray days = new JsonArray();
        LocalDate first = LocalDate.of(year, month, 1);
        for (LocalDate day = first; day.getMonthValue() == month; day = day.plusDays(1)) {
            if (!lessons(classId, day).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("Date", day.getDayOfMonth());
                days.add(row);
            }
        }
        JsonObject info = new JsonObject();
        info.add("dateList", days);
        return Store.ok(info);
    }

    private static JsonObject lessonsOn(int classId, String date) {
        LocalDate day;
        try {
            String[] ymd = String.valueOf(date).split("-");
            day = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        } catch (RuntimeException e) {
            return Store.fail("参数错误");
        }
        JsonArray list = new JsonArray();
        for (JsonObject lesson : lessons(classId, day)) {
            JsonObject row = new JsonObject();
            row.addProperty("Name", lesson.get("Name").getAsString());
            row.addProperty("StartTime", day + " " + lesson.get("StartTime").getAsString());
            row.addProperty("Place", lesson.get("Place").getAsString());
            list.add(row);
        }
        JsonObject info = new JsonObject();
        info.add("CourseList", list);
        return Store.ok(info);
    }

    private static UserRecord.ClassInfo classOf(UserRecord user, int classId) {
        for (UserRecord.ClassInfo c : user.Classes) {
            if (c.ClassId == classId) {
                return c;
            }
        }
        return null;
    }

    /** Today's lesson of the course in the class, or null. */
    private static JsonObject lessonToday(int classId, int courseId) {
        for (JsonObject lesson : lessons(classId, LocalDate.now())) {
            if (lesson.get("CourseId").getAsInt() == courseId) {
                return lesson;
            }
        }
        return null;
    }

    private static JsonObject checkInInfo(UserRecord user, int classId, int courseId) {
        UserRecord.ClassInfo own = classOf(user, classId);
        JsonObject lesson = lessonToday(classId, courseId);
        JsonObject info = new JsonObject();
        info.addProperty("HasAttendClass", own != null);
        info.addProperty("HasCourseInfo", lesson != null);
        info.addProperty("ClassId", classId);
        info.addProperty("CourseId", courseId);
        if (own != null && lesson != null) {
            info.addProperty("ClassName", own.ClassName);
            info.addProperty("CourseName", lesson.get("Name").getAsString());
            info.addProperty("CourseTime", LocalDate.now() + " " + lesson.get("StartTime").getAsString());
            info.addProperty("CourseAddress", lesson.get("Place").getAsString());
            info.addProperty("CourseSectionId", lesson.get("SectionId").getAsString());
        }
        return Store.ok(info);
    }

    /** CodeType 1 signed, 2 out of range, 3 not in the class, 4 signed before. */
    private static JsonObject submitCheckIn(UserRecord user, State state, JsonObject body) {
        int classId = Store.number(body, "ClassId");
        JsonObject lesson = lessonToday(classId, Store.number(body, "CourseId"));
        int code;
        if (classOf(user, classId) == null) {
            code = 3;
        } else if (lesson == null || !lesson.get("SectionId").getAsString().equals(Store.text(body, "SectionId"))) {
            return Store.fail("当前时间段没有课程");
        } else if (state.signed.contains(classId + "/" + lesson.get("SectionId").getAsString())) {
            code = 4;
        } else if (meters(lesson, body) > DATA.get("SignRadiusMeters").getAsDouble()) {
            code = 2;
        } else {
            state.signed.add(classId + "/" + lesson.get("SectionId").getAsString());
            code = 1;
        }
        JsonObject info = new JsonObject();
        info.addProperty("CodeType", code);
        info.addProperty("Message", code == 1 ? "签到成功" : "签到失败");
        return Store.ok(info);
    }

    /** Distance between the lesson's place and the sent position (both BD-09), in metres. */
    private static double meters(JsonObject lesson, JsonObject body) {
        JsonElement lat = body.has("latitude") ? body.get("latitude") : body.get("Latitude");
        if (lat == null || body.get("Longitude") == null) {
            return Double.MAX_VALUE;
        }
        double la1 = Math.toRadians(lesson.get("Latitude").getAsDouble());
        double la2 = Math.toRadians(lat.getAsDouble());
        double dLon = Math.toRadians(body.get("Longitude").getAsDouble() - lesson.get("Longitude").getAsDouble());
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static JsonObject find(State state, int id) {
        for (JsonObject m : state.messages) {
            if (m.get("MessageId").getAsInt() == id) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject message(State state, String path, JsonObject body) {
        int type = Store.number(body, "Type");
        JsonObject m = find(state, Store.number(body, "MessageId"));
        switch (path) {
            case "Message/GetMessageList":
                return messageList(state, type, Store.number(body, "PageNum"), Store.number(body, "PageSize"));
            case "Message/GetMessageDetail": {
                if (m == null || type(m) != 1) {
                    return Store.fail("消息不存在");
                }
                JsonObject info = new JsonObject();
                info.addProperty("Title", m.get("Title").getAsString());
                info.addProperty("Content", m.get("Content").getAsString());
                info.addProperty("CanShowConfirmBtn", m.get("CanShowConfirmBtn").getAsBoolean());
                info.addProperty("Confirmed", m.has("Confirmed") && m.get("Confirmed").getAsBoolean());
                info.addProperty("HasLiveType", m.has("LiveInfo"));
                info.add("LiveInfo", m.get("LiveInfo"));
                return Store.ok(info);
            }
            case "Message/CorrectionMessageDetail": {
                if (m == null || type(m) != 2) {
                    return Store.fail("消息不存在");
                }
                JsonObject info = new JsonObject();
                for (String key : new String[]{"Content", "Source", "QuestionType", "QuestionContent"}) {
                    info.add(key, m.get(key));
                }
                return Store.ok(info);
            }
            case "Message/SubmitStatus":
                // 1 = opened (read), 2 = confirmed receipt.
                if (m == null || (type != 1 && type != 2) || (type == 2 && !m.get("CanShowConfirmBtn").getAsBoolean())) {
                    return Store.fail("操作失败");
                }
                m.addProperty("HasRead", true);
                if (type == 2) {
                    m.addProperty("Confirmed", true);
                }
                return Store.ok(null);
            case "Message/DeleteMessage":
            case "Message/DeleteSystemMessage":
                if (m == null || type(m) != (path.endsWith("SystemMessage") ? 2 : 1)) {
                    return Store.fail("消息不存在");
                }
                state.messages.remove(m);
                return Store.ok(null);
            case "Message/ReadAll":
            case "Message/DeleteAll":
                if (type != 1 && type != 2) {
                    return Store.fail("参数错误");
                }
                for (JsonObject each : new ArrayList<>(state.messages)) {
                    if (type(each) == type && path.endsWith("ReadAll")) {
                        each.addProperty("HasRead", true);
                    } else if (type(each) == type) {
                        state.messages.remove(each);
                    }
                }
                return Store.ok(null);
            default:
                return null;
        }
    }

    private static JsonObject messageList(State state, int type, int page, int size) {
        if (page < 1 || size < 1 || (type != 1 && type != 2)) {
            return Store.fail("参数错误");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : state.messages) {
            if (type(m) == type) {
                all.add(m);
            }
        }
        all.sort((a, b) -> b.get("Date").getAsString().compareTo(a.get("Date").getAsString()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject m = all.get(i);
            JsonObject row = new JsonObject();
            for (String key : new String[]{"MessageId", "Title", "Date", "Content", "HasRead"}) {
                row.add(key, m.get(key));
            }
            row.addProperty("ConfirmType", m.has("ConfirmType") ? m.get("ConfirmType").getAsInt() : 0);
            list.add(row);
        }
        JsonObject group = new JsonObject();
        group.addProperty("Type", type);
        group.add("MessageList", list);
        group.addProperty("NotReadCount", unread(state, type));
        group.addProperty("HasNextPage", page * size < all.size());
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject info = new JsonObject();
        info.add("Messages", groups);
        return Store.ok(info);
    }
}
