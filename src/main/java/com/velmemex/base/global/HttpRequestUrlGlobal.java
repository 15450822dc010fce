/*
 * Holds the relative request paths of the app's HTTP endpoints as string constants. Eighteen
 * private prefixes, each ending in a slash, name a server area. Every public constant joins one
 * prefix to an action name, so LOGIN becomes "Account/Login". The values carry no scheme or host.
 * Every field is static final and built only from string literals, so each is a compile-time
 * constant that Java copies into the classes that use it. A changed value therefore reaches those
 * classes only after they are recompiled.
 */
package com.velmemex.base.global;

/**
 * <p>
 * 外部HTTP请求链接
 */
public class HttpRequestUrlGlobal {

    /**
     * The prefixes come before any endpoint because a static field initializer may not read a
     * later field by its simple name. This one gives "System/GetAndroidVersion",
     * "System/SubmitLog" and "System/ReportAppCrash", plus the video definition, pop-window,
     * record-video and face comparison paths.
     */
    private static final String SYSTEM = "System/";
    /**
     * Institution-level calls: the institution list and choice, the school config
     * (GetSchoolConfig), logo with watermark, and VAS status, e.g. GET_VAS_STATUS =
     * "Training/GetVASStatus".
     */
    private static final String TRAINING = "Training/";
    /**
     * Largest group, nine endpoints. It covers class selection, course and courseware info,
     * courses by date, the home chapter list and the paper-count summary, e.g.
     * "Course/GetCourseWareInfo".
     */
    private static final String COURSE = "Course/";
    /**
     * Per-user calls: recent study, class list, wrong or collected questions, course permission,
     * multi-location check and sign-in. GET_MY_CLASS_LIST ("User/GetMyClassList") and
     * GET_CLASS_LIST_BY_USER_ID ("Class/GetClassListByUserId") share a doc comment but hit
     * different paths.
     */
    private static final String USER = "User/";
    /**
     * Thirteen live-session calls. Entry and exit come in pairs for full live
     * (EnterVideoLive/ExitVideoLive) and audition (SubmitAuditionTime/ExitAuditionTime).
     * CheckVideoState and CheckLiveState are two separate state checks.
     */
    private static final String LIVE = "Live/";
    /**
     * Only GET_CLASS_LIST_BY_USER_ID and GET_CLASS_CONFIG use it, giving for example
     * "Class/GetClassConfig". Other class-related calls such as "Course/SubmitSelectedClass" sit
     * under COURSE instead.
     */
    private static final String CLASS = "Class/";
    /**
     * Statistics calls: CourseStatistics, ClassStatistics and GetLearnCurves. The last one backs
     * GET_MY_STUDY_STATISTICS, so that constant's name does not echo its path.
     */
    private static final String USER_CENTER = "UserCenter/";
    /**
     * Lower-case, unlike most prefixes; if the server matches paths by case, this casing has to be
     * kept. It is used for heartbeat, section submit and restudy, local record sync and
     * StudentDownLoadVideo, e.g. "vod/HeartBeat".
     */
    private static final String VOD = "vod/";
    /**
     * Also lower-case, and distinct from VOD. DOWNLOAD_VIDEO resolves to "video/DownLoadVideo",
     * while STUDENT_DOWNLOAD_VIDEO resolves to "vod/StudentDownLoadVideo". EnterVideo and
     * ExitVideo use this prefix too.
     */
    private static final String VIDEO = "video/";
    /**
     * The value is "TestPaper/", not the field name. GET_DAILY_LIST becomes
     * "TestPaper/getDailyPractice" with a lower-case action, next to GetTestPaperList and
     * GetPracticeList.
     */
    private static final String PAPER = "TestPaper/";
    /**
     * Only recent exams and the exam calendar use it. Online exam calls go through EXAM_ONLINE, so
     * "Exam/" and "ExamOnline/" are separate server areas.
     */
    private static final String EXAM = "Exam/";
    /**
     * Lower-case prefix for the check-in pair: reading the scanned check-in info and submitting
     * the result, e.g. "attendance/SubmitCheckInInfo".
     */
    private static final String ATTENDANCE = "attendance/";
    /**
     * Feedback and profile edits. UPDATE_PASSWORD is "Setting/UpdatePassword", a different path
     * from RESET_PASSWORD at "Account/UpdatePsw".
     */
    private static final String SETTING = "Setting/";
    /**
     * Course review list and submission: "Evaluation/GetCourseEvaluationList" and
     * "Evaluation/CommitCourseEvaluation".
     */
    private static final String EVALUATION = "Evaluation/";
    /**
     * Eight message calls: list, detail, correction detail, single delete, system delete,
     * DeleteAll, ReadAll, and SubmitStatus for marking one message read.
     */
    private static final String MESSAGE = "Message/";
    /**
     * Login, phone verification code, password reset, account closing and home banners and icons,
     * e.g. CANCEL_ACCOUNT = "Account/CloseUser". Its verification-code path differs from the one
     * under TIANJIN.
     */
    private static final String ACCOUNT = "Account/";
    /**
     * Verification code, face comparison config and comparison, and video upload.
     * SUBMIT_RECORD_VIDEO and SUBMIT_RECORD_VIDEO_WITHOUT_FILE both resolve to
     * "TianJin/submitRecordVideo", so the path cannot tell them apart. CompareFace exists under
     * System/, TianJin/ and ExamOnline/ as three separate paths.
     */
    private static final String TIANJIN = "TianJin/";
    /**
     * Online exam flow: signature, paper list (PaperListForApp), EntryExam, face comparison,
     * pop-window and video submission. SubmitPopWindow appears both here and under System/, giving
     * two different paths.
     */
    private static final String EXAM_ONLINE = "ExamOnline/";

    /**
     * 登录接口
     */
    public static final String LOGIN = ACCOUNT + "Login";

    /**
     * 获取验证码
     */
    public static final String GET_VERIFICATION_CODE = ACCOUNT + "GetPhoneIdentifyCode";

    /**
     * 重置密码
     */
    public static final String RESET_PASSWORD = ACCOUNT + "UpdatePsw";

    /**
     * 获取所有机构
     */
    public static final String GET_ALL_INSTITUTION = TRAINING + "GetUserTrainingInstitution";

    /**
     * 上传用户当前选择机构
     */
    public static final String SUBMIT_USER_INSTITUTION = TRAINING + "SubmitUserChoosedInstitution";

    /**
     * 获取最近学习
     */
    public static final String GET_RECENT_STUDY = USER + "GetRecentStudyForApp";


    /**
     * 获取机构设置
     */
    public static final String GET_INSTITUTION_SETTING = TRAINING + "GetSchoolConfig";

    /**
     * 获取我的班级列表
     */
    public static final String GET_MY_CLASS_LIST = USER + "GetMyClassList";

    /**
     * 提交用户选择的班级
     */
    public static final String SUBMIT_USER_SELECT_CLASS = COURSE + "SubmitSelectedClass";

    /**
     * 获取当前班级已开课的课程
     */
    public static final String GET_COURSE_HAS_LIVE_LIST = COURSE + "GetCourseHasLiveList";

    /**
     * 获取课程信息
     */
    public static final String GET_COURSE_INFO = COURSE + "GetCourseInfo";

    /**
     * 获取安卓版本
     */
    public static final String GET_ANDROID_VERSION = SYSTEM + "GetAndroidVersion";

    /**
     * 检查视频直播是否可以观看 旧版
     */
    public static final String CHECK_VIDEO_STATE = LIVE + "CheckVideoState";

    /**
     * 检查视频直播是否可以观看 新版
     */
    public static final String CHECK_VIDEO_STATE_PLUS = LIVE + "CheckLiveState";

    /**
     * 根据课程id获取课程信息
     */
    public static final String GET_COURSE_INFO_BY_COURSE_ID = LIVE + "LiveDetail";

    /**
     * 最近考试
     */
    public static final String GET_RECENT_EXAM = EXAM + "GetRecentExamForApp";

    /**
     * 获取验证码
     */
    public static final String GET_TIAN_JIN_VERIFICATION_CODE = TIANJIN + "getVerificationCode";

    /**
     * 提交验证码
     */
    public static final String SUBMIT_VERIFICATION_CODE = TIANJIN + "submitVerificationCode";

    /**
     * 获取人脸对比配置
     */
    public static final String GET_COMPARE_FACE_CONFIG = TIANJIN + "getFaceCompareConfig";

    /**
     * 人脸对比
     */
    public static final String TIAN_JIN_COMPARE_FACE = TIANJIN + "CompareFace";

    /**
     * 上传短视频
     */
    public static final String SUBMIT_RECORD_VIDEO = TIANJIN + "submitRecordVideo";

    /**
     * 上传短视频
     */
    public static final String SUBMIT_RECORD_VIDEO_WITHOUT_FILE = TIANJIN + "submitRecordVideo";

    /**
     * 课堂管理-评价列表
     */
    public static final String GET_EVALUATION_LIST = EVALUATION + "GetCourseEvaluationList";

    /**
     * 课堂管理-提交评论
     */
    public static final String SUBMIT_EVALUATION = EVALUATION + "CommitCourseEvaluation";


    /**
     * 获取直播中的相同提问
     */
    public static final String GET_SAME_ASK = LIVE + "SameAsks";

    /**
     * 提交直播中的相同提问
     */
    public static final String SUBMIT_SAME_ASK_CONTENT = LIVE + "SubmitSameAskContent";

    /**
     * 提交用户点击的相同提问
     */
    public static final String SUBMIT_SAME_ASK_COUNT = LIVE + "SubmitSameAskCount";

    /**
     * 获取根据id获取课程下所有课件
     */
    public static final String GET_COURSE_WARE_LIST_BY_COURSE_ID = COURSE + "GetCourseWareList";

    /**
     * 获取消息列表
     */
    public static final String GET_MESSAGE_LIST = MESSAGE + "GetMessageList";

    /**
     * 获取错题更正的消息列表
     */
    public static final String GET_ERROR_QUESTION_MESSAGE_DETAIL = MESSAGE + "CorrectionMessageDetail";

    /**
     * 获取消息详情
     */
    public static final String GET_MESSAGE_DETAIL = MESSAGE + "GetMessageDetail";

    /**
     * 同步本地学习记录
     */
    public static final String SYN_LOCAL_STUDY_RECORD = VOD + "SynLocalStudyRecord";

    /**
     * 小节重新学习
     */
    public static final String SECTION_RE_STUDY = VOD + "SectionReStudy";

    /**
     * 课程提醒
     */
    public static final String GET_COURSE_BY_DATE = COURSE + "GetCourseByDate";

    /**
     * 课件详情
     */
    public static final String GET_COURSE_WARE_INFO = COURSE + "GetCourseWareInfo";

    /**
     * 课程下载
     */
    public static final String DOWNLOAD_VIDEO = VIDEO + "DownLoadVideo";

    /**
     * 上传心跳
     */
    public static final String POST_HEART_BEAT = VOD + "HeartBeat";

    /**
     * 视频直播加载更多
     */
    public static final String GET_MORE_RECORDS = LIVE + "GetChatMessages";

    /**
     * 学员下载视频
     */
    public static final String STUDENT_DOWNLOAD_VIDEO = VOD + "StudentDownLoadVideo";

    /**
     * 进入视频直播
     */
    public static final String ENTER_VIDEO_LIVE = LIVE + "EnterVideoLive";

    /**
     * 退出视频直播
     */
    public static final String EXIT_VIDEO_LIVE = LIVE + "ExitVideoLive";

    /**
     * 进入视频试听
     */
    public static final String ENTER_AUDITION_LIVE = LIVE + "SubmitAuditionTime";

    /**
     * 退出视频试听
     */
    public static final String EXIT_AUDITION_LIVE = LIVE + "ExitAuditionTime";

    /**
     * 获取直播视频
     */
    public static final String GET_LIVE_VIDEO_LIST = LIVE + "GetVideos";

    /**
     * 删除一条消息
     */
    public static final String DELETE_MESSAGE = MESSAGE + "DeleteMessage";

    /**
     * 删除一条系统消息
     */
    public static final String DELETE_SYSTEM_MESSAGE = MESSAGE + "DeleteSystemMessage";

    /**
     * 消息已阅读
     */
    public static final String SUBMIT_STATUS = MESSAGE + "SubmitStatus";

    /**
     * 删除全部消息
     */
    public static final String DELETE_ALL_MESSAGE = MESSAGE + "DeleteAll";

    /**
     * 获取每日一练
     */
    public static final String GET_DAILY_LIST = PAPER + "getDailyPractice";

    /**
     * 全部已经阅读
     */
    public static final String READ_ALL_MESSAGE = MESSAGE + "ReadAll";

    /**
     * 获取试卷列表
     */
    public static final String GET_PAPER = PAPER + "GetTestPaperList";

    /**
     * 获取收藏或者错题
     */
    public static final String GET_WRONG_OR_COLLECTION = USER + "GetUserCollectAndWrongList";

    /**
     * 获取考试日历
     */
    public static final String GET_EXAM_CALENDAR_LIST = EXAM + "GetExamArrangmentList";

    /**
     * 提交小节学习状态
     */
    public static final String SUBMIT_SECTION = VOD + "SubmitSection";

    /**
     * 提交反馈
     */
    public static final String INSERT_FEED_BACK = SETTING + "InsertFeedBack";


    /**
     * 获取练习和考试
     */
    public static final String GET_PRACTICE_LIST = PAPER + "GetPracticeList";

    /**
     * 获取签到扫码信息
     */
    public static final String SCAN_MESSAGE = ATTENDANCE + "GetCheckInInfo";

    /**
     * 获取机构logo和水印
     */
    public static final String GET_TRAINING_LOGO_AND_WATERMARKING = TRAINING + "GetTrainingLogo";

    /**
     * 提交扫码结果
     */
    public static final String SCAN_MESSAGE_SUBMIT = ATTENDANCE + "SubmitCheckInInfo";

    /**
     * 获取VAS状态
     */
    public static final String GET_VAS_STATUS = TRAINING + "GetVASStatus";

    /**
     * 上传日志
     */
    public static final String UPLOAD_SYSTEM_LOG = SYSTEM + "SubmitLog";

    /**
     * 学习统计
     */
    public static final String GET_COURSE_STATISTICS = USER_CENTER + "CourseStatistics";

    /**
     * 班级统计
     */
    public static final String GET_CLASS_STATISTICS = USER_CENTER + "ClassStatistics";

    /**
     * 人脸对比
     */
    public static final String COMPARE_FACE = SYSTEM + "CompareFace";

    /**
     * 获取签名
     */
    public static final String GET_SIGNATURE = EXAM_ONLINE + "GetSignature";

    /**
     * 获取当前学习统计
     */
    public static final String GET_MY_STUDY_STATISTICS = USER_CENTER + "GetLearnCurves";

    /**
     * 提交弹窗
     */
    public static final String SUBMIT_POP_WINDOW = SYSTEM + "SubmitPopWindow";

    /**
     * 在线考试-提交弹窗
     */
    public static final String SUBMIT_ONLINE_POP_WINDOW = EXAM_ONLINE + "SubmitPopWindow";

    /**
     * 在线考试-人脸对比
     */
    public static final String ONLINE_EXAM_COMPARE_FACE = EXAM_ONLINE + "CompareFace";

    /**
     * 进入在线考试
     */
    public static final String GET_ENTRY_EXAM = EXAM_ONLINE + "EntryExam";

    /**
     * 在线考试提交视频
     */
    public static final String SUBMIT_VIDEO = EXAM_ONLINE + "SubmitVideo";

    /**
     * 获取考试列表
     */
    public static final String GET_TEST_PAPER_LIST_FOR_APP = EXAM_ONLINE + "PaperListForApp";


    /**
     * 课堂管理-获取每个课程对应的班级信息
     */
    public static final String GET_CLASS_COURSE_INFO_BY_CLASS_ID = COURSE + "GetClassCourseInfo";


    /**
     * 判断课程有无权限
     */
    public static final String GET_COURSE_PERMISSION = USER + "GetCoursePermission";

    /**
     * 提交多地点校验认证
     */
    public static final String SUBMIT_VOD_ONLINE_CHECK = USER + "SubmitVodOnlineCheck";

    /**
     * 签到
     */
    public static final String SIGN_IN = USER + "SignIn";


    /**
     * 获取签到信息
     */
    public static final String GET_USER_SIGN_IN_DATA = USER + "GetSignInData";

    /**
     * 获取我的班级列表
     */
    public static final String GET_CLASS_LIST_BY_USER_ID = CLASS + "GetClassListByUserId";

    /**
     * 获取班级配置
     */
    public static final String GET_CLASS_CONFIG = CLASS + "GetClassConfig";

    /**
     * 修改密码
     */
    public static final String UPDATE_PASSWORD = SETTING + "UpdatePassword";

    /**
     * 修改用户信息
     */
    public static final String UPDATE_USER_INFO = SETTING + "UpdateUserInfo";


    /**
     * 提交直播确认
     */
    public static final String SUBMIT_LIVE_CONFIRM = LIVE + "SubmitLiveConfirm";

    /**
     * 获取首页章节列表
     */
    public static final String GET_APP_INDEX_CHAPTER_LIST_ID = COURSE + "GetAppIndexChapterList";

    /**
     * 获取首页横幅
     */
    public static final String GET_APP_BANNER = ACCOUNT + "GetAppBanners";

    /**
     * 获取首页图标
     */
    public static final String GET_APP_INDEX_ICONS = ACCOUNT + "GetAppIndexIcons";

    /**
     * 获取视频清晰度
     */
    public static final String GET_DEFINITION = SYSTEM + "GetVideoDefinition";

    /**
     * 点播视频-获取⼊入口视频
     */
    public static final String GET_ENTER_VIDEO_BY_SECTION_ID = VIDEO + "EnterVideo";

    /**
     * 点播视频-获取退出视频时保存进度时记录
     */
    public static final String GET_EXIT_VIDEO_BY_SECTION_ID = VIDEO + "ExitVideo";

    /**
     * 上传视频信息
     */
    public static final String NEW_SUBMIT_RECORD_VIDEO = SYSTEM + "SubmitRecordVideo";

    /**
     * 获取首页练习统计和每日一练统计
     */
    public static final String GET_PRACTICE_AND_EXAM_INDEX = COURSE + "GetPaperCountAndPracticePerDay";

    /**
     * 上报应用崩溃信息
     */
    public static final String REPORT_CRASH_TO_DATA_BASE = SYSTEM + "ReportAppCrash";


    /**
     * 注销账户
     */
    public static final String CANCEL_ACCOUNT = ACCOUNT + "CloseUser";


}
