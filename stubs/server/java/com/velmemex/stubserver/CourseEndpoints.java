// Part of the stand-in for the app's REST backend, which can't be had (see StubServer).
package com.velmemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Endpoints of the course package (com.velmemex.course) over /stubserver/course.json: course
 * detail, class configuration, the chapter list of the course tab, the player's catalogue, the
 * course permission, the study heartbeats, the check pop-ups and the face compare (against the
 * user's stored photo), and the study records kept on the phone. A course is opened only by
 * User/OpenCourse (what the school's back office does; no screen of the app calls it), so
 * User/GetCoursePermission answers "not opened" (2) or "expired" (3) until then. The progress a
 * heartbeat reports is kept in the user's Study on the Store and shows in later lists: time
 * learned and left, sections begun today, a study-time limit less the time studied. The course
 * ware list of the class's course answers the listed course (Course/GetClassCourseInfo is
 * ExamEndpoints').
 */
class CourseEndpoints implements Endpoints {
    private static final int OPENED = 1, NOT_OPENED = 2, EXPIRED = 3, END = 2;
    private static final JsonObject DATA = JsonParser.parseReader(new InputStreamReader(
            CourseEndpoints.class.getResourceAsStream("/stubserver/course.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private final Map<String, Integer> keys = new HashMap<>();
    private int nextKey = 1;

    @Override
    public JsonObject call(Store store, String path, JsonObject body) {
        if (path.equals("Class/GetClassConfig")) { // the app sends no token here
            JsonObject config = row("ClassConfigs", "ClassId", Store.number(body, "ClassId"));
            return config == null ? Store.fail("班级不存在") : Store.ok(config);
        }
        if (!path.matches("Course/(GetCourseInfo|GetAppIndexChapterList|GetCourseWareList|GetCourseWareInfo)|User/(GetCoursePermission|OpenCourse)"
                + "|vod/(HeartBeat|SynLocalStudyRecord)|System/(SubmitPopWindow|CompareFace)")) {
            return null;
        }
        UserRecord user = store.byToken(body);
        if (user == null) {
            return Store.expired();
        }
        Study study = store.study(user);
        int courseId = Store.number(body, "CourseId");
        switch (path) {
            case "Course/GetCourseInfo": {
                JsonObject course = row("Courses", "CourseId", courseId);
                return course == null ? Store.fail("课程不存在") : Store.ok(course);
            }
            case "Course/GetAppIndexChapterList":
                return chapterList(study, courseId, Store.number(body, "ClassId"));
            case "Course/GetCourseWareList":
                return wareList(study, courseId);
            case "Course/GetCourseWareInfo": { // one section of that list (the offline player asks)
                JsonObject list = wareList(study, courseId);
                for (JsonElement ware : list.get("Info").isJsonObject() ? list.getAsJsonObject("Info").getAsJsonArray("WareList") : new JsonArray()) {
                    for (JsonElement section : ware.getAsJsonObject().getAsJsonArray("CourseSectionList")) {
                        if (section.getAsJsonObject().get("SectionId").getAsInt() == Store.number(body, "SectionId")) {
                            return Store.ok(section);
                        }
                    }
                }
                return Store.fail("小节不存在");
            }
            case "User/GetCoursePermission": {
                JsonObject status = new JsonObject();
                status.addProperty("AccountStatus", permission(study, courseId));
                return Store.ok(status);
            }
            case "User/OpenCourse":
                study.opened.put(courseId, LocalDate.now().plusDays(Store.number(body, "Days")));
                return Store.ok(null);
            case "vod/HeartBeat":
                return heartBeat(study, body);
            case "vod/SynLocalStudyRecord":
                return syncRecords(study, body);
            case "System/CompareFace": {
                JsonObject answer = compareFace(user, Store.text(body, "Img"));
                if (answer.get("Msg").getAsBoolean() && Store.number(body, "CheckId") > 0) { // an on-line check passed
                    study.checks.add(body);
                }
                return answer;
            }
            default: // System/SubmitPopWindow
                study.checks.add(body);
                return Store.ok(new JsonObject());
        }
    }

    /**
     * The photo matches the user's stored one when their 8x8 average hashes (each pixel of the
     * grey thumbnail brighter than the mean or not) differ in at most 10 of the 64 bits.
     */
    static JsonObject compareFace(UserRecord user, String img) {
        JsonObject stored = row("FacePhotos", "UserId", user.UserId);
        if (stored == null) {
            return Store.fail("未登记人脸照片");
        }
        try {
            long photo = hash(Base64.getMimeDecoder().decode(img == null ? "" : img));
            long registered = hash(Base64.getDecoder().decode(stored.get("Png").getAsString()));
            return Long.bitCount(photo ^ registered) <= 10 ? Store.ok(null) : Store.fail("人脸比对失败");
        } catch (IOException | IllegalArgumentException e) {
            return Store.fail("照片无法识别");
        }
    }

    private static long hash(byte[] image) throws IOException {
        BufferedImage source = ImageIO.read(new ByteArrayInputStream(image));
        if (source == null) {
            throw new IOException("not an image");
        }
        BufferedImage thumbnail = new BufferedImage(8, 8, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = thumbnail.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, 0, 0, 8, 8, null);
        g.dispose();
        int[] grey = thumbnail.getRaster().getPixels(0, 0, 8, 8, (int[]) null);
        int mean = 0;
        for (int value : grey) {
            mean += value;
        }
        mean /= 64;
        long bits = 0;
        for (int i = 0; i < 64; i++) {
            bits |= (grey[i] > mean ? 1L : 0L) << i;
        }
        return bits;
    }

    private static int permission(Study study, int courseId) {
        LocalDate last = study.opened.get(courseId);
        return last == null ? NOT_OPENED : last.isBefore(LocalDate.now()) ? EXPIRED : OPENED;
    }

    /**
     * Enter (no KeyId) issues a key; every later beat must bring it back, and the exit (SubmitType
     * 1 paused, 2 ended) retires it. Each beat records the play position; only audition sections
     * are studied without an opened course.
     */
    private JsonObject heartBeat(Study study, JsonObject body) {
        int sectionId = Store.number(body, "SectionId");
        JsonObject section = section(sectionId);
        if (section == null) {
            return Store.fail("小节不存在");
        }
        if (!flag(section, "IsAudition") && permission(study, Store.number(body, "CourseId")) != OPENED) {
            return Store.fail("课程未开通");
        }
        String key = Store.text(body, "KeyId");
        Study.Section progress = study.section(sectionId);
        int time = Math.min(Store.number(body, "RecordTime"), section.get("Duration").getAsInt());
        if (key == null || key.isEmpty()) {
            key = "K" + nextKey++;
            keys.put(key, sectionId);
        } else if (!Integer.valueOf(sectionId).equals(keys.get(key))) {
            return Store.fail("学习记录已失效");
        } else { // played on since the last beat of this key
            progress.studied += Math.max(0, time - progress.last);
        }
        progress.at = LocalDateTime.now();
        progress.last = time;
        progress.max = Math.max(progress.max, time);
        int type = Store.number(body, "SubmitType");
        if (type != 0) {
            keys.remove(key);
            if (type == END) {
                progress.finished = true;
                progress.last = 0;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("KeyId", type == 0 ? key : "");
        return Store.ok(info);
    }

    /**
     * Study the app kept on the phone when no heartbeat got through: each record of a section the
     * user may study raises its progress as a heartbeat would, and its LocalId is listed as
     * stored; the others are listed as errors.
     */
    private JsonObject syncRecords(Study study, JsonObject body) {
        JsonArray stored = new JsonArray();
        JsonArray errors = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("RecordList")) {
            JsonObject record = element.getAsJsonObject();
            JsonObject section = section(Store.number(record, "CourseSectionId"));
            if (section == null || !flag(section, "IsAudition") && permission(study, Store.number(record, "CourseId")) != OPENED) {
                errors.add(record.get("LocalId"));
                continue;
            }
            Study.Section progress = study.section(Store.number(record, "CourseSectionId"));
            progress.max = Math.max(progress.max, Math.min(Store.number(record, "RecordTime"), section.get("Duration").getAsInt()));
            progress.finished |= Store.number(record, "IsFinished") == 1;
            progress.studied += Math.max(0, Store.number(record, "TimeView"));
            progress.at = progress.at == null ? LocalDateTime.now() : progress.at;
            stored.add(record.get("LocalId"));
        }
        JsonObject info = new JsonObject();
        info.add("SuccessRecords", stored);
        info.add("ErrorRecords", errors);
        return Store.ok(info);
    }

    private JsonObject chapterList(Study study, int courseId, int classId) {
        JsonObject config = row("ClassConfigs", "ClassId", classId);
        int daily = config == null ? 0 : config.get("DailySectionCount").getAsInt();
        JsonArray chapters = new JsonArray();
        for (JsonObject chapter : chapters(courseId)) {
            JsonArray sections = new JsonArray();
            for (JsonElement s : chapter.getAsJsonArray("Sections")) {
                JsonObject section = s.getAsJsonObject();
                Study.Section progress = study.sections.getOrDefault(section.get("SectionId").getAsInt(), new Study.Section());
                int left = Math.max(0, section.get("Duration").getAsInt() - progress.studied);
                JsonObject item = limits(section, progress);
                item.add("SectionId", section.get("SectionId"));
                item.add("SectionName", section.get("SectionName"));
                item.addProperty("LearnedHour", clock(progress.max));
                item.addProperty("TotalLearnHour", flag(section, "Maintain") ? "视频维护中" : clock(section.get("Duration").getAsInt()));
                item.addProperty("RemainingSeconds", left);
                item.addProperty("RemainingDuration", "剩余" + clock(left));
                item.addProperty("TodayViewed", progress.today());
                item.addProperty("IsFinish", progress.finished);
                item.addProperty("HasLecture", flag(section, "HasLecture"));
                item.addProperty("HasPractice", flag(section, "HasPractice"));
                item.addProperty("HasKnowledgePoints", false);
                item.addProperty("IsNew", false);
                sections.add(item);
            }
            JsonObject item = new JsonObject();
            item.add("ChapterId", chapter.get("ChapterId"));
            item.add("ChapterName", chapter.get("ChapterName"));
            item.add("SectionList", sections);
            chapters.add(item);
        }
        JsonObject info = new JsonObject();
        info.add("ChapterList", chapters);
        long today = study.sections.values().stream().filter(Study.Section::today).count();
        info.addProperty("RemainingSectionCount", daily > 0 ? Math.max(0, daily - today) : -1);
        return Store.ok(info);
    }

    private JsonObject wareList(Study study, int courseId) {
        JsonObject course = row("Courses", "CourseId", courseId);
        if (course == null) {
            return Store.fail("课程不存在");
        }
        String media = "http://127.0.0.1:" + Integer.getInteger("velmemex.server.port", 18089) + "/media/";
        JsonArray wares = new JsonArray();
        for (JsonObject chapter : chapters(courseId)) {
            JsonArray sections = new JsonArray();
            for (JsonElement s : chapter.getAsJsonArray("Sections")) {
                JsonObject section = s.getAsJsonObject();
                int id = section.get("SectionId").getAsInt();
                Study.Section progress = study.sections.getOrDefault(id, new Study.Section());
                JsonObject item = limits(section, progress);
                item.addProperty("SectionId", id);
                item.add("SectionName", section.get("SectionName"));
                item.add("CourseName", course.get("CourseName"));
                item.addProperty("HasVideo", !flag(section, "Maintain"));
                item.addProperty("IsAudition", flag(section, "IsAudition"));
                item.addProperty("IsPopFaceAtStart", flag(section, "IsPopFaceAtStart")); // a check before it plays
                item.addProperty("HasLecture", flag(section, "HasLecture"));
                item.addProperty("HasPractice", flag(section, "HasPractice"));
                item.addProperty("IsFinish", progress.finished);
                item.addProperty("LastStudyTime", progress.last);
                item.addProperty("MaxStudyTime", progress.max);
                item.add("TotalTime", section.get("Duration"));
                item.addProperty("PdfH5Url", flag(section, "HasLecture") ? media + id + ".html" : "");
                item.addProperty("ShareLinkUrl", media + "share.html?SectionId=" + id);
                JsonArray videos = new JsonArray();
                for (String definition : new String[]{"高清", "标清"}) {
                    JsonObject video = new JsonObject();
                    video.addProperty("DefinitionName", definition);
                    video.addProperty("Definition", definition.equals("高清") ? "HD" : "SD");
                    video.addProperty("URL", media + id + "-" + video.get("Definition").getAsString() + ".mp4#t=0," + section.get("Duration").getAsInt());
                    videos.add(video);
                }
                item.add("VideoList", videos);
                item.addProperty("VideoId", id);
                item.addProperty("SDPath", media + id + "-SD.mp4"); // the file a download fetches
                sections.add(item);
            }
            JsonObject ware = new JsonObject();
            ware.add("WareId", chapter.get("ChapterId"));
            ware.add("WareName", chapter.get("ChapterName"));
            ware.add("CourseSectionList", sections);
            wares.add(ware);
        }
        JsonObject info = new JsonObject();
        info.add("WareList", wares);
        info.add("CourseImgUrl", course.get("CourseImgUrl"));
        info.add("TeacherName", course.get("TeacherName"));
        return Store.ok(info);
    }

    /**
     * The section's study window (dates and daily times) as the seed gives it, or none, and its
     * study-time limit less the time the user studied it.
     */
    private static JsonObject limits(JsonObject section, Study.Section progress) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"LimitStartDateStr", "LimitEndDateStr", "LimitStartTimeStr", "LimitEndTimeStr"}) {
            item.addProperty(key, section.has(key) ? section.get(key).getAsString() : "");
        }
        item.addProperty("LimitDuration", section.has("LimitDuration") ? Math.max(0, section.get("LimitDuration").getAsInt() - progress.studied) : -1);
        return item;
    }

    static String clock(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private static boolean flag(JsonObject row, String key) {
        return row.has(key) && row.get(key).getAsBoolean();
    }

    /** The chapters of a course, in the order of course.json. */
    static List<JsonObject> chapters(int courseId) {
        List<JsonObject> chapters = new ArrayList<>();
        for (JsonElement chapter : DATA.getAsJsonArray("Chapters")) {
            if (chapter.getAsJsonObject().get("CourseId").getAsInt() == courseId) {
                chapters.add(chapter.getAsJsonObject());
            }
        }
        return chapters;
    }

    private static JsonObject section(int sectionId) {
        for (JsonElement chapter : DATA.getAsJsonArray("Chapters")) {
            for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("Sections")) {
                if (section.getAsJsonObject().get("SectionId").getAsInt() == sectionId) {
                    return section.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The row of a course.json table whose key has this value, or null. */
    static JsonObject row(String table, String key, int value) {
        for (JsonElement element : DATA.getAsJsonArray(table)) {
            if (element.getAsJsonObject().get(key).getAsInt() == value) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
