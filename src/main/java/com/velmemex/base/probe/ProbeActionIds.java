package com.velmemex.base.probe;

/**
 * Groups the integer event ids by category, with the thousands digit telling the category: 1 for
 * player, 2 for activity and 3 for business. Each group ends with a LIMIT constant at x999, above
 * all of that group's ids. Passed to insert, an id becomes the second field of the log line.
 */
public class ProbeActionIds {

    /**
     * Values are not all in order, so look ids up by name, not by sequence.
     */
    public static class BusinessIds {
        /**
         * Ids in use are 3001 to 3004, 3006 to 3009 and 3017 to 3047. 3005 and 3010 to 3016 are
         * unassigned, so a new id there, or at 3048 and above, avoids a clash.
         */
        public static final int ACTION_FACE_CONFIRM = 3001;
        public static final int ACTION_WINDOW_CONFIRM = 3002;
        public static final int ACTION_WEB_SOCKET_FACE_CONFIRM = 3003;
        public static final int ACTION_WEB_SOCKET_WINDOW_CONFIRM = 3004;
        /**
         * 3006 follows 3004 directly, leaving 3005 unused.
         */
        public static final int ACTION_CHANGE_SECTION = 3006;
        public static final int ACTION_ENTER_CHAPTER_FRAGMENT = 3007;
        public static final int ACTION_ENTER_LECTURE_FRAGMENT = 3008;
        public static final int ACTION_ENTER_PRACTISE_FRAGMENT = 3009;
        /**
         * A jump of eight from 3009; every id from here up to 3047 is taken.
         */
        public static final int ACTION_MULTI_ACCOUNT_LOGIN = 3017;
        public static final int ACTION_PERMISSION_REQUEST = 3018;
        public static final int ACTION_PERMISSION_RESPONSE = 3019;
        public static final int ACTION_CLASS_CONFIG_REQUEST = 3020;
        public static final int ACTION_CLASS_CONFIG_RESPONSE = 3021;
        public static final int ACTION_COURSE_WARE_LIST_REQUEST = 3022;
        public static final int ACTION_COURSE_WARE_LIST_RESPONSE = 3023;
        public static final int ACTION_CLICK_CENTER_PLAY = 3024;
        public static final int ACTION_CLICK_BOTTOM_PLAY_PAUSE = 3025;
        public static final int ACTION_CLICK_CENTER_REPLAY = 3026;
        public static final int ACTION_WATCH_IN_ORDER = 3027;
        public static final int ACTION_HEART_BEAT_ENTER_REQUEST = 3028;
        public static final int ACTION_HEART_BEAT_ENTER_RESPONSE = 3029;
        public static final int ACTION_HEART_BEAT_EXIT_REQUEST = 3030;
        public static final int ACTION_HEART_BEAT_EXIT_RESPONSE = 3031;
        public static final int ACTION_SUBMIT_SECTION_REQUEST = 3032;
        public static final int ACTION_SUBMIT_SECTION_RESPONSE = 3033;
        public static final int ACTION_GET_SINGLE_SECTION_INFO_REQUEST = 3034;
        public static final int ACTION_GET_SINGLE_SECTION_INFO_RESPONSE = 3035;
        public static final int ACTION_PLAY_WITH_AUTH = 3036;
        public static final int ACTION_FIRST_CONFIRM = 3037;
        public static final int ACTION_LOCAL_HEART_BEAT_ENTER = 3038;
        public static final int ACTION_LOCAL_HEART_BEAT_EXIT = 3039;
        /**
         * Takes 3047, the first id above those in use, so a log tells it from
         * ACTION_LOCAL_HEART_BEAT_EXIT.
         */
        public static final int ACTION_LOCAL_HEART_BEAT_HEART_BEAT = 3047;
        /**
         * These pick up at 3040, right after 3039, even though 3047 is declared above them.
         */
        public static final int ACTION_HEART_BEAT_ONLINE_REQUEST = 3040;
        public static final int ACTION_HEART_BEAT_ONLINE_RESPONSE = 3041;
        public static final int ACTION_SYNC_LOCAL_DATA = 3042;
        public static final int ACTION_GET_CURRENT_SECTION = 3043;
        /**
         * 3046 sits apart from its partner 3043, and 3044 and 3045 come after it, so neighbours in
         * the source are not neighbours in value.
         */
        public static final int ACTION_GET_CURRENT_SECTION_REQUEST = 3046;
        public static final int ACTION_AUTO_PLAY_NEXT_VIDEO = 3044;
        public static final int ACTION_AUTO_PLAY_UPDATE_PLAY_STATE = 3045;
        /**
         * 3999 caps the business block; the business ids in use stay between 3001 and 3047.
         */
        public static final int ACTION_BUSINESS_LIMIT = 3999;
    }

    /**
     * Player ids run without gaps from 1001 to 1011, so the next free one is 1012.
     */
    public static class PlayerIds {
        public static final int ACTION_PLAY_ONLINE_VIDEO = 1001;
        public static final int ACTION_PLAY_ONLINE_AUDIO = 1002;
        public static final int ACTION_PLAY_LOCAL_VIDEO = 1003;
        public static final int ACTION_PAUSE = 1004;
        public static final int ACTION_RESUME = 1005;
        public static final int ACTION_STOP = 1006;
        public static final int ACTION_LOADING_START = 1007;
        public static final int ACTION_LOADING_END = 1008;
        public static final int ACTION_SEEK = 1009;
        public static final int ACTION_PLAY_COMPLETE = 1010;
        public static final int ACTION_PLAY_PREPARED = 1011;
        /**
         * 1999 sits above every player id and stays clear of the 2000 activity block.
         */
        public static final int ACTION_PLAY_LIMIT = 1999;
    }

    /**
     * Activity ids run without gaps from 2001 to 2018; the next free one is 2019.
     */
    public static class ActivityIds {
        public static final int ACTION_ENTER = 2001;
        public static final int ACTION_EXIT = 2002;
        //切换后台
        public static final int ACTION_BACKGROUND = 2003;
        //全屏
        public static final int ACTION_FULLSCREEN = 2004;
        //半屏
        public static final int ACTION_HALF_SCREEN = 2005;
        //切换前台
        public static final int ACTION_FOREGROUND = 2006;
        //切换后UI不可见
        public static final int ACTION_ACTIVITY_UI_INVISIBLE = 2007;
        //移动网络
        public static final int ACTION_NETWORK_MOBILE = 2008;
        //WiFi
        public static final int ACTION_NETWORK_WIFI = 2009;
        //无网络
        public static final int ACTION_NETWORK_NONE = 2010;
        //显示4G弹窗
        public static final int ACTION_SHOW_4G_DIALOG = 2011;
        //分享
        public static final int ACTION_SHARE = 2012;
        //进入评价
        public static final int ACTION_ENTER_EVALUATE = 2013;
        //进入缓存页
        public static final int ACTION_ENTER_DOWNLOAD = 2014;
        //切换播放模式
        public static final int ACTION_CHANGE_PLAY_MODE = 2015;
        //改变音量
        public static final int ACTION_CHANGE_VOLUME = 2016;
        //改变亮度
        public static final int ACTION_CHANGE_BRIGHTNESS = 2017;
        //展示按序学习弹窗
        public static final int ACTION_SHOW_WATCH_IN_ORDER_DIALOG = 2018;

        /**
         * 2999 marks the top of the activity block, just below the first business id, 3001.
         */
        public static final int ACTION_ACTIVITY_LIMIT = 2999;

    }
}
