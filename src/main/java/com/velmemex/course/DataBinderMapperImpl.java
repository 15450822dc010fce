/*
 * Maps this module's layouts to their generated binding classes for the Android data binding
 * library, and answers the reverse lookups from tag to layout and from variable id to name.
 * getDataBinder first translates a resource layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 21. It then checks the root view's tag against the layout's expected string
 * before building the binding. getLayoutId runs the opposite path, from tag string to layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns variable ids into names through
 * InnerBrLookup. collectDependencies lists four further mappers for the framework to consult as
 * well. All lookup tables are static and filled once when their class loads.
 */
package com.velmemex.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.databinding.ActivityCoursePlayBindingImpl;
import com.velmemex.course.databinding.CourseCapterPlayNullItemBindingImpl;
import com.velmemex.course.databinding.CourseChapterItemBindingImpl;
import com.velmemex.course.databinding.CourseChapterNullItemBindingImpl;
import com.velmemex.course.databinding.CourseDetailFragmentBindingImpl;
import com.velmemex.course.databinding.CourseDownloadActivityBindingImpl;
import com.velmemex.course.databinding.CourseNameItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayChapterItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayFragmentBindingImpl;
import com.velmemex.course.databinding.CoursePlayLectureItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayPracticeItemBindingImpl;
import com.velmemex.course.databinding.CoursePlaySectionViewBindingImpl;
import com.velmemex.course.databinding.CourseSectionItemBindingImpl;
import com.velmemex.course.databinding.FragmentCourseBindingImpl;
import com.velmemex.course.databinding.FragmentCourseCatalogBindingImpl;
import com.velmemex.course.databinding.FragmentCourseLectureBindingImpl;
import com.velmemex.course.databinding.FragmentCoursePracticeBindingImpl;
import com.velmemex.course.databinding.ItemChildForChapterDownloadBindingImpl;
import com.velmemex.course.databinding.ItemGroupForChapterDownloadBindingImpl;
import com.velmemex.course.databinding.MoreCourseFragmentBindingImpl;
import com.velmemex.course.databinding.MoreCourseItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for this module's 21 layouts; for any other layout id the getDataBinder methods
 * return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder a 0 can only mean a layout that is not in this table.
   */
  private static final int LAYOUT_ACTIVITYCOURSEPLAY = 1;

  private static final int LAYOUT_COURSECAPTERPLAYNULLITEM = 2;

  private static final int LAYOUT_COURSECHAPTERITEM = 3;

  private static final int LAYOUT_COURSECHAPTERNULLITEM = 4;

  private static final int LAYOUT_COURSEDETAILFRAGMENT = 5;

  private static final int LAYOUT_COURSEDOWNLOADACTIVITY = 6;

  private static final int LAYOUT_COURSENAMEITEM = 7;

  private static final int LAYOUT_COURSEPLAYCHAPTERITEM = 8;

  private static final int LAYOUT_COURSEPLAYFRAGMENT = 9;

  private static final int LAYOUT_COURSEPLAYLECTUREITEM = 10;

  private static final int LAYOUT_COURSEPLAYPRACTICEITEM = 11;

  private static final int LAYOUT_COURSEPLAYSECTIONVIEW = 12;

  private static final int LAYOUT_COURSESECTIONITEM = 13;

  private static final int LAYOUT_FRAGMENTCOURSE = 14;

  private static final int LAYOUT_FRAGMENTCOURSECATALOG = 15;

  private static final int LAYOUT_FRAGMENTCOURSELECTURE = 16;

  private static final int LAYOUT_FRAGMENTCOURSEPRACTICE = 17;

  private static final int LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD = 18;

  private static final int LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD = 19;

  private static final int LAYOUT_MORECOURSEFRAGMENT = 20;

  private static final int LAYOUT_MORECOURSEITEMLAYOUT = 21;

  /**
   * Turns R.layout ids into the small local numbers 1 to 21 so getDataBinder can switch on them;
   * the initial size matches the 21 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once at class load, before any getDataBinder call reads the table; each R.layout id
    // maps to the constant carrying the same layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_play, LAYOUT_ACTIVITYCOURSEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_capter_play_null_item, LAYOUT_COURSECAPTERPLAYNULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_chapter_item, LAYOUT_COURSECHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_chapter_null_item, LAYOUT_COURSECHAPTERNULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_fragment, LAYOUT_COURSEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_download_activity, LAYOUT_COURSEDOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_name_item, LAYOUT_COURSENAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_chapter_item, LAYOUT_COURSEPLAYCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_fragment, LAYOUT_COURSEPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_lecture_item, LAYOUT_COURSEPLAYLECTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_practice_item, LAYOUT_COURSEPLAYPRACTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_section_view, LAYOUT_COURSEPLAYSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_section_item, LAYOUT_COURSESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_catalog, LAYOUT_FRAGMENTCOURSECATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_lecture, LAYOUT_FRAGMENTCOURSELECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_practice, LAYOUT_FRAGMENTCOURSEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_for_chapter_download, LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_for_chapter_download, LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_course_fragment, LAYOUT_MORECOURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_course_item_layout, LAYOUT_MORECOURSEITEMLAYOUT);
  }

  /**
   * Builds the binding for a single root view in three steps: the layout id picks a case, the
   * view's tag must equal that layout's "layout/<name>_0" string, and only then is the matching
   * binding class created with the given component. For example, R.layout.course_name_item looks
   * up 7, the tag "layout/course_name_item_0" matches, and a CourseNameItemBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0 here, so the whole block is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch, so a known layout whose root view has no tag fails with
      // RuntimeException rather than with the IllegalArgumentException thrown in the cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 21 cases either returns a binding or throws, so no known layout falls out of
      // the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEPLAY: {
          // The tag is compared with equals against a fixed string, so a tag that is not a String,
          // or one with another suffix such as "_1", never matches and goes on to the throw below.
          if("layout/activity_course_play_0".equals(tag)) {
            return new ActivityCoursePlayBindingImpl(component, view);
          }
          // A known layout with the wrong tag is an error, not a null result, so a view from a
          // different layout cannot end up with this layout's binding class.
          throw new IllegalArgumentException("The tag for activity_course_play is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECAPTERPLAYNULLITEM: {
          if("layout/course_capter_play_null_item_0".equals(tag)) {
            return new CourseCapterPlayNullItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_capter_play_null_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECHAPTERITEM: {
          if("layout/course_chapter_item_0".equals(tag)) {
            return new CourseChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECHAPTERNULLITEM: {
          if("layout/course_chapter_null_item_0".equals(tag)) {
            return new CourseChapterNullItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_chapter_null_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDETAILFRAGMENT: {
          if("layout/course_detail_fragment_0".equals(tag)) {
            return new CourseDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDOWNLOADACTIVITY: {
          if("layout/course_download_activity_0".equals(tag)) {
            return new CourseDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_download_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSENAMEITEM: {
          if("layout/course_name_item_0".equals(tag)) {
            return new CourseNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYCHAPTERITEM: {
          if("layout/course_play_chapter_item_0".equals(tag)) {
            return new CoursePlayChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYFRAGMENT: {
          if("layout/course_play_fragment_0".equals(tag)) {
            return new CoursePlayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYLECTUREITEM: {
          if("layout/course_play_lecture_item_0".equals(tag)) {
            return new CoursePlayLectureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_lecture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYPRACTICEITEM: {
          if("layout/course_play_practice_item_0".equals(tag)) {
            return new CoursePlayPracticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_practice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYSECTIONVIEW: {
          if("layout/course_play_section_view_0".equals(tag)) {
            return new CoursePlaySectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESECTIONITEM: {
          if("layout/course_section_item_0".equals(tag)) {
            return new CourseSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECATALOG: {
          if("layout/fragment_course_catalog_0".equals(tag)) {
            return new FragmentCourseCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELECTURE: {
          if("layout/fragment_course_lecture_0".equals(tag)) {
            return new FragmentCourseLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPRACTICE: {
          if("layout/fragment_course_practice_0".equals(tag)) {
            return new FragmentCoursePracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD: {
          if("layout/item_child_for_chapter_download_0".equals(tag)) {
            return new ItemChildForChapterDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_for_chapter_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD: {
          if("layout/item_group_for_chapter_download_0".equals(tag)) {
            return new ItemGroupForChapterDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_for_chapter_download is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECOURSEFRAGMENT: {
          if("layout/more_course_fragment_0".equals(tag)) {
            return new MoreCourseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_course_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECOURSEITEMLAYOUT: {
          if("layout/more_course_item_layout_0".equals(tag)) {
            return new MoreCourseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_course_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant: none of this module's layouts gets a binding here, so the result is null
   * in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout from this module, the first view must still carry a tag, or a RuntimeException
    // is thrown; with a tag present, control falls through to return null all the same.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into its R.layout id through
   * InnerLayoutIdLookup. For example, "layout/fragment_course_0" gives R.layout.fragment_course.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, and the lookup below also gives 0 for any tag not in the
    // table, so callers get 0 for both a null tag and an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values and returns null for a missing key, so the null check comes
    // before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name InnerBrLookup holds for the id; for example, 2 gives "catalogViewModel". An
   * id outside 0 to 29 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding the data binding library's base adapter mapper and
   * the mappers of three other modules, for the framework to consult for layouts and ids this
   * class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Module-local table from variable id to name with 30 entries, keys 0 to 29. Its numbering
   * differs from BR in this package; for example, catalogViewModel is 2 here but 5 in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // ACTION is put before _all, but each entry has its own key, so the order of insertion does
      // not change what a lookup returns.
      sKeys.put(1, "ACTION");
      sKeys.put(0, "_all");
      sKeys.put(2, "catalogViewModel");
      sKeys.put(3, "courseChapterNullViewModel");
      sKeys.put(4, "courseChapterPlayNullViewModel");
      sKeys.put(5, "courseChapterViewModel");
      sKeys.put(6, "courseDetailViewModel");
      sKeys.put(7, "courseDownloadViewModel");
      sKeys.put(8, "courseNameViewModel");
      sKeys.put(9, "coursePlayChapterItemViewModel");
      sKeys.put(10, "coursePlayLectureItemViewModel");
      sKeys.put(11, "coursePlayPracticeItemViewModel");
      sKeys.put(12, "coursePlaySectionViewModel");
      sKeys.put(13, "coursePlayViewModel");
      sKeys.put(14, "courseSectionViewModel");
      sKeys.put(15, "courseViewModel");
      sKeys.put(16, "downloadChildrenModel");
      sKeys.put(17, "downloadGroupViewModel");
      sKeys.put(18, "faceNewViewModel");
      sKeys.put(19, "h5ActivityViewModel");
      sKeys.put(20, "lectureViewModel");
      sKeys.put(21, "moreCourseItemViewModel");
      sKeys.put(22, "moreCourseViewModel");
      sKeys.put(23, "playActivityViewModel");
      sKeys.put(24, "practiceViewModel");
      sKeys.put(25, "recordViewModel");
      sKeys.put(26, "shareItemViewModel");
      sKeys.put(27, "shareViewModel");
      sKeys.put(28, "topBarViewModel");
      sKeys.put(29, "viewModel");
    }
  }

  /**
   * Table from tag to layout used by getLayoutId. Its 21 keys are the same strings getDataBinder
   * tests, so any tag accepted there also resolves here, to the same layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key wraps the layout's file name as "layout/<name>_0", and each value is that
      // layout's R.layout id, written out with the full package name.
      sKeys.put("layout/activity_course_play_0", com.velmemex.course.R.layout.activity_course_play);
      sKeys.put("layout/course_capter_play_null_item_0", com.velmemex.course.R.layout.course_capter_play_null_item);
      sKeys.put("layout/course_chapter_item_0", com.velmemex.course.R.layout.course_chapter_item);
      sKeys.put("layout/course_chapter_null_item_0", com.velmemex.course.R.layout.course_chapter_null_item);
      sKeys.put("layout/course_detail_fragment_0", com.velmemex.course.R.layout.course_detail_fragment);
      sKeys.put("layout/course_download_activity_0", com.velmemex.course.R.layout.course_download_activity);
      sKeys.put("layout/course_name_item_0", com.velmemex.course.R.layout.course_name_item);
      sKeys.put("layout/course_play_chapter_item_0", com.velmemex.course.R.layout.course_play_chapter_item);
      sKeys.put("layout/course_play_fragment_0", com.velmemex.course.R.layout.course_play_fragment);
      sKeys.put("layout/course_play_lecture_item_0", com.velmemex.course.R.layout.course_play_lecture_item);
      sKeys.put("layout/course_play_practice_item_0", com.velmemex.course.R.layout.course_play_practice_item);
      sKeys.put("layout/course_play_section_view_0", com.velmemex.course.R.layout.course_play_section_view);
      sKeys.put("layout/course_section_item_0", com.velmemex.course.R.layout.course_section_item);
      sKeys.put("layout/fragment_course_0", com.velmemex.course.R.layout.fragment_course);
      sKeys.put("layout/fragment_course_catalog_0", com.velmemex.course.R.layout.fragment_course_catalog);
      sKeys.put("layout/fragment_course_lecture_0", com.velmemex.course.R.layout.fragment_course_lecture);
      sKeys.put("layout/fragment_course_practice_0", com.velmemex.course.R.layout.fragment_course_practice);
      sKeys.put("layout/item_child_for_chapter_download_0", com.velmemex.course.R.layout.item_child_for_chapter_download);
      sKeys.put("layout/item_group_for_chapter_download_0", com.velmemex.course.R.layout.item_group_for_chapter_download);
      sKeys.put("layout/more_course_fragment_0", com.velmemex.course.R.layout.more_course_fragment);
      sKeys.put("layout/more_course_item_layout_0", com.velmemex.course.R.layout.more_course_item_layout);
    }
  }
}
