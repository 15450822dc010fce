/*
 * Maps this module's layout resources to their binding classes for the data binding library. The
 * static INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant, and getDataBinder
 * switches on that constant and checks the root view's tag before building the matching binding.
 * getLayoutId works the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. collectDependencies
 * lists the mappers of other modules and libraries for layouts and ids kept outside these tables.
 */
package com.velmemex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.databinding.ActivityLocalPlayBindingImpl;
import com.velmemex.home.databinding.ActivityScheduleBindingImpl;
import com.velmemex.home.databinding.ActivitySweepCodeAlertBindingImpl;
import com.velmemex.home.databinding.ActivitySweepCodeResultBindingImpl;
import com.velmemex.home.databinding.DownLoadedItemBindingImpl;
import com.velmemex.home.databinding.DownLoadingItemBindingImpl;
import com.velmemex.home.databinding.DownloadFragmentBindingImpl;
import com.velmemex.home.databinding.FinishedVideoFragmentBindingImpl;
import com.velmemex.home.databinding.FinishedVideoItemBindingImpl;
import com.velmemex.home.databinding.FragmentHomeBindingImpl;
import com.velmemex.home.databinding.ItemHomeMenuBindingImpl;
import com.velmemex.home.databinding.ItemMonthViewBindingImpl;
import com.velmemex.home.databinding.ItemScheduleCourseListBindingImpl;
import com.velmemex.home.databinding.MessageDetailActivityBindingImpl;
import com.velmemex.home.databinding.MessageFragmentBindingImpl;
import com.velmemex.home.databinding.MessageItemBindingImpl;
import com.velmemex.home.databinding.NetFragmentBindingImpl;
import com.velmemex.home.databinding.PlayLocalVideoFragmentBindingImpl;
import com.velmemex.home.databinding.UnFinishedVideoFragmentBindingImpl;
import com.velmemex.home.databinding.UnFinishedVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here is read-only static state filled once in static initializers, so instances
 * hold no state of their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 20 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout that does not belong to
   * this module.
   */
  private static final int LAYOUT_ACTIVITYLOCALPLAY = 1;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 2;

  private static final int LAYOUT_ACTIVITYSWEEPCODEALERT = 3;

  private static final int LAYOUT_ACTIVITYSWEEPCODERESULT = 4;

  private static final int LAYOUT_DOWNLOADEDITEM = 5;

  private static final int LAYOUT_DOWNLOADINGITEM = 6;

  private static final int LAYOUT_DOWNLOADFRAGMENT = 7;

  private static final int LAYOUT_FINISHEDVIDEOFRAGMENT = 8;

  private static final int LAYOUT_FINISHEDVIDEOITEM = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_ITEMHOMEMENU = 11;

  private static final int LAYOUT_ITEMMONTHVIEW = 12;

  private static final int LAYOUT_ITEMSCHEDULECOURSELIST = 13;

  private static final int LAYOUT_MESSAGEDETAILACTIVITY = 14;

  private static final int LAYOUT_MESSAGEFRAGMENT = 15;

  private static final int LAYOUT_MESSAGEITEM = 16;

  private static final int LAYOUT_NETFRAGMENT = 17;

  private static final int LAYOUT_PLAYLOCALVIDEOFRAGMENT = 18;

  private static final int LAYOUT_UNFINISHEDVIDEOFRAGMENT = 19;

  private static final int LAYOUT_UNFINISHEDVIDEOITEM = 20;

  /**
   * Sized for its 20 entries, with R.layout ids as keys and the local constants above as values. A
   * key added here needs a matching case in getDataBinder, or lookups for it fall through the
   * switch to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each R.layout id is put once, so no entry overwrites another, and the pairs follow the same
    // order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_play, LAYOUT_ACTIVITYLOCALPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code_alert, LAYOUT_ACTIVITYSWEEPCODEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code_result, LAYOUT_ACTIVITYSWEEPCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.down_loaded_item, LAYOUT_DOWNLOADEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.down_loading_item, LAYOUT_DOWNLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_fragment, LAYOUT_DOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finished_video_fragment, LAYOUT_FINISHEDVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finished_video_item, LAYOUT_FINISHEDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_view, LAYOUT_ITEMMONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_course_list, LAYOUT_ITEMSCHEDULECOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_activity, LAYOUT_MESSAGEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_fragment, LAYOUT_NETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_local_video_fragment, LAYOUT_PLAYLOCALVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.un_finished_video_fragment, LAYOUT_UNFINISHEDVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.un_finished_video_item, LAYOUT_UNFINISHEDVIDEOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table and yields 0, which skips the whole
    // block and returns null. For example, R.layout.fragment_home yields 10 and reaches the
    // LAYOUT_FRAGMENTHOME case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file the view was inflated from, and each case
      // compares it with the one tag string it accepts.
      final Object tag = view.getTag();
      // A missing tag is an error rather than a null result, so a known layout inflated without
      // its tag stops here with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only on an exact tag match and otherwise throws
      // IllegalArgumentException with the received tag, so a mismatched view never gets a binding
      // of the wrong type.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCALPLAY: {
          if("layout/activity_local_play_0".equals(tag)) {
            return new ActivityLocalPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPCODEALERT: {
          if("layout/activity_sweep_code_alert_0".equals(tag)) {
            return new ActivitySweepCodeAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_code_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPCODERESULT: {
          if("layout/activity_sweep_code_result_0".equals(tag)) {
            return new ActivitySweepCodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_code_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADEDITEM: {
          if("layout/down_loaded_item_0".equals(tag)) {
            return new DownLoadedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for down_loaded_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADINGITEM: {
          if("layout/down_loading_item_0".equals(tag)) {
            return new DownLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for down_loading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADFRAGMENT: {
          // This case and LAYOUT_FINISHEDVIDEOFRAGMENT accept only the tag with the layout-v21
          // folder, matching the keys InnerLayoutIdLookup holds for these two layouts. A tag from
          // the plain layout folder throws.
          if("layout-v21/download_fragment_0".equals(tag)) {
            return new DownloadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHEDVIDEOFRAGMENT: {
          if("layout-v21/finished_video_fragment_0".equals(tag)) {
            return new FinishedVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finished_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHEDVIDEOITEM: {
          if("layout/finished_video_item_0".equals(tag)) {
            return new FinishedVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finished_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHVIEW: {
          if("layout/item_month_view_0".equals(tag)) {
            return new ItemMonthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULECOURSELIST: {
          if("layout/item_schedule_course_list_0".equals(tag)) {
            return new ItemScheduleCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDETAILACTIVITY: {
          if("layout/message_detail_activity_0".equals(tag)) {
            return new MessageDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENT: {
          if("layout/message_fragment_0".equals(tag)) {
            return new MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEM: {
          if("layout/message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NETFRAGMENT: {
          if("layout/net_fragment_0".equals(tag)) {
            return new NetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLOCALVIDEOFRAGMENT: {
          if("layout/play_local_video_fragment_0".equals(tag)) {
            return new PlayLocalVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_local_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNFINISHEDVIDEOFRAGMENT: {
          if("layout/un_finished_video_fragment_0".equals(tag)) {
            return new UnFinishedVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for un_finished_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UNFINISHEDVIDEOITEM: {
          if("layout/un_finished_video_item_0".equals(tag)) {
            return new UnFinishedVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for un_finished_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every mapped id
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws just as it does in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a layout of this module whose first view has a tag, the
      // method still ends by returning null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match on the full tag, folder included. For example,
    // "layout/message_item_0" gives R.layout.message_item, while "layout/download_fragment_0"
    // gives 0 because only the layout-v21 form is stored.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag cannot raise a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 48, so callers get null rather than an
    // exception for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the base, course and res packages, of the data binding base adapters
   * and of mvvmhabit, in that fixed order, so a caller can consult them for layouts and ids that
   * this class's tables lack.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its five entries, and each call creates a new instance of every
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.course.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built only when convertBrIdToString first reads it,
   * following the Java rule that a nested class is initialized on its first use.
   */
  private static class InnerBrLookup {
    /**
     * Holds 49 entries keyed 0 to 48 with no gaps, each with a distinct name; key 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
      sKeys.put(2, "alertModel");
      sKeys.put(3, "catalogViewModel");
      sKeys.put(4, "courseChapterNullViewModel");
      sKeys.put(5, "courseChapterPlayNullViewModel");
      sKeys.put(6, "courseChapterViewModel");
      sKeys.put(7, "courseDetailViewModel");
      sKeys.put(8, "courseDownloadViewModel");
      sKeys.put(9, "courseListViewModel");
      sKeys.put(10, "courseNameViewModel");
      sKeys.put(11, "coursePlayChapterItemViewModel");
      sKeys.put(12, "coursePlayLectureItemViewModel");
      sKeys.put(13, "coursePlayPracticeItemViewModel");
      sKeys.put(14, "coursePlaySectionViewModel");
      sKeys.put(15, "coursePlayViewModel");
      sKeys.put(16, "courseSectionViewModel");
      sKeys.put(17, "courseViewModel");
      sKeys.put(18, "downLoadViewModel");
      sKeys.put(19, "downLoadedItemViewModel");
      sKeys.put(20, "downLoadingItemViewModel");
      sKeys.put(21, "downloadChildrenModel");
      sKeys.put(22, "downloadGroupViewModel");
      sKeys.put(23, "faceNewViewModel");
      sKeys.put(24, "finishedVideoItemViewModel");
      sKeys.put(25, "finishedVideoViewModel");
      sKeys.put(26, "h5ActivityViewModel");
      sKeys.put(27, "homeMenuItemViewModel");
      sKeys.put(28, "homeViewModel");
      sKeys.put(29, "lectureViewModel");
      sKeys.put(30, "messageDetailViewModel");
      sKeys.put(31, "messageItemViewModel");
      sKeys.put(32, "messageViewModel");
      sKeys.put(33, "monthViewModel");
      sKeys.put(34, "moreCourseItemViewModel");
      sKeys.put(35, "moreCourseViewModel");
      sKeys.put(36, "netViewModel");
      sKeys.put(37, "playActivityViewModel");
      sKeys.put(38, "playLocalVideoViewModel");
      sKeys.put(39, "practiceViewModel");
      sKeys.put(40, "recordViewModel");
      sKeys.put(41, "scheduleVM");
      sKeys.put(42, "shareItemViewModel");
      sKeys.put(43, "shareViewModel");
      sKeys.put(44, "sweepCodeResultVm");
      sKeys.put(45, "topBarViewModel");
      sKeys.put(46, "unFinishedVideoItemViewModel");
      sKeys.put(47, "unFinishedVideoViewModel");
      sKeys.put(48, "viewModel");
    }
  }

  /**
   * The same holder pattern, built on the first getLayoutId call that has a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings getDataBinder accepts, so the two must stay in step. A tag
     * changed in one place but not the other makes getLayoutId and getDataBinder disagree about
     * it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_local_play_0", com.velmemex.home.R.layout.activity_local_play);
      sKeys.put("layout/activity_schedule_0", com.velmemex.home.R.layout.activity_schedule);
      sKeys.put("layout/activity_sweep_code_alert_0", com.velmemex.home.R.layout.activity_sweep_code_alert);
      sKeys.put("layout/activity_sweep_code_result_0", com.velmemex.home.R.layout.activity_sweep_code_result);
      sKeys.put("layout/down_loaded_item_0", com.velmemex.home.R.layout.down_loaded_item);
      sKeys.put("layout/down_loading_item_0", com.velmemex.home.R.layout.down_loading_item);
      // The two layout-v21 keys mirror the tag checks in the LAYOUT_DOWNLOADFRAGMENT and
      // LAYOUT_FINISHEDVIDEOFRAGMENT cases.
      sKeys.put("layout-v21/download_fragment_0", com.velmemex.home.R.layout.download_fragment);
      sKeys.put("layout-v21/finished_video_fragment_0", com.velmemex.home.R.layout.finished_video_fragment);
      sKeys.put("layout/finished_video_item_0", com.velmemex.home.R.layout.finished_video_item);
      sKeys.put("layout/fragment_home_0", com.velmemex.home.R.layout.fragment_home);
      sKeys.put("layout/item_home_menu_0", com.velmemex.home.R.layout.item_home_menu);
      sKeys.put("layout/item_month_view_0", com.velmemex.home.R.layout.item_month_view);
      sKeys.put("layout/item_schedule_course_list_0", com.velmemex.home.R.layout.item_schedule_course_list);
      sKeys.put("layout/message_detail_activity_0", com.velmemex.home.R.layout.message_detail_activity);
      sKeys.put("layout/message_fragment_0", com.velmemex.home.R.layout.message_fragment);
      sKeys.put("layout/message_item_0", com.velmemex.home.R.layout.message_item);
      sKeys.put("layout/net_fragment_0", com.velmemex.home.R.layout.net_fragment);
      sKeys.put("layout/play_local_video_fragment_0", com.velmemex.home.R.layout.play_local_video_fragment);
      sKeys.put("layout/un_finished_video_fragment_0", com.velmemex.home.R.layout.un_finished_video_fragment);
      sKeys.put("layout/un_finished_video_item_0", com.velmemex.home.R.layout.un_finished_video_item);
    }
  }
}
