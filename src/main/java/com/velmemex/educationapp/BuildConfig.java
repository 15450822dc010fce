package com.velmemex.educationapp;

/**
 * Written once in the form the Android build generates (it is read by reflection from
 * com.velmemex.base.utils.BuildConfigHelper). Every server address derives from one setting, the
 * system property "velmemex.server.port", so that the app talks to the stand-in server on this
 * machine's loopback address.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.velmemex.educationapp";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: debug
  public static final String HOST = "http://127.0.0.1:" + System.getProperty("velmemex.server.port", "18089") + "/";
  public static final String HUB = "http://127.0.0.1:" + System.getProperty("velmemex.hub.port", "18090") + "/";
  public static final String BaseUrl = HOST + "api/";
  public static final String HttpTokenStr = "velmemex-education";
  public static final boolean IsCustomized = false;
  public static final boolean Multiple = true;
  public static final int SdkAppId = 1400000001;
  public static final int AccountType = 36862;
  public static final String H5QuestionsUrl = HOST + "h5/questions";
  public static final String H5SectionExamUrl = HOST + "h5/sectionExam";
  public static final String H5IntroExamUrl = HOST + "h5/introExam";
  public static final String H5NewsUrl = HOST + "h5/news";
  public static final String H5MaterialUrl = HOST + "h5/material";
  public static final String AgreementUrl = HOST + "h5/agreement";
  public static final String PrivacyPolicyUrl = HOST + "h5/privacy";
  public static final String KnowledgeUrl = HOST + "h5/knowledge";
  public static final String VodOnlineCheck = HUB + "hubs/vodOnlineCheck";
  public static final String OnlineExamIntro = HOST + "h5/onlineExamIntro";
  public static final String ExamOnlineCheck = HUB + "hubs/examOnlineCheck";
}
