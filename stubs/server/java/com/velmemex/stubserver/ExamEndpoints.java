// Part of the stand-in for the app's REST backend, which can't be had (see StubServer).
package com.velmemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;

/**
 * Endpoints of the exam package (com.velmemex.exam) over /stubserver/exam.json: the exam bank
 * counts, paper lists, chapter practice, daily practice, wrong and collected questions, the exam
 * calendar and online exams (a face check compared as System/CompareFace does). What the exam H5 page (the server's own page) sends back is taken by
 * TestPaper/SubmitAnswer and ExamOnline/StartExam; the exam recording's segments come to
 * Video/UploadVideo under the attempt whose signature they carry. A presence check
 * (ExamOnline/SendCheck, what the invigilator sends through the hub) is confirmed by
 * ExamOnline/SubmitPopWindow; ExamOnline/GetHistory reads the attempt back. Answers are kept per user record of the
 * running Store, so every StubServer.start() begins afresh.
 */
class ExamEndpoints implements Endpoints {
    static final int MOCK = 1, REAL = 2, SECTION = 3, DAILY = 4, COLLECT = 3, WRONG = 4;
    private static final JsonObject DATA = JsonParser.parseReader(new InputStreamReader(
            ExamEndpoints.class.getResourceAsStream("/stubserver/exam.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private final Map<UserRecord, Answers> answers = new WeakHashMap<>();
    private final Map<Integer, JsonObject> histories = new HashMap<>();
    private final Map<String, Integer> signatures = new HashMap<>();
    private final Map<Integer, Integer> checks = new HashMap<>();
    private int nextHistory = 7000;

    /** One user's work: times each paper was done, answered, wrong and collected questions. */
    private static class Answers {
        final Map<String, Integer> done = new HashMap<>();
        final Map<String, Integer> rightRate = new HashMap<>();
        final Map<String, Set<Integer>> answered = new HashMap<>();
        final Map<String, Set<Integer>> wrong = new HashMap<>();
        final Map<String, Set<Integer>> collected = new HashMap<>();
    }

    @Override
    public JsonObject call(Store store, String path, JsonObject body) {
        if (!path.matches("Course/(GetPaperCountAndPracticePerDay|GetClassCourseInfo)|TestPaper/.*|Exam/GetExamArrangmentList"
                + "|ExamOnline/.*|User/GetUserCollectAndWrongList|Video/UploadVideo")) {
            return null;
        }
        UserRecord user = store.byToken(body);
        if (user == null) {
            return Store.expired();
        }
        Answers mine = answers.computeIfAbsent(user, u -> new Answers());
        int classId = Store.number(body, "ClassId");
        if (body.has("ClassId") && !inClass(user, classId)) {
            return Store.fail("班级不存在");
        }
        switch (path) {
            case "Course/GetClassCourseInfo":
                return Store.ok(courses(classId));
            case "Course/GetPaperCountAndPracticePerDay":
                return examBank(mine, classId);
            case "TestPaper/GetTestPaperList":
                return papers(mine, classId, body);
            case "TestPaper/GetPracticeList":
                return chapters(mine, Store.number(body, "CourseId"));
            case "TestPaper/getDailyPractice":
                return daily(mine, Store.number(body, "CourseId"), Store.number(body, "Page"), Store.number(body, "PageSize"));
            case "TestPaper/SubmitAnswer":
                return submit(mine, store.study(user), body);
            case "User/GetUserCollectAndWrongList":
                return wrongOrCollected(mine, classId, Store.number(body, "PaperType"), Store.number(body, "Type"));
            case "Exam/GetExamArrangmentList":
                return calendar(user, Store.number(body, "Type"), Store.number(body, "TrainingInstitutionId"));
            default:
                return online(user, path, body, classId);
        }
    }

    private static boolean inClass(UserRecord user, int classId) {
        for (UserRecord.ClassInfo info : user.Classes) {
            if (info.ClassId == classId) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> rows(String table, String key, int value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : DATA.getAsJsonArray(table)) {
            if (key == null || row.getAsJsonObject().get(key).getAsInt() == value) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The courses of a class, as the course tab lists them. */
    static JsonArray courses(int classId) {
        JsonArray list = new JsonArray();
        for (JsonObject course : rows("Courses", "ClassId", classId)) {
            JsonObject item = new JsonObject();
            item.add("CourseId", course.get("CourseId"));
            item.add("CourseName", course.get("CourseName"));
            list.add(item);
        }
        return list;
    }

    private static Set<Integer> courseIds(int classId) {
        Set<Integer> ids = new HashSet<>();
        for (JsonObject course : rows("Courses", "ClassId", classId)) {
            ids.add(course.get("CourseId").getAsInt());
        }
        return ids;
    }

    /** The paper, section or daily practice a (Type, PaperId) pair names, or null. */
    private static JsonObject paper(int type, int id) {
        if (type == SECTION) {
            for (JsonObject chapter : rows("Chapters", null, 0)) {
                for (JsonElement section : chapter.getAsJsonArray("Sections")) {
                    if (section.getAsJsonObject().get("SectionId").getAsInt() == id) {
                        JsonObject found = section.getAsJsonObject().deepCopy();
                        found.add("CourseId", chapter.get("CourseId"));
                        found.add("ChapterName", chapter.get("ChapterName"));
                        return found;
                    }
                }
            }
            return null;
        }
        List<JsonObject> found = rows(type == DAILY ? "Daily" : "Papers", type == DAILY ? "ExamId" : "TestPaperId", id);
        return found.isEmpty() || (type != DAILY && found.get(0).get("Type").getAsInt() != type) ? null : found.get(0);
    }

    private static JsonObject today(int courseId) {
        for (JsonObject row : rows("Daily", "CourseId", courseId)) {
            if (row.get("DaysAgo").getAsInt() == 0) {
                return row;
            }
        }
        return null;
    }

    private JsonObject examBank(Answers mine, int classId) {
        Set<Integer> ids = courseIds(classId);
        int[] counts = new int[3];
        for (JsonObject paper : rows("Papers", null, 0)) {
            if (ids.contains(paper.get("CourseId").getAsInt())) {
                counts[paper.get("Type").getAsInt()]++;
            }
        }
        JsonArray practice = new JsonArray();
        for (JsonObject course : rows("Courses", "ClassId", classId)) {
            JsonObject daily = today(course.get("CourseId").getAsInt());
            JsonObject item = new JsonObject();
            item.add("CourseId", course.get("CourseId"));
            item.add("CourseName", course.get("CourseName"));
            // 0: to do, 1: done today (do again from the list), 2: no practice today.
            item.addProperty("PracticeStatus", daily == null ? 2 : mine.done.containsKey(DAILY + ":" + daily.get("ExamId")) ? 1 : 0);
            item.addProperty("PerDayId", daily == null ? 0 : daily.get("ExamId").getAsInt());
            practice.add(item);
        }
        JsonObject info = new JsonObject();
        info.addProperty("TestCount", counts[MOCK]);
        info.addProperty("ExamCount", counts[REAL]);
        info.addProperty("Date", LocalDate.now().toString());
        info.add("DayPractice", practice);
        return Store.ok(info);
    }

    private JsonObject papers(Answers mine, int classId, JsonObject body) {
        int type = Store.number(body, "Type");
        int courseId = Store.number(body, "CourseId");
        if (!courseIds(classId).contains(courseId)) {
            return Store.fail("课程不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject paper : rows("Papers", "CourseId", courseId)) {
            if (paper.get("Type").getAsInt() == type) {
                found.add(paper);
            }
        }
        JsonArray list = new JsonArray();
        int size = Math.max(1, Store.number(body, "PageSize"));
        int from = (Math.max(1, Store.number(body, "Page")) - 1) * size;
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            JsonObject paper = found.get(i);
            JsonObject item = new JsonObject();
            for (String key : new String[]{"CourseId", "TestPaperId", "TestPaperName", "MaxScore", "Year"}) {
                item.add(key, paper.get(key));
            }
            item.addProperty("TestPaperCount", mine.done.getOrDefault(type + ":" + paper.get("TestPaperId"), 0));
            list.add(item);
        }
        JsonObject info = new JsonObject();
        info.addProperty("HasNextPage", from + size < found.size());
        info.add("TestPaperModelList", list);
        return Store.ok(info);
    }

    private JsonObject chapters(Answers mine, int courseId) {
        JsonArray list = new JsonArray();
        for (JsonObject chapter : rows("Chapters", "CourseId", courseId)) {
            JsonArray sections = new JsonArray();
            for (JsonElement element : chapter.getAsJsonArray("Sections")) {
                JsonObject section = element.getAsJsonObject();
                int total = section.get("QuestionCount").getAsInt();
                int selected = mine.answered.getOrDefault(SECTION + ":" + section.get("SectionId"), new HashSet<>()).size();
                JsonObject item = new JsonObject();
                item.add("SectionId", section.get("SectionId"));
                item.add("SectionName", section.get("SectionName"));
                item.addProperty("SectionQuestionTotalCount", total);
                item.addProperty("SelectQuestionCount", selected);
                // 0: not started, 1: going on, 2: every question answered.
                item.addProperty("Status", selected == 0 ? 0 : selected < total ? 1 : 2);
                sections.add(item);
            }
            JsonObject item = new JsonObject();
            item.add("ChapterId", chapter.get("ChapterId"));
            item.add("ChapterName", chapter.get("ChapterName"));
            item.add("SectionList", sections);
            list.add(item);
        }
        JsonObject info = new JsonObject();
        info.add("ChapterList", list);
        return Store.ok(info);
    }

    private JsonObject daily(Answers mine, int courseId, int page, int pageSize) {
        List<JsonObject> found = rows("Daily", "CourseId", courseId);
        found.sort((a, b) -> a.get("DaysAgo").getAsInt() - b.get("DaysAgo").getAsInt());
        JsonArray list = new JsonArray();
        int size = Math.max(1, pageSize);
        int from = (Math.max(1, page) - 1) * size;
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            JsonObject row = found.get(i);
            String key = DAILY + ":" + row.get("ExamId");
            boolean done = mine.done.containsKey(key);
            JsonObject item = new JsonObject();
            item.add("ExamId", row.get("ExamId"));
            item.addProperty("Date", LocalDate.now().minusDays(row.get("DaysAgo").getAsInt()).toString());
            item.addProperty("PracticePeople", (row.get("People").getAsInt() + (done ? 1 : 0)) + "人已练习");
            item.addProperty("HasStart", done);
            item.addProperty("RightRate", mine.rightRate.getOrDefault(key, 0));
            list.add(item);
        }
        JsonObject info = new JsonObject();
        info.addProperty("HasNextPage", from + size < found.size());
        info.add("ExamList", list);
        return Store.ok(info);
    }

    /**
     * What the exam page sends when a paper is handed in: Type and PaperId, Answers (one true or
     * false per question answered, in order) and Collect (the question numbers starred). The
     * answers count in the user's Study too.
     */
    private JsonObject submit(Answers mine, Study study, JsonObject body) {
        int type = Store.number(body, "Type");
        JsonObject paper = paper(type, Store.number(body, "PaperId"));
        if (paper == null) {
            return Store.fail("试卷不存在");
        }
        int total = paper.get("QuestionCount").getAsInt();
        JsonArray given = body.has("Answers") ? body.getAsJsonArray("Answers") : new JsonArray();
        if (total == 0) {
            return Store.fail("该试卷暂无试题");
        }
        if (given.size() == 0 || given.size() > total) {
            return Store.fail("答案数目不对");
        }
        String key = type + ":" + Store.number(body, "PaperId");
        Set<Integer> wrong = mine.wrong.computeIfAbsent(key, k -> new TreeSet<>());
        Set<Integer> answered = mine.answered.computeIfAbsent(key, k -> new TreeSet<>());
        int right = 0;
        for (int i = 0; i < given.size(); i++) {
            answered.add(i);
            if (given.get(i).getAsBoolean()) {
                right++;
                wrong.remove(i);
            } else {
                wrong.add(i);
            }
        }
        if (body.has("Collect")) {
            for (JsonElement number : body.getAsJsonArray("Collect")) {
                mine.collected.computeIfAbsent(key, k -> new TreeSet<>()).add(number.getAsInt());
            }
        }
        mine.done.merge(key, 1, Integer::sum);
        study.answers += given.size();
        study.right += right;
        int rate = right * 100 / total;
        mine.rightRate.put(key, rate);
        JsonObject info = new JsonObject();
        info.addProperty("RightRate", rate);
        return Store.ok(info);
    }

    private JsonObject wrongOrCollected(Answers mine, int classId, int paperType, int type) {
        Map<String, Set<Integer>> marks = type == WRONG ? mine.wrong : type == COLLECT ? mine.collected : null;
        if (marks == null) {
            return Store.fail("参数错误");
        }
        JsonArray list = new JsonArray();
        for (JsonObject course : rows("Courses", "ClassId", classId)) {
            int courseId = course.get("CourseId").getAsInt();
            if (paperType == SECTION) {
                JsonArray sections = new JsonArray();
                for (JsonObject chapter : rows("Chapters", "CourseId", courseId)) {
                    for (JsonElement element : chapter.getAsJsonArray("Sections")) {
                        JsonObject section = element.getAsJsonObject();
                        int count = marks.getOrDefault(SECTION + ":" + section.get("SectionId"), new HashSet<>()).size();
                        if (count > 0) {
                            JsonObject item = new JsonObject();
                            item.add("ChapterName", chapter.get("ChapterName"));
                            item.add("SectionId", section.get("SectionId"));
                            item.add("SectionName", section.get("SectionName"));
                            item.addProperty("QuestionCount", String.valueOf(count));
                            sections.add(item);
                        }
                    }
                }
                if (sections.size() > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("CourseId", courseId);
                    item.add("CourseName", course.get("CourseName"));
                    item.add("SectionModelList", sections);
                    list.add(item);
                }
            } else {
                for (JsonObject paper : rows("Papers", "CourseId", courseId)) {
                    int count = marks.getOrDefault(paperType + ":" + paper.get("TestPaperId"), new HashSet<>()).size();
                    if (paper.get("Type").getAsInt() == paperType && count > 0) {
                        JsonObject item = new JsonObject();
                        item.addProperty("CourseId", courseId);
                        item.add("TestPaperId", paper.get("TestPaperId"));
                        item.add("TestPaperName", paper.get("TestPaperName"));
                        item.addProperty("QuestionCount", String.valueOf(count));
                        list.add(item);
                    }
                }
            }
        }
        return Store.ok(list);
    }

    /** Type 1: the exams of the user's classes; type 2: every exam of the institution. */
    private JsonObject calendar(UserRecord user, int type, int institutionId) {
        if (type != 1 && type != 2) {
            return Store.fail("参数错误");
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : rows("Arrangements", "InstitutionId", institutionId)) {
            if (type == 2 || inClass(user, row.get("ClassId").getAsInt())) {
                LocalDate date = LocalDate.parse(row.get("Date").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("Year", String.valueOf(date.getYear()));
                item.addProperty("MonthDay", String.format("%02d-%02d", date.getMonthValue(), date.getDayOfMonth()));
                item.add("TestName", row.get("TestName"));
                list.add(item);
            }
        }
        JsonObject info = new JsonObject();
        info.add("testList", list);
        return Store.ok(info);
    }

    private JsonObject online(UserRecord user, String path, JsonObject body, int classId) {
        int paperId = Store.number(body, "PaperId");
        JsonObject paper = null;
        for (JsonObject row : rows("OnlinePapers", "PaperId", paperId)) {
            paper = row.get("ClassId").getAsInt() == classId ? row : null;
        }
        switch (path) {
            case "ExamOnline/PaperListForApp": {
                List<JsonObject> found = rows("OnlinePapers", "ClassId", classId);
                int size = Math.max(1, Store.number(body, "PageSize"));
                int from = (Math.max(1, Store.number(body, "Page")) - 1) * size;
                JsonArray list = new JsonArray();
                for (int i = from; i < Math.min(found.size(), from + size); i++) {
                    JsonObject row = found.get(i);
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"PaperId", "PaperName", "Time", "Duration"}) {
                        item.add(key, row.get(key));
                    }
                    JsonObject last = lastHistory(user, row.get("PaperId").getAsInt());
                    item.addProperty("FinishedCount", last == null ? "未考" : "已考");
                    item.addProperty("Score", last == null ? "--" : last.get("Score").getAsString());
                    list.add(item);
                }
                JsonObject info = new JsonObject();
                info.addProperty("HasNextPage", from + size < found.size());
                info.add("PaperList", list);
                return Store.ok(info);
            }
            case "ExamOnline/CompareFace": // the face before or during an exam of the class
                return paper == null ? Store.fail("考试不存在") : CourseEndpoints.compareFace(user, Store.text(body, "Img"));
            case "ExamOnline/EntryExam":
            case "ExamOnline/StartExam": {
                if (paper == null) {
                    return Store.fail("考试不存在");
                }
                JsonObject info = new JsonObject();
                if (path.endsWith("EntryExam")) {
                    info.add("CompareFace", paper.get("CompareFace"));
                    return Store.ok(info);
                }
                // The exam page starts an attempt and hands its id to the app (startRecordVideo).
                JsonObject history = new JsonObject();
                history.addProperty("PaperId", paperId);
                history.addProperty("Phone", user.Phone);
                history.addProperty("Score", "--");
                history.add("Videos", new JsonArray());
                history.add("Uploads", new JsonObject());
                history.add("Checks", new JsonObject());
                histories.put(++nextHistory, history);
                info.addProperty("HistoryId", nextHistory);
                return Store.ok(info);
            }
            default:
                return attempt(user, path, body);
        }
    }

    private JsonObject lastHistory(UserRecord user, int paperId) {
        JsonObject last = null;
        for (JsonObject history : histories.values()) {
            if (history.get("PaperId").getAsInt() == paperId && user.Phone.equals(history.get("Phone").getAsString())) {
                last = history;
            }
        }
        return last;
    }

    private JsonObject attempt(UserRecord user, String path, JsonObject body) {
        // An upload names its attempt by the signature GetSignature issued for it, a check-in by its check.
        Integer id = path.equals("Video/UploadVideo") ? signatures.get(Store.text(body, "Signature"))
                : path.equals("ExamOnline/SubmitPopWindow") ? checks.get(Store.number(body, "checkId")) : (Integer) Store.number(body, "HistoryId");
        JsonObject history = id == null ? null : histories.get(id);
        if (history != null && !user.Phone.equals(history.get("Phone").getAsString())) {
            history = null;
        }
        switch (path) {
            case "ExamOnline/GetSignature": {
                if (history == null) {
                    return Store.fail("考试记录不存在");
                }
                JsonObject info = new JsonObject();
                String signature = Integer.toHexString(history.hashCode()) + Long.toHexString(System.nanoTime());
                signatures.put(signature, id);
                info.addProperty("Signature", signature);
                return Store.ok(info);
            }
            case "Video/UploadVideo": {
                // The file part counts as its byte length (StubServer); none or an empty one is refused.
                if (Store.number(body, "File") <= 0) {
                    return Store.fail("视频文件为空");
                }
                if (history == null) {
                    return Store.fail("考试记录不存在");
                }
                JsonObject uploads = history.getAsJsonObject("Uploads");
                String videoId = id + "-" + (uploads.size() + 1);
                JsonObject upload = new JsonObject();
                upload.addProperty("FileName", Store.text(body, "FileName"));
                upload.addProperty("Size", Store.number(body, "File"));
                upload.addProperty("VideoURL", "http://127.0.0.1:" + Integer.getInteger("velmemex.server.port", 18089) + "/videos/" + videoId + ".mp4");
                uploads.add(videoId, upload);
                JsonObject info = new JsonObject();
                info.addProperty("VideoId", videoId);
                info.add("VideoURL", upload.get("VideoURL"));
                return Store.ok(info);
            }
            case "ExamOnline/SubmitVideo": {
                if (history == null || Store.text(body, "VideoId") == null) {
                    return Store.fail("考试记录不存在");
                }
                JsonObject upload = history.getAsJsonObject("Uploads").getAsJsonObject(Store.text(body, "VideoId"));
                if (upload == null) {
                    return Store.fail("视频不存在");
                }
                JsonObject video = new JsonObject();
                for (String key : new String[]{"VideoId", "VideoURL", "TotalTime", "StartTime", "EndTime"}) {
                    video.add(key, body.get(key));
                }
                video.add("Size", upload.get("Size"));
                history.getAsJsonArray("Videos").add(video);
                return Store.ok(null);
            }
            case "ExamOnline/SendCheck": {
                if (history == null) {
                    return Store.fail("考试记录不存在");
                }
                int checkId = 41 + checks.size();
                checks.put(checkId, id);
                history.getAsJsonObject("Checks").addProperty(String.valueOf(checkId), false);
                JsonObject info = new JsonObject();
                info.addProperty("CheckId", checkId);
                return Store.ok(info);
            }
            case "ExamOnline/SubmitPopWindow": {
                if (history == null) {
                    return Store.fail("打卡不存在");
                }
                history.getAsJsonObject("Checks").addProperty(String.valueOf(Store.number(body, "checkId")), true);
                return Store.ok(null);
            }
            case "ExamOnline/GetHistory":
                // What the exam's review page reads: the segments reported and the check-ins.
                return history == null ? Store.fail("考试记录不存在") : Store.ok(history);
            default:
                return null;
        }
    }
}
