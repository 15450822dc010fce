/*
 * Constant route paths for fragment pages, built the same way as the activity routes: a private
 * first segment per nested class joined to a page segment. Several groups share their first
 * segment with an activity group, such as "/home", "/course" and "/exam". Paths in those groups
 * stay distinct only through their later segments.
 */
package com.velmemex.base.router;

/**
 * Description: This is RouterFragmentPath
 * <p>
 */
public class RouterFragmentPath {

    /**
     * Project Home
     */
    public static class Home {
        private static final String HOME = "/home";
        public static final String PAGER_HOME = HOME + "/Home";
    }

    /**
     * Project Course
     */
    public static class Course {
        private static final String COURSE = "/course";
        public static final String PAGE_COURSE = COURSE + "/Course";
        /**
         * Three segments deep: "/course" + "/Course/Play" gives "/course/Course/Play".
         */
        public static final String PAGE_COURSE_PLAY = COURSE + "/Course/Play";
    }

    /**
     * Project Live
     */
    public static class Live {
        private static final String LIVE = "/live";
        public static final String PAGER_LIVE = LIVE + "/Live";
        public static final String PAGER_EVA = LIVE + "/Eva";
    }

    /**
     * Project User
     */
    public static class User {
        private static final String USER = "/user";
        public static final String PAGER_ME = USER + "/Me";
        public static final String PAGER_INFO = USER + "/Info";
    }

    /**
     * Project Exam
     */
    public static class Exam {
        private static final String EXAM = "/exam";
        public static final String PAGE_INDEX = EXAM + "/Index";
        public static final String CALENDAR = EXAM + "/calendar";
        public static final String PAGE_WRONG_OR_COLLECTION = EXAM + "/wrongOrCollection";
        public static final String DAILY = EXAM + "/daily";
    }

}
