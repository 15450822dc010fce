/*
 * Gives each data binding variable name a fixed int id. Binding code passes these ids to
 * setVariable and notifyPropertyChanged instead of names. The ids here run from 0 to 103 with no
 * gaps, one per name.
 */
package com.velmemex.main;
/**
 * Holds only constants, so referencing a field reads the fixed value, with nothing built at run
 * time.
 */
public class BR {
  /**
   * Apart from _all, which holds 0, ids follow character order: 'A' sorts before '_' and all
   * lower-case letters, so ACTION takes 1 and aboutUsViewModel takes 2.
   */
  public static final int ACTION = 1;
  /**
   * Id 0 is the "all" id: notifying it refreshes every bound expression instead of a single
   * variable.
   */
  public static final int _all = 0;
  public static final int aboutUsViewModel = 2;

  public static final int alertModel = 3;

  public static final int calendarVM = 4;

  public static final int catalogViewModel = 5;

  public static final int changeIdViewModel = 6;

  public static final int changePasswordViewModel = 7;

  public static final int changePhoneViewModel = 8;

  public static final int chapterPracticeViewModel = 9;

  public static final int childrenModel = 10;

  /**
   * A trailing digit makes a separate name, so childrenModel and childrenModel2 get the distinct
   * ids 10 and 11.
   */
  public static final int childrenModel2 = 11;

  public static final int choosePicViewModel = 12;

  public static final int chooseSchoolViewModel = 13;

  public static final int courseChapterNullViewModel = 14;

  public static final int courseChapterPlayNullViewModel = 15;

  public static final int courseChapterViewModel = 16;

  public static final int courseDetailViewModel = 17;

  public static final int courseDownloadViewModel = 18;

  public static final int courseListViewModel = 19;

  public static final int courseNameViewModel = 20;

  public static final int coursePlayChapterItemViewModel = 21;

  public static final int coursePlayLectureItemViewModel = 22;

  public static final int coursePlayPracticeItemViewModel = 23;

  public static final int coursePlaySectionViewModel = 24;

  public static final int coursePlayViewModel = 25;

  public static final int courseSectionViewModel = 26;

  public static final int courseViewModel = 27;

  public static final int dailyPracticeItemViewModel = 28;

  public static final int dailyPracticeViewModel = 29;

  public static final int detailViewModel = 30;

  public static final int downLoadViewModel = 31;

  public static final int downLoadedItemViewModel = 32;

  public static final int downLoadingItemViewModel = 33;

  public static final int downloadChildrenModel = 34;

  public static final int downloadGroupViewModel = 35;

  public static final int evaluationItemViewModel = 36;

  public static final int evaluationTitleItemViewModel = 37;

  /**
   * EvalutationDialogActivity reads this name from com.velmemex.live.BR, a separate class, so its
   * value there is not taken from here.
   */
  public static final int evalutationDialogViewModel = 38;

  public static final int examBankViewModel = 39;

  public static final int examinationViewModel = 40;

  public static final int faceNewViewModel = 41;

  public static final int feedbackViewModel = 42;

  public static final int finishedVideoItemViewModel = 43;

  public static final int finishedVideoViewModel = 44;

  public static final int groupViewModel = 45;

  public static final int groupViewModel2 = 46;

  public static final int h5ActivityViewModel = 47;

  public static final int homeMenuItemViewModel = 48;

  public static final int homeViewModel = 49;
  /**
   * Not every id names a view model; itemClickListener, itemVm, onlineExam and videoListItem are
   * other variables, passed to setVariable in the same way.
   */
  public static final int itemClickListener = 50;

  public static final int itemVm = 51;

  public static final int lectureViewModel = 52;

  public static final int liveAskModel = 53;

  public static final int liveCourseModel = 54;

  public static final int livePPTModel = 55;

  public static final int livePlay2ViewModel = 56;

  public static final int livePlayChatViewModel = 57;

  public static final int livePlayDetailViewModel = 58;

  public static final int livePlayEavViewModel = 59;

  public static final int livePlayViewModel = 60;

  public static final int liveViewModel = 61;

  public static final int loginViewModel = 62;

  public static final int mainViewModel = 63;

  public static final int messageDetailViewModel = 64;

  public static final int messageItemViewModel = 65;

  public static final int messageViewModel = 66;

  public static final int monthViewModel = 67;

  public static final int moreCourseItemViewModel = 68;

  public static final int moreCourseViewModel = 69;

  public static final int netViewModel = 70;

  public static final int onlineExam = 71;

  public static final int pagerItemModel = 72;

  public static final int paperListViewModel = 73;

  public static final int playActivityViewModel = 74;

  public static final int playLocalVideoViewModel = 75;

  public static final int playSettingViewModel = 76;

  public static final int practiceItemModel = 77;

  public static final int practiceViewModel = 78;

  public static final int recordViewModel = 79;

  public static final int resetPwdViewModel = 80;

  public static final int sameAskModel = 81;

  public static final int scheduleVM = 82;

  public static final int shareItemViewModel = 83;

  public static final int shareViewModel = 84;

  public static final int statisticsViewModel = 85;

  public static final int studyDetailViewModel = 86;

  /**
   * SubmitAskDialogActivity also reads this name from com.velmemex.live.BR, not from this class.
   */
  public static final int submitAskDialogModel = 87;

  public static final int sweepCodeResultVm = 88;

  public static final int systemSettingViewModel = 89;

  public static final int testCourseNameViewModel = 90;

  public static final int testOrMockItemViewModel = 91;

  public static final int testOrMockViewModel = 92;

  public static final int topBarViewModel = 93;

  public static final int unFinishedVideoItemViewModel = 94;

  public static final int unFinishedVideoViewModel = 95;

  public static final int userClassItemViewModel = 96;

  public static final int userClassViewModel = 97;

  public static final int userInfoViewModel = 98;

  public static final int userViewModel = 99;

  public static final int videoListItem = 100;

  public static final int videoRecordingViewModel = 101;
  /**
   * A generic name, so every layout that declares a variable called viewModel shares this one id.
   */
  public static final int viewModel = 102;
  public static final int wrongOrCollectionQuestionsViewModel = 103;
}
