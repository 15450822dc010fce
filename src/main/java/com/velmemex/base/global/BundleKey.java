/*
 * String keys for Bundle and Intent extras, plus two int codes for face-recognition functions,
 * shared so that sender and receiver use the same text. Bundle keys are case-sensitive and share
 * one namespace per Bundle, so each value must stay distinct within a bundle to avoid overwriting
 * entries.
 */
package com.velmemex.base.global;

public class BundleKey {
    public static final String BUNDLE_KEY_CALL_PAPER_LIST_TYPE = "paperType";
    public static final String BUNDLE_KEY_COURSE_ID = "CourseId";
    /**
     * Differs from BUNDLE_KEY_SHARE_CLASS_ID ("ClassId") only in case. The two are separate Bundle
     * entries and are not interchangeable.
     */
    public static final String BUNDLE_KEY_CLASS_ID = "classId";
    public static final String BUNDLE_KEY_SECTION_ID = "sectionId";
    public static final String BUNDLE_KEY_PAPER_NAME = "PaperName";
    public static final String BUNDLE_KEY_PAPER_ID = "PaperId";
    public static final String BUNDLE_KEY_IS_BUY = "isBuy";
    public static final String BUNDLE_KEY_LIVE_ID = "LiveId";
    public static final String BUNDLE_KEY_LIVE_NAME = "LiveName";
    public static final String BUNDLE_KEY_LIVE_TIME = "LiveTime";
    public static final String BUNDLE_KEY_LIVE_PATH = "LivePath";
    public static final String FRESH_RECENT_STUDY = "fresh_recent_study";
    public static final String BUNDLE_KEY_SHARE_LINK = "ShareLink";//分享文字链接
    public static final String BUNDLE_KEY_SHARE_TITLE = "ShareTitle";//分享标题
    public static final String BUNDLE_KEY_SHARE_CONTENT = "ShareContent";//分享内容
    public static final String BUNDLE_KEY_LIVE_STATUS = "LiveStatus";//直播状态
    public static final String BUNDLE_KEY_IS_UNION_LIVE = "IsUnionLive";//是否联盟校直播
    /**
     * Here the key text equals the constant's own name, unlike most keys in this class.
     */
    public static final String BUNDLE_KEY_QUESTION_ID = "BUNDLE_KEY_QUESTION_ID";//问题id
    public static final String BUNDLE_KEY_QUESTION_TYPE = "QuestionType";//问题类型
    public static final String BUNDLE_KEY_LIVE_PPT_URL = "ppt_url";
    public static final String BUNDLE_KEY_SHARE_CLASS_ID = "ClassId";//分享班级id
    public static final String BUNDLE_KEY_SHOW_TYPE = "ShowType";//显示类型
    public static final String BUNDLE_KEY_VIDEO_ID = "bundle_key_video_id";//录播视频id（广播接受刷新数据用到）
    public static final String BUNDLE_KEY_FROM_JPUSH = "isFromJPush";
    public static final String BUNDLE_KEY_CONTENT_JPUSH = "pushContent";
    public static final String BUNDLE_KEY_IS_PRACTICE = "is_practice";
    public static final String BUNDLE_KEY_TOP_MESSAGE = "TopMessage";
    public static final String BUNDLE_KEY_TOP_TEACHER_NAME = "TopTeacherName";
    public static final String BUNDLE_KEY_TOP_TEACHER_IMG = "TopTeacherImg";
    public static final String BUNDLE_KEY_SCHOOL_ID = "bundle_key_school_id";//学校ID
    public static final String BUNDLE_KEY_H5_URL = "H5Url";
    public static final String BUNDLE_KEY_TITLE = "title";
    /**
     * FaceRecognitionTips stores its whole arguments Bundle under this key when starting
     * FaceRecognitionActivity. The value is therefore itself a Bundle.
     */
    public static final String BUNDLE_KEY_BUNDLE = "bundle_key_bundle";//传入的bundle键值对
    public static final String JPUSH_RESPONSE = "JPushResponse";
    public static final String JPUSH_BUNDLE_EXTRA = "JPUSH_BUNDLE_EXTRA";
    public static final String IS_TIAN_JIN_PLATFORM = "is_tian_jin_platform";
    public static final String SWEEP_CODE_INFO = "sweep_code_info";//APP扫码时码的信息
    public static final String SWEEP_CODE_RESULT_CODE_TYPE = "codeType";
    public static final String SWEEP_CODE_RESULT_FAIL_MSG = "fileMsg";
    public static final String BUNDLE_KEY_MESSAGE_ID = "MessageId";//消息id
    public static final String BUNDLE_KEY_MESSAGE_POSITION = "MessagePosition";//消息位置
    public static final String BUNDLE_KEY_MESSAGE_TYPE = "MessageType";//消息Type
    public static final String BUNDLE_KEY_SKIP_URL = "skip_url";
    public static final String BUNDLE_KEY_SKIP_DAILY = "skip_daily";
    public static final String BUNDLE_KEY_RECORD_VIDEO_RESULT = "bundle_key_record_video_result";
    public static final String BUNDLE_KEY_RECORD_TIME = "bundle_key_record_time";
    public static final String BUNDLE_KEY_VIDEO_RECORD_TIME = "bundle_key_video_record_time";//录播时间 （广播接受刷新数据用到）
    public static final String BUNDLE_KEY_VIDEO_TYPE = "bundle_key_video_type";//录播/直播类型（1直播 2录播）（广播接受刷新数据用到）
    public static final String BUNDLE_KEY_VIDEO_ONLINE_CHECK_ID = "bundle_key_video_online_check_id";//录播活播在线测试id（广播接受刷新数据用到）
    public static final String BUNDLE_KEY_SUBMIT_TYPE = "bundle_key_submit_type";//交卷类型
    /**
     * The POP_RECOGNITION_WINDOW_* keys use short generic texts such as "tag" and "success", which
     * could clash with other extras put in the same Bundle.
     */
    public static final String POP_RECOGNITION_WINDOW_KEY = "keyId";
    /**
     * Carries 0 for not passed and 1 for passed, as an int flag rather than a boolean.
     */
    public static final String POP_RECOGNITION_WINDOW_SUCCESS = "success";//是否通过 0否 1是
    /**
     * Value 1 selects the warning screen and 2 the popup.
     */
    public static final String POP_RECOGNITION_WINDOW_TAG = "tag";//1：警告界面 2弹窗
    public static final String POP_RECOGNITION_WINDOW_SUBMITS_KEY = "submits";
    public static final String BUNDLE_KEY_FUNCTION_TYPE = "BUNDLE_KEY_FUNCTION_TYPE";//人脸识别 功能类型
    public static final String BUNDLE_KEY_HISTORY_ID = "BUNDLE_KEY_HISTORY_ID";//人脸识别功能id
    /**
     * FaceRecognitionTips reads this with getInt and a default of 0 when the key is absent.
     */
    public static final String BUNDLE_KEY_FACE_CONFIRM_COUNT_DOWN = "BUNDLE_KEY_FACE_CONFIRM_COUNT_DOWN";//确认人脸的倒计时
    public static final String BUNDLE_KEY_FACE_CONFIRM_TIMEOUTS = "BUNDLE_KEY_FACE_CONFIRM_TIMEOUTS";//确认人脸的超时时长
    /**
     * Int codes, not keys. They are stored as values under BUNDLE_KEY_FUNCTION_TYPE: 37000 for the
     * first comparison and 37001 for a random repeat. They must stay distinct to tell the two
     * apart.
     */
    public static final int FUNCTION_ONLINE_EXAM_COMPARE_FACE = 37000; //在线测试第一次比对人脸
    public static final int FUNCTION_ONLINE_EXAM_RANDOM_COMPARE_FACE = 37001; //在线测试随机比对人脸
    public static final String BUNDLE_KEY_TYPE = "Type";//类型
    public static final String BUNDLE_KEY_SECTION_NAME = "sectionName";//节name
    public static final String BUNDLE_KEY_HAS_CREATE = "hasCreate";//是否创建闪记
    public static final String BUNDLE_KEY_SHOW_ANSWER = "showAnswer";//是否展示解析
    public static final String BUNDLE_KEY_SHOW_TITLE = "showTitle";//是否显示题目
    public static final String BUNDLE_KEY_IS_AUDITION = "IsAudition";//是否是试听课程
    public static final String FLAG = "Flag";
    public static final String BUNDLE_KEY_LIVE_TYPE = "BUNDLE_KEY_LIVE_TYPE";//直播类型id
    public static final String STATUS_BAR_COLOR = "status_bar_color";//通知栏颜色

}
