/*
 * Connects this module's layouts to their binding classes for androidx data binding. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching BindingImpl is built. getLayoutId runs the other way, from tag string back to resource
 * id, and convertBrIdToString turns a variable id into its name. All tables are filled once in
 * static initializers and only read afterward. collectDependencies names the four other mappers
 * this one is combined with.
 */
package com.velmemex.exam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.databinding.ActivityExaminationaBindingImpl;
import com.velmemex.exam.databinding.ActivityOnlineExamBindingImpl;
import com.velmemex.exam.databinding.ChapterPracticeFragmentBindingImpl;
import com.velmemex.exam.databinding.DailyPracticeFragmentBindingImpl;
import com.velmemex.exam.databinding.DailyPracticeItemBindingImpl;
import com.velmemex.exam.databinding.ExamItemTestOrMockPaperBindingImpl;
import com.velmemex.exam.databinding.ExamPracticeItemLayoutBindingImpl;
import com.velmemex.exam.databinding.FragmentExamBankBindingImpl;
import com.velmemex.exam.databinding.FragmentExamCalendarLayoutBindingImpl;
import com.velmemex.exam.databinding.FragmentTestOrMockPaperBindingImpl;
import com.velmemex.exam.databinding.FragmentVideoRecordingBindingImpl;
import com.velmemex.exam.databinding.FragmentWrongOrCollectionQuestionsBindingImpl;
import com.velmemex.exam.databinding.ItemChildForChapterPractice2BindingImpl;
import com.velmemex.exam.databinding.ItemChildForChapterPracticeBindingImpl;
import com.velmemex.exam.databinding.ItemExamCalendarLayoutBindingImpl;
import com.velmemex.exam.databinding.ItemGroupForChapterPractice2BindingImpl;
import com.velmemex.exam.databinding.ItemGroupForChapterPracticeBindingImpl;
import com.velmemex.exam.databinding.ItemOnlineExamBindingImpl;
import com.velmemex.exam.databinding.ItemTestOrMockQuestionBindingImpl;
import com.velmemex.exam.databinding.ItemWrongOrCollectionViewPagerBindingImpl;
import com.velmemex.exam.databinding.TestCourseNameItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper that the library queries for bindings. All of its tables are
 * static, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A
   * result of 0 therefore means the layout is not one of these 21.
   */
  private static final int LAYOUT_ACTIVITYEXAMINATIONA = 1;

  private static final int LAYOUT_ACTIVITYONLINEEXAM = 2;

  private static final int LAYOUT_CHAPTERPRACTICEFRAGMENT = 3;

  private static final int LAYOUT_DAILYPRACTICEFRAGMENT = 4;

  private static final int LAYOUT_DAILYPRACTICEITEM = 5;

  private static final int LAYOUT_EXAMITEMTESTORMOCKPAPER = 6;

  private static final int LAYOUT_EXAMPRACTICEITEMLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTEXAMBANK = 8;

  private static final int LAYOUT_FRAGMENTEXAMCALENDARLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTTESTORMOCKPAPER = 10;

  private static final int LAYOUT_FRAGMENTVIDEORECORDING = 11;

  private static final int LAYOUT_FRAGMENTWRONGORCOLLECTIONQUESTIONS = 12;

  private static final int LAYOUT_ITEMCHILDFORCHAPTERPRACTICE = 13;

  private static final int LAYOUT_ITEMCHILDFORCHAPTERPRACTICE2 = 14;

  private static final int LAYOUT_ITEMEXAMCALENDARLAYOUT = 15;

  private static final int LAYOUT_ITEMGROUPFORCHAPTERPRACTICE = 16;

  private static final int LAYOUT_ITEMGROUPFORCHAPTERPRACTICE2 = 17;

  private static final int LAYOUT_ITEMONLINEEXAM = 18;

  private static final int LAYOUT_ITEMTESTORMOCKQUESTION = 19;

  private static final int LAYOUT_ITEMWRONGORCOLLECTIONVIEWPAGER = 20;

  private static final int LAYOUT_TESTCOURSENAMEITEM = 21;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The initial capacity of 21
   * fits every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // One put per layout. If a resource id were put twice, only the last local number would be
    // kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.activity_examinationa, LAYOUT_ACTIVITYEXAMINATIONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.activity_online_exam, LAYOUT_ACTIVITYONLINEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.chapter_practice_fragment, LAYOUT_CHAPTERPRACTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.daily_practice_fragment, LAYOUT_DAILYPRACTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.daily_practice_item, LAYOUT_DAILYPRACTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.exam_item_test_or_mock_paper, LAYOUT_EXAMITEMTESTORMOCKPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.exam_practice_item_layout, LAYOUT_EXAMPRACTICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.fragment_exam_bank, LAYOUT_FRAGMENTEXAMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.fragment_exam_calendar_layout, LAYOUT_FRAGMENTEXAMCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.fragment_test_or_mock_paper, LAYOUT_FRAGMENTTESTORMOCKPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.fragment_video_recording, LAYOUT_FRAGMENTVIDEORECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.fragment_wrong_or_collection_questions, LAYOUT_FRAGMENTWRONGORCOLLECTIONQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.item_child_for_chapter_practice, LAYOUT_ITEMCHILDFORCHAPTERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.item_child_for_chapter_practice2, LAYOUT_ITEMCHILDFORCHAPTERPRACTICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.item_exam_calendar_layout, LAYOUT_ITEMEXAMCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.item_group_for_chapter_practice, LAYOUT_ITEMGROUPFORCHAPTERPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.item_group_for_chapter_practice2, LAYOUT_ITEMGROUPFORCHAPTERPRACTICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.item_online_exam, LAYOUT_ITEMONLINEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.item_test_or_mock_question, LAYOUT_ITEMTESTORMOCKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.item_wrong_or_collection_view_pager, LAYOUT_ITEMWRONGORCOLLECTIONVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.exam.R.layout.test_course_name_item, LAYOUT_TESTCOURSENAMEITEM);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.daily_practice_item looks up to
   * 5, the switch reaches LAYOUT_DAILYPRACTICEITEM, and a view tagged
   * "layout/daily_practice_item_0" gets a new DailyPracticeItemBindingImpl; any other tag throws
   * IllegalArgumentException. A resource id missing from the table returns null without reading
   * the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unlisted ids come back as 0 here, which the test below sends straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views from
      // other layouts never reach the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXAMINATIONA: {
          // equals is called on the string literal, so a tag of any type can be compared; a tag
          // that is not an equal String falls through to the throw.
          if ("layout/activity_examinationa_0".equals(tag)) {
            return new ActivityExaminationaBindingImpl(component, view);
          }
          // The layout is recognized but the view's tag names something else, so building this
          // binding class on it is refused.
          throw new IllegalArgumentException("The tag for activity_examinationa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEEXAM: {
          if ("layout/activity_online_exam_0".equals(tag)) {
            return new ActivityOnlineExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAPTERPRACTICEFRAGMENT: {
          if ("layout/chapter_practice_fragment_0".equals(tag)) {
            return new ChapterPracticeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chapter_practice_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYPRACTICEFRAGMENT: {
          if ("layout/daily_practice_fragment_0".equals(tag)) {
            return new DailyPracticeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_practice_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYPRACTICEITEM: {
          if ("layout/daily_practice_item_0".equals(tag)) {
            return new DailyPracticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_practice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMITEMTESTORMOCKPAPER: {
          if ("layout/exam_item_test_or_mock_paper_0".equals(tag)) {
            return new ExamItemTestOrMockPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_item_test_or_mock_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPRACTICEITEMLAYOUT: {
          if ("layout/exam_practice_item_layout_0".equals(tag)) {
            return new ExamPracticeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_practice_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMBANK: {
          if ("layout/fragment_exam_bank_0".equals(tag)) {
            return new FragmentExamBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMCALENDARLAYOUT: {
          if ("layout/fragment_exam_calendar_layout_0".equals(tag)) {
            return new FragmentExamCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTORMOCKPAPER: {
          if ("layout/fragment_test_or_mock_paper_0".equals(tag)) {
            return new FragmentTestOrMockPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_or_mock_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEORECORDING: {
          if ("layout/fragment_video_recording_0".equals(tag)) {
            return new FragmentVideoRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRONGORCOLLECTIONQUESTIONS: {
          if ("layout/fragment_wrong_or_collection_questions_0".equals(tag)) {
            return new FragmentWrongOrCollectionQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_or_collection_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFORCHAPTERPRACTICE: {
          if ("layout/item_child_for_chapter_practice_0".equals(tag)) {
            return new ItemChildForChapterPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_for_chapter_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFORCHAPTERPRACTICE2: {
          if ("layout/item_child_for_chapter_practice2_0".equals(tag)) {
            return new ItemChildForChapterPractice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_for_chapter_practice2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMCALENDARLAYOUT: {
          if ("layout/item_exam_calendar_layout_0".equals(tag)) {
            return new ItemExamCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFORCHAPTERPRACTICE: {
          if ("layout/item_group_for_chapter_practice_0".equals(tag)) {
            return new ItemGroupForChapterPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_for_chapter_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFORCHAPTERPRACTICE2: {
          if ("layout/item_group_for_chapter_practice2_0".equals(tag)) {
            return new ItemGroupForChapterPractice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_for_chapter_practice2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINEEXAM: {
          if ("layout/item_online_exam_0".equals(tag)) {
            return new ItemOnlineExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTORMOCKQUESTION: {
          if ("layout/item_test_or_mock_question_0".equals(tag)) {
            return new ItemTestOrMockQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_or_mock_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRONGORCOLLECTIONVIEWPAGER: {
          if ("layout/item_wrong_or_collection_view_pager_0".equals(tag)) {
            return new ItemWrongOrCollectionViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wrong_or_collection_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTCOURSENAMEITEM: {
          if ("layout/test_course_name_item_0".equals(tag)) {
            return new TestCourseNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_course_name_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not list; no binding is made here.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, which guarantees views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, the tag is read only for a listed layout, and a null tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout with a tagged first view still falls through
      // to null; only a missing tag changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/item_online_exam_0" gives R.layout.item_online_exam. A null
   * or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Exact-string HashMap lookup. The Integer is unboxed only after the null check below, so a
    // miss returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for an id from InnerBrLookup, for example 16 gives "onlineExam". Ids
   * outside 0 to 29 give null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding a new instance of each of the four mappers on every call; the
   * capacity of 4 matches the number added, and list order is the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class delays filling it until convertBrIdToString first reads
   * sKeys, since Java initializes a class on first use.
   */
  private static class InnerBrLookup {
    /**
     * Thirty entries, ids 0 through 29 with no gaps. This numbering is separate from BR's:
     * calendarVM is 2 here but 4 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // 1 is put before 0. Put order does not matter, because SparseArray keeps its keys sorted.
      sKeys.put(1, "ACTION");
      sKeys.put(0, "_all");
      sKeys.put(2, "calendarVM");
      sKeys.put(3, "chapterPracticeViewModel");
      sKeys.put(4, "childrenModel");
      sKeys.put(5, "childrenModel2");
      sKeys.put(6, "dailyPracticeItemViewModel");
      sKeys.put(7, "dailyPracticeViewModel");
      sKeys.put(8, "examBankViewModel");
      sKeys.put(9, "examinationViewModel");
      sKeys.put(10, "faceNewViewModel");
      sKeys.put(11, "groupViewModel");
      sKeys.put(12, "groupViewModel2");
      sKeys.put(13, "h5ActivityViewModel");
      sKeys.put(14, "itemClickListener");
      sKeys.put(15, "itemVm");
      sKeys.put(16, "onlineExam");
      sKeys.put(17, "pagerItemModel");
      sKeys.put(18, "paperListViewModel");
      sKeys.put(19, "practiceItemModel");
      sKeys.put(20, "recordViewModel");
      sKeys.put(21, "shareItemViewModel");
      sKeys.put(22, "shareViewModel");
      sKeys.put(23, "testCourseNameViewModel");
      sKeys.put(24, "testOrMockItemViewModel");
      sKeys.put(25, "testOrMockViewModel");
      sKeys.put(26, "topBarViewModel");
      sKeys.put(27, "videoRecordingViewModel");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "wrongOrCollectionQuestionsViewModel");
    }
  }

  /**
   * Loaded lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 21 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings
     * getDataBinder compares against. These tables and the switch must list the same layouts, or a
     * layout would resolve on one path and not on the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_examinationa_0", com.velmemex.exam.R.layout.activity_examinationa);
      sKeys.put("layout/activity_online_exam_0", com.velmemex.exam.R.layout.activity_online_exam);
      sKeys.put("layout/chapter_practice_fragment_0", com.velmemex.exam.R.layout.chapter_practice_fragment);
      sKeys.put("layout/daily_practice_fragment_0", com.velmemex.exam.R.layout.daily_practice_fragment);
      sKeys.put("layout/daily_practice_item_0", com.velmemex.exam.R.layout.daily_practice_item);
      sKeys.put("layout/exam_item_test_or_mock_paper_0", com.velmemex.exam.R.layout.exam_item_test_or_mock_paper);
      sKeys.put("layout/exam_practice_item_layout_0", com.velmemex.exam.R.layout.exam_practice_item_layout);
      sKeys.put("layout/fragment_exam_bank_0", com.velmemex.exam.R.layout.fragment_exam_bank);
      sKeys.put("layout/fragment_exam_calendar_layout_0", com.velmemex.exam.R.layout.fragment_exam_calendar_layout);
      sKeys.put("layout/fragment_test_or_mock_paper_0", com.velmemex.exam.R.layout.fragment_test_or_mock_paper);
      sKeys.put("layout/fragment_video_recording_0", com.velmemex.exam.R.layout.fragment_video_recording);
      sKeys.put("layout/fragment_wrong_or_collection_questions_0", com.velmemex.exam.R.layout.fragment_wrong_or_collection_questions);
      sKeys.put("layout/item_child_for_chapter_practice_0", com.velmemex.exam.R.layout.item_child_for_chapter_practice);
      sKeys.put("layout/item_child_for_chapter_practice2_0", com.velmemex.exam.R.layout.item_child_for_chapter_practice2);
      sKeys.put("layout/item_exam_calendar_layout_0", com.velmemex.exam.R.layout.item_exam_calendar_layout);
      sKeys.put("layout/item_group_for_chapter_practice_0", com.velmemex.exam.R.layout.item_group_for_chapter_practice);
      sKeys.put("layout/item_group_for_chapter_practice2_0", com.velmemex.exam.R.layout.item_group_for_chapter_practice2);
      sKeys.put("layout/item_online_exam_0", com.velmemex.exam.R.layout.item_online_exam);
      sKeys.put("layout/item_test_or_mock_question_0", com.velmemex.exam.R.layout.item_test_or_mock_question);
      sKeys.put("layout/item_wrong_or_collection_view_pager_0", com.velmemex.exam.R.layout.item_wrong_or_collection_view_pager);
      sKeys.put("layout/test_course_name_item_0", com.velmemex.exam.R.layout.test_course_name_item);
    }
  }
}
