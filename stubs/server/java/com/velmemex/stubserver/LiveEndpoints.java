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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Endpoints of the live package (com.velmemex.live) over /stubserver/live.json: the live and
 * replay lists of a class, a live's state and course page, the same-question list with votes and
 * new questions, the chat history, study-time reports (formal and trial), course evaluations (of
 * any course, live or not), the check-in pop-up and the service status (Training/GetVASStatus),
 * which is expired for every user until a test opens it with setServiceValid. Questions and
 * evaluations are kept per running Store.
 */
public class LiveEndpoints implements Endpoints {
    private static final JsonObject DATA = JsonParser.parseReader(new InputStreamReader(
            LiveEndpoints.class.getResourceAsStream("/stubserver/live.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private static final Map<UserRecord, Viewer> VIEWERS = new WeakHashMap<>();
    private final Map<Store, Shared> shared = new WeakHashMap<>();

    /** What a user did here: service status, open live sessions, votes, trial keys. */
    private static class Viewer {
        boolean serviceValid;
        final Set<Integer> openLives = new HashSet<>();
        final Set<Integer> votes = new HashSet<>();
        final Map<Integer, Integer> trials = new HashMap<>();
    }

    /** The data every user of one Store sees change. */
    private static class Shared {
        final JsonArray asks = DATA.getAsJsonArray("Asks").deepCopy();
        final JsonArray evaluations = DATA.getAsJsonArray("Evaluations").deepCopy();
        int nextKey = 1;
    }

    private static synchronized Viewer viewer(UserRecord user) {
        return VIEWERS.computeIfAbsent(user, u -> new Viewer());
    }

    /** Opens (or closes) the user's value-added service, which Training/GetVASStatus reports. */
    public static void setServiceValid(UserRecord user, boolean valid) {
        viewer(user).serviceValid = valid;
    }

    /** The lives the user has entered (EnterVideoLive) and not left with exit type 2. */
    public static synchronized Set<Integer> openLives(UserRecord user) {
        return new HashSet<>(viewer(user).openLives);
    }

    @Override
    public JsonObject call(Store store, String path, JsonObject body) {
        if (!path.matches("(Live|Evaluation)/.*|Training/GetVASStatus")) {
            return null;
        }
        Shared data;
        synchronized (LiveEndpoints.class) {
            data = shared.computeIfAbsent(store, s -> new Shared());
        }
        if (path.equals("Live/ExitAuditionTime")) {
            // The app sends this request without a token: the key names the trial session.
            synchronized (LiveEndpoints.class) {
                for (Viewer v : VIEWERS.values()) {
                    if (v.trials.remove(Store.number(body, "KeyId")) != null) {
                        return Store.ok(new JsonPrimitive(""));
                    }
                }
            }
            return Store.fail("试看记录不存在");
        }
        UserRecord user = store.byToken(body);
        if (user == null) {
            return Store.expired();
        }
        Viewer viewer = viewer(user);
        synchronized (LiveEndpoints.class) {
            switch (path) {
                case "Training/GetVASStatus": {
                    JsonObject state = new JsonObject();
                    state.addProperty("IsValid", viewer.serviceValid);
                    return Store.ok(state);
                }
                case "Live/GetVideos":
                    return videos(user, body);
                case "Live/CheckVideoState":
                case "Live/CheckLiveState": {
                    JsonObject live = find("Lives", Store.number(body, "sectionId"));
                    return live == null ? Store.fail("直播不存在") : Store.ok(state(live));
                }
                case "Live/LiveDetail": {
                    JsonObject live = find("Lives", Store.number(body, "LiveId"));
                    if (live == null) {
                        return Store.fail("直播不存在");
                    }
                    JsonObject teacher = new JsonObject();
                    teacher.add("Img", live.get("TeacherImg"));
                    teacher.add("Name", live.get("TeacherName"));
                    teacher.add("Desc", live.get("TeacherDesc"));
                    JsonObject info = new JsonObject();
                    info.add("CourseDesc", live.get("CourseDesc"));
                    info.add("Teacher", teacher);
                    return Store.ok(info);
                }
                case "Live/SameAsks":
                    return sameAsks(data, viewer, body);
                case "Live/SubmitSameAskCount": {
                    int id = Store.number(body, "SameAskId");
                    for (JsonElement e : data.asks) {
                        JsonObject ask = e.getAsJsonObject();
                        if (ask.get("SameAskId").getAsInt() == id) {
                            if (!viewer.votes.add(id)) {
                                return Store.fail("您已经同问过了");
                            }
                            ask.addProperty("SameAskCount", ask.get("SameAskCount").getAsInt() + 1);
                            return Store.ok(null);
                        }
                    }
                    return Store.fail("问题不存在");
                }
                case "Live/SubmitSameAskContent": {
                    String content = Store.text(body, "Content");
                    int section = Store.number(body, "SectionId");
                    if (content == null || content.trim().isEmpty()) {
                        return Store.fail("提问内容不能为空");
                    }
                    if (find("Lives", section) == null) {
                        return Store.fail("直播不存在");
                    }
                    JsonObject ask = new JsonObject();
                    ask.addProperty("SameAskId", data.asks.size() + 1);
                    ask.addProperty("SectionId", section);
                    ask.addProperty("StudentName", user.RealName);
                    ask.addProperty("StudentUrl", "");
                    ask.addProperty("Content", content.trim());
                    ask.addProperty("SameAskCount", 0);
                    data.asks.add(ask);
                    return Store.ok(null);
                }
                case "Live/GetChatMessages": {
                    JsonArray messages = new JsonArray();
                    for (JsonElement e : DATA.getAsJsonArray("Chat")) {
                        if (e.getAsJsonObject().get("GroupId").getAsInt() == Store.number(body, "GroupId")) {
                            JsonObject message = new JsonObject();
                            message.add("MsgContent", e.getAsJsonObject().get("MsgContent"));
                            messages.add(message);
                        }
                    }
                    JsonObject info = new JsonObject();
                    info.addProperty("MsgSeq", messages.size());
                    info.add("IMMessageList", messages);
                    return Store.ok(info);
                }
                case "Live/EnterVideoLive":
                case "Live/ExitVideoLive": {
                    int video = Store.number(body, "VideoId");
                    if (find("Lives", video) == null) {
                        return Store.fail("直播不存在");
                    }
                    if (path.equals("Live/EnterVideoLive")) {
                        viewer.openLives.add(video);
                    } else if (Store.number(body, "ExitType") == 2) {
                        viewer.openLives.remove(video);
                    }
                    return Store.ok(null);
                }
                case "Live/SubmitAuditionTime": {
                    int live = Store.number(body, "LiveId");
                    if (find("Lives", live) == null) {
                        return Store.fail("直播不存在");
                    }
                    int key = data.nextKey++;
                    viewer.trials.put(key, live);
                    return Store.ok(new JsonPrimitive(key));
                }
                case "Evaluation/GetCourseEvaluationList":
                    return evaluations(data, body);
                case "Evaluation/CommitCourseEvaluation": {
                    String content = Store.text(body, "Content");
                    int stars = Store.number(body, "Stars");
                    int course = Store.number(body, "CourseId");
                    if (content == null || content.trim().isEmpty() || stars < 1 || stars > 5) {
                        return Store.fail("参数错误");
                    }
                    if (courseName(course) == null) {
                        return Store.fail("课程不存在");
                    }
                    JsonObject evaluation = new JsonObject();
                    evaluation.addProperty("CourseId", course);
                    evaluation.addProperty("UserName", user.RealName);
                    evaluation.addProperty("Star", stars);
                    evaluation.addProperty("AssessTime", LocalDate.now().toString());
                    evaluation.addProperty("Content", content.trim());
                    data.evaluations.add(evaluation);
                    return Store.ok(null);
                }
                default:
                    return null;
            }
        }
    }

    /** Type 1: the class's lives not yet replays, with its audition lives apart; type 2: replays. */
    private static JsonObject videos(UserRecord user, JsonObject body) {
        int classId = Store.number(body, "ClassId");
        boolean live = Store.number(body, "Type") == 1;
        JsonArray list = new JsonArray();
        JsonArray auditions = new JsonArray();
        for (JsonElement e : DATA.getAsJsonArray(live ? "Lives" : "Replays")) {
            JsonObject video = e.getAsJsonObject().deepCopy();
            video.addProperty("CourseName", courseName(video.get("CourseId").getAsInt()));
            if (video.get("ClassId").getAsInt() == (classId == 0 ? user.SelectedClassId : classId)) {
                (video.get("IsAudition").getAsBoolean() ? auditions : list).add(video);
            }
        }
        JsonObject info = new JsonObject();
        int size = Math.max(1, Store.number(body, "PageSize"));
        int from = Math.max(0, Store.number(body, "PageNum") - 1) * size;
        info.add("VideoList", page(list, from, size));
        info.add("AuditionLiveList", auditions);
        info.addProperty("HasNextPage", from + size < list.size());
        info.addProperty("IsLive", live);
        info.addProperty("IsPublicClass", false);
        return Store.ok(info);
    }

    private static JsonObject sameAsks(Shared data, Viewer viewer, JsonObject body) {
        JsonArray list = new JsonArray();
        for (int i = data.asks.size() - 1; i >= 0; i--) {
            JsonObject ask = data.asks.get(i).getAsJsonObject();
            if (ask.get("SectionId").getAsInt() == Store.number(body, "SectionId")) {
                JsonObject row = ask.deepCopy();
                row.addProperty("SameAskCount", ask.get("SameAskCount").getAsString());
                row.addProperty("IsCountAdded", viewer.votes.contains(ask.get("SameAskId").getAsInt()));
                list.add(row);
            }
        }
        int size = Math.max(1, Store.number(body, "PageSize"));
        int from = Math.max(0, Store.number(body, "PageNum") - 1) * size;
        JsonObject info = new JsonObject();
        info.add("SameAskList", page(list, from, size));
        info.addProperty("HasNextPage", from + size < list.size());
        return Store.ok(info);
    }

    private static JsonObject evaluations(Shared data, JsonObject body) {
        int course = Store.number(body, "CourseId");
        String name = courseName(course);
        if (name == null) {
            return Store.fail("课程不存在");
        }
        JsonArray list = new JsonArray();
        int good = 0;
        for (int i = data.evaluations.size() - 1; i >= 0; i--) {
            JsonObject evaluation = data.evaluations.get(i).getAsJsonObject();
            if (evaluation.get("CourseId").getAsInt() == course) {
                list.add(evaluation);
                good += evaluation.get("Star").getAsInt() >= 4 ? 1 : 0;
            }
        }
        int size = Math.max(1, Store.number(body, "PageSize"));
        int from = Math.max(0, Store.number(body, "PageNum") - 1) * size;
        JsonObject info = new JsonObject();
        info.addProperty("CourserName", name);
        info.addProperty("GoodRate", (list.size() == 0 ? 0 : Math.round(100f * good / list.size())) + "%");
        info.addProperty("EvaluationCount", String.valueOf(list.size()));
        info.add("CourseEvaluationList", page(list, from, size));
        info.addProperty("HasNextPage", from + size < list.size());
        return Store.ok(info);
    }

    private static JsonObject state(JsonObject live) {
        JsonObject state = new JsonObject();
        for (String key : new String[]{"LiveStatus", "CourseId", "OnlineBaseNumber", "PopWindow", "IsAudition",
                "LiveUrl", "ShareLinkUrl", "PdfUrl", "TeacherName", "TeacherImg", "Content"}) {
            state.add(key, live.get(key));
        }
        state.add("LiveId", live.get("SectionId"));
        state.add("LiveName", live.get("VideoName"));
        state.add("LiveTime", live.get("Time"));
        long ago = live.has("StartedSecondsAgo") ? live.get("StartedSecondsAgo").getAsLong() : 0;
        state.addProperty("RealStartTime", live.get("LiveStatus").getAsInt() == 1 ? System.currentTimeMillis() / 1000 - ago : 0);
        return state;
    }

    private static JsonObject find(String list, int sectionId) {
        for (JsonElement e : DATA.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("SectionId").getAsInt() == sectionId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The name of a live's course or of a course of the course tab (course.json), or null. */
    private static String courseName(int courseId) {
        for (JsonElement e : DATA.getAsJsonArray("Courses")) {
            if (e.getAsJsonObject().get("CourseId").getAsInt() == courseId) {
                return e.getAsJsonObject().get("CourseName").getAsString();
            }
        }
        JsonObject course = CourseEndpoints.row("Courses", "CourseId", courseId);
        return course == null ? null : course.get("CourseName").getAsString();
    }

    private static JsonArray page(JsonArray list, int from, int size) {
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            page.add(list.get(i));
        }
        return page;
    }
}
