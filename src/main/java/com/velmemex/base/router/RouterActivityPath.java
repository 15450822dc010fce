/*
 * Constant route paths for activity pages, grouped in nested classes by module. Each group keeps
 * its first segment private and exposes only full paths built by joining that segment to a page
 * segment, so every value has the form "/group/Page". Each concatenation is a compile-time
 * constant, so the values can be used in annotation attributes.
 */
package com.velmemex.base.router;

/**
 * Description: This is RouterActivityPath
 * <p>
 */
public class RouterActivityPath {
    /**
     * Project Main
     */
    public static class Main {
        /**
         * Changing this prefix changes every path in the group at once, e.g. "/main" + "/Login"
         * gives "/main/Login".
         */
        private static final String MAIN = "/main";
        public static final String PAGER_LOGIN = MAIN + "/Login";
        public static final String PAGER_INDEX = MAIN + "/Index";

        public static final String PAGE_GUIDE = MAIN + "/Guide";
        public static final String PAGE_RESET_PASSWORD = MAIN + "/ResetPassword";
    }

    /**
     * Project APP
     */
    public static class APP {
        private static final String APP = "/app";
        public static final String ACTIVITY_SPLASH = APP + "/Splash";
    }

    /**
     * Project Home
     */
    public static class Home {
        private static final String HOME = "/home";
        /**
         * Has the same simple name as Main.PAGER_INDEX but resolves to "/home/Index" rather than
         * "/main/Index", so references must be qualified by the nested class.
         */
        public static final String PAGER_INDEX = HOME + "/Index";
        public static final String PAGER_MESSAGE = HOME + "/Message";
    }

    /**
     * 课程
     */
    public static class Course {
        private static final String COURSE = "/course";
        public static final String COURSE_PLAY = COURSE + "/coursePlay";
        public static final String SWEEP_CODE = COURSE + "/sweepCode";
    }

    /**
     * 直播
     */
    public static class Live {
        private static final String LIVE = "/live";
        public static final String PAGER_PLAY = LIVE + "/play";
    }

    /**
     * 考试
     */
    public static class Exam {
        private static final String EXAM = "/exam";
        public static final String EXAMINATION_INDEX = EXAM + "/examination";
        public static final String EXAMINATION_ONLINE = EXAM + "/examination_online";
    }

    /**
     * 个人中心
     */
    public static class User {
        private static final String USER = "/user";
        public static final String STUDY_DETAIL = USER + "/studyDetail"; // 学习详情
    }

}
