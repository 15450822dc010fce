/*
 * Gathers the key strings used to store and look up values such as the login token, the user
 * profile, the chosen institution, class and course, and player preferences. Only the string
 * values act as keys. Renaming a field changes nothing, but editing a value such as "Definiation"
 * makes lookups miss entries written under the old text. The nested Setting and Course classes
 * only group names and add no prefix, so Setting.IsAutoPlay is just "IsAutoPlay". Nested values
 * must therefore stay distinct from top-level ones if they share a store; at present every value
 * differs.
 */
package com.velmemex.base.global;

/**
 * <p>
 * sp解析的KEY
 */
public class SPKeyGlobal {

    /**
     * 刷新月统计
     */
    public static final String REFRESH_MONTH_KEY = "month_change";

    /**
     * 账户失效的key
     */
    public static final String ACCOUNT_INVALIDATION_KEY = "ACCOUNT_INVALIDATION_KEY";

    /**
     * 重新登录后刷新页面的key
     */
    public static final String RELOGIN_FRESH_VIEW_KEY = "RELOGIN_FRESH_VIEW_KEY";
    /**
     * 用户登陆返回的token
     *
     */
    public static final String USER_TOKEN = "UserToken";

    /**
     * 用户的id
     */
    public static final String USER_ID = "userId";

    /**
     * 用户的名称
     */
    public static final String USER_REAL_NAME = "user_realname";

    /**
     * 用户的身份证
     */
    public static final String USER_CardNo = "user_cardno";

    /**
     * 用户的生日
     */
    public static final String USER_BIRTHDAY = "user_birthday";

    /**
     * 用户的手机号
     */
    public static final String USER_PHONE = "user_phone";

    /**
     * 密码
     */
    public static final String USER_PASSWORD = "user_password";

    /**
     * 真实的密码
     */
    public static final String USER_ORI_PASSWORD = "user_ori_password";

    /**
     * 是否继续登录
     */
    public static final String CONTINUE_LOGIN = "continue_login";

    /**
     * 用户的性别
     */
    public static final String USER_SEX = "user_sex";

    /**
     * 用户的头像地址
     */
    public static final String USER_PICURL = "user_picurl";

    /**
     * 用户的年龄
     */
    public static final String USER_AGE = "user_age";

    /**
     * 进度样式
     */
    public static final String PROGRESS_STYLE = "PROGRESS_STYLE";

    /**
     * 平台
     */
    public static final String PLATFORM = "PLATFORM";

    /**
     * The key text equals the field name, as it does for the four keys below. Nearby keys such as
     * USER_TOKEN ("UserToken") and USER_ID ("userId") use other casing, so each value has to be
     * copied exactly.
     */
    public static final String IS_LOGIN = "IS_LOGIN";

    /**
     * A separate key from PROGRESS_STYLE, so each style value is stored and read on its own.
     */
    public static final String COURSE_STYLE = "COURSE_STYLE";

    /**
     * Player speed key. It sits at top level rather than in the nested Setting class with the
     * other player switches, so callers write SPKeyGlobal.PLAY_SPEED.
     */
    public static final String PLAY_SPEED = "PLAY_SPEED";

    /**
     * Keyed apart from SHOW_AUDIO and the Setting switches. Changing this text would cut it off
     * from any value saved earlier under "PLAY_TYPE".
     */
    public static final String PLAY_TYPE = "PLAY_TYPE";

    /**
     * Has the same field name as HttpRequestUrlGlobal.DOWNLOAD_VIDEO, whose value is
     * "video/DownLoadVideo". A class that statically imports both must qualify the name, because
     * Java rejects an ambiguous simple reference.
     */
    public static final String DOWNLOAD_VIDEO = "DOWNLOAD_VIDEO";
    /**
     * 当前选择的培训机构Id
     */
    public static final String USER_CURRENT_TRAINING_ID = "institution_id";

    /**
     * 培训机构Id
     */
    public static final String TRAINING_INSTITUTION_ID = "Training_Institution_Id";

    /**
     * 当前培训机构名字
     */
    public static final String SCHOOL_NAME = "School_Name";

    /**
     * 当前培训机构logo
     */
    public static final String TRAINING_LOGO = "Training_Logo";

    /**
     * 培训机构水印
     */
    public static final String TRAINING_WATER_MARKING = "Training_Water_Marking";

    /**
     * Debug日志
     */
    public static final String FLAG_LOCAL_DEBUG_MODE = "FLAG_LOCAL_DEBUG_MODE";

    /**
     * 弹窗的list
     */
    public static final String USER_POP_WINDOW_LIST = "user_pop_window_list";

    /**
     * 清晰度
     */
    public static final String DEFINITION = "Definiation";

    /**
     * 清晰度的列表
     */
    public static final String DEFINITION_LIST = "Definiation_List";

    /**
     * 按顺序观看
     */
    public static final String WATCH_IN_ORDER = "watch_in_order";

    /**
     * 按顺序观看的模式
     */
    public static final String WATCH_IN_ORDER_MODE = "watch_in_order_mode";

    /**
     * RANDOM_SECTION_TIME_RANGE
     */
    public static final String RANDOM_SECTION_TIME_RANGE = "random_section_time_range";

    /**
     * RANDOM_SECTION_PLAY_INDEX_LIST
     */
    public static final String RANDOM_SECTION_PLAY_INDEX_LIST = "random_section_play_index_list";

    /**
     * 首次登录
     */
    public static final String FIRST_LOGIN = "first_login";

    /**
     * 同意协议
     */
    public static final String AGREE_Agreement = "agree_agreement";

    /**
     * 过滤重复数据
     */
    public static final String REMOVE_REPEAT_BY_IS_FINISHED = "REMOVE_REPEAT_BY_IS_FINISHED";


    /**
     * 通用配置文件
     */
    public static class Setting {
        /**
         * 移动网络播放
         */
        public static final String IsMobilePlay = "IsMobilePlay";
        /**
         * 自动播放下一视频
         */
        public static final String IsAutoPlay = "IsAutoPlay";
        /**
         * 片头
         */
        public static final String IsJumpHead = "IsJumpHead";
        /**
         * 推送
         */
        public static final String IsPushOn = "IsPushOn";
        /**
         * 移动网络下载选项
         */
        public static final String IsWifiDownload = "IsWifiDownload";

    }

    /**
     * 是否显示播放器音频显示模式
     */
    public static final String SHOW_AUDIO = "SHOW_AUDIO";

    /**
     * 每日一练的课程id
     */
    public static final String DAILY_PRACTICE_COURSE_ID = "Daily_practice_course_id";

    /**
     * 用户选择的班级id
     */
    public static final String USER_SELECT_CLASS_ID = "select_class_Id";

    /**
     * 用户选择的班级名
     */
    public static final String USER_SELECT_CLASS_NAME = "select_class_name";


    /**
     * 用户的直播签名
     */
    public static final String USER_tLiveSig = "user_tivesig";

    /**
     * Logo
     */
    public static final String SHARE_LOGO_URL = "SHARE_LOGO_URL";


    /**
     * 课程相关配置文件
     */
    public static class Course {
        /**
         * 选择的课程id
         */

        public static final String USER_SELECT_COURSE_ID = "select_course_id";

        /**
         * 选择的课程名
         */
        public static final String USER_SELECT_COURSE_NAME = "select_course_name";


        /**
         * 用户本地统计
         */
        public static final String USER_LOCAL_STATISTICS = "user_local_statistics";

    }
}
