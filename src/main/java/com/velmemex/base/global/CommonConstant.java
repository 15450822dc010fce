/*
 * Shared constants: paging defaults, names of configuration fields, and int codes for paper, view,
 * live and video types. Many of these int groups reuse small numbers such as 1, 2 and 3. A value
 * is therefore only meaningful together with the group it was compared against.
 */
package com.velmemex.base.global;

public class CommonConstant {
    //默认分页数字
    public static final int DEFAULT_PAGE_SIZE = 6;
    /**
     * The page value used when paging starts, taken together with DEFAULT_PAGE_SIZE as the items
     * per page.
     */
    public static final int DEFAULT_PAGE = 1;
    public static final String Exam_Online_Signature = "ExamOnlineSignature"; //人脸识别签名
    /**
     * The Field_* strings are field names given as text. A typo in one is not caught by the
     * compiler.
     */
    public static final String Field_IsCustomized = "IsCustomized";
    public static final String Field_Base_Url = "BaseUrl";
    public static final String Field_Multiple = "Multiple";
    public static final String Field_Sdk_App_Id = "SdkAppId"; //sdkid
    public static final String Field_Account_Type = "AccountType"; //AccountType
    public static final String BASIC_SERVER_BASE_URL = "您自己换取userSig的业务服务器地址";//默认是自己的服务器
    public static final String Field_Http_Token_Str = "HttpTokenStr"; //token
    public static final String Field_Application_Id = "APPLICATION_ID"; //APPLICATION_ID
    public static final String Field_H5_News_Url = "H5NewsUrl";//新闻稿
    public static final String Field_Agreement = "AgreementUrl";//协议
    public static final String Field_Privacy_Policy = "PrivacyPolicyUrl";//隐私政策
    public static final String Field_About_Us = "AboutUs";//关于我们
    public static final String Field_Vod_Online_Check = "VodOnlineCheck";
    public static final String Field_EXAM_ONLINE_CHECK = "ExamOnlineCheck";
    public static final String Field_KnowledgeUrl= "KnowledgeUrl";//知识点分析
    public static final String Field_H5_Material_Url = "H5MaterialUrl";//练习答案解析页面
    public static final String Field_H5_Questions_Url = "H5QuestionsUrl";//题目分析页面
    public static final String Field_H5_Intro_Exam_Url = "H5IntroExamUrl";//独立在线测试
    public static final String Field_H5_Section_Exam_Url = "H5SectionExamUrl";//节在线测试、历史节在线测试、随堂练习、历史随堂练习
    public static final String Field_Share_Logo = "ShareLogo";//分享的logo


    /**
     * Paper type codes. The default type is -1 so it cannot collide with the positive mock (1) and
     * test (2) codes.
     */
    public static final int KEY_OF_NORMAL_PAPER_TYPE = -1; //默认考试
    public static final int KEY_OF_MOCK_PAPER_TYPE = 1; //模拟考试
    public static final int KEY_OF_TEST_PAPER_TYPE = 2; //测试
    public static final int NUMBER_ZERO = 0; //数字0
    public static final int NUMBER_ONE = 1; //数字1
    public static final int NUMBER_TWO = 2; //数字2
    public static final int NUMBER_THREE = 3; //数字3
    public static final int NUMBER_FOUR = 4; //数字4
    public static final int MessageType = 11; //消息类型

    /**
     * position type
     */
    public static final int LOCATION_HANDLER_MSG = 0;

    /**
     * Chooses whether counting is done per section (1) or per course (2).
     */
    public static class CountTypeConst {
        //按节计数
        public static final int WITH_SECTION = 1;
        //按课程计数
        public static final int WITH_COURSE = 2;
    }
    /**
     * Face comparison order in an exam: 1 compares in sequence, 2 at random.
     */
    public static class ExamFaceRecognition {
        //按顺序方式进行人脸比对
        public static final int FIRST = 1;
        //随机方式进行人脸比对
        public static final int RANDOM = 2;
    }

    /**
     * View类型 1:音频  2:视频   3:下载
     */
    public static final int VIEW_AUDIO_TYPE = 1;
    public static final int VIEW_VIDEO_TYPE = 2;
    public static final int VIEW_DOWNLOAD_TYPE = 3;
    /**
     * End state of a video: 0 not finished, 1 finished.
     */
    public static final int VIEW_VIDEO_NOT_END = 0;//未结束
    public static final int VIEW_VIDEO_END = 1;//已结束

    public static final int LIVE_PLAY_NOTHING = 0;//无直播
    public static final int LIVE_PLAY_MODE_TENCENT = 1;//腾讯云视屏
    public static final int LIVE_PLAY_MODE_OBS = 2;//OBS直播

    /**
     * Live-type codes 1 to 4, split between institution classes or public lessons and
     * alliance-school course or home-page lives.
     */
    public static final int LIVE_TYPE_INSTITUTION_CLASS = 1;//机构面授，课程管理下面的直播
    public static final int LIVE_TYPE_INSTITUTION_PUBLIC = 2;//机构公开课
    public static final int LIVE_TYPE_ALLIANCE_NON_PUBLIC = 3;//联盟校 课程直播（非公开课,公开课）
    public static final int LIVE_TYPE_ALLIANCE_PUBLIC = 4;//联盟校 首页直播（区别跳转）

    public static final String DEFAULT_DEFINITION_NAME = "高清";//默认清晰度

    public static final String CONTINUE_LOGIN_KEY = "continue_login_key";


    public static final String USER_TOKEN = "UserToken";//用户token

    /**
     * A fully qualified class name held as a string, so renaming that package or class will not
     * update it.
     */
    public static final String BuildConfigPath="com.velmemex.educationapp.BuildConfig";

    public static final int ONLINE_EXAM = 5;//在线测试
    /**
     * Codes 1 for live and 2 for recorded, the same numbers as the live/recorded type carried
     * under BUNDLE_KEY_VIDEO_TYPE.
     */
    public static final int  VIDEO_TYPE_LIVE=1;//直播
    public static final int  VIDEO_TYPE_VOD=2;//录播
    public static final int  VIDEO_TYPE_LIVE_POP_WINDOW=1;//弹窗单次直播
    public static final int  VIDEO_TYPE_VOD_NORMAL_POP_WINDOW=2;//弹窗单次观看视频
    /**
     * Both this constant and VIDEO_TYPE_VOD_ONLINE_POP_WINDOW are 3, so an int comparison cannot
     * tell them apart.
     */
    public static final int  VIDEO_TYPE_VOD_ONLINE_POP_FACE=3; //重复验证人脸
    public static final int  VIDEO_TYPE_VOD_ONLINE_POP_WINDOW=3; //观看视频时的弹窗
}
