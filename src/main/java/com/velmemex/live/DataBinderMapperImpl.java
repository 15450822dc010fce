package com.velmemex.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.databinding.ActivitySubmitAskDialogBindingImpl;
import com.velmemex.live.databinding.EvaluationItemBindingImpl;
import com.velmemex.live.databinding.EvaluationTitleItemBindingImpl;
import com.velmemex.live.databinding.EvalutationDialogFragmentBindingImpl;
import com.velmemex.live.databinding.FragmentLiveBindingImpl;
import com.velmemex.live.databinding.ItemLiveAskListBindingImpl;
import com.velmemex.live.databinding.LiveAskLayoutBindingImpl;
import com.velmemex.live.databinding.LiveCourseLayoutBindingImpl;
import com.velmemex.live.databinding.LiveItemLiveListBindingImpl;
import com.velmemex.live.databinding.LivePlay2LayoutBindingImpl;
import com.velmemex.live.databinding.LivePlayChatBindingImpl;
import com.velmemex.live.databinding.LivePlayDetailBindingImpl;
import com.velmemex.live.databinding.LivePlayEavBindingImpl;
import com.velmemex.live.databinding.LivePlayFragmentBindingImpl;
import com.velmemex.live.databinding.LivePptLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their generated binding classes and passes lookups for
 * other modules on to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids start at 1 so that 0, which SparseIntArray.get returns for an unknown key,
   * can mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYSUBMITASKDIALOG = 1;

  private static final int LAYOUT_EVALUATIONITEM = 2;

  private static final int LAYOUT_EVALUATIONTITLEITEM = 3;

  private static final int LAYOUT_EVALUTATIONDIALOGFRAGMENT = 4;

  private static final int LAYOUT_FRAGMENTLIVE = 5;

  private static final int LAYOUT_ITEMLIVEASKLIST = 6;

  private static final int LAYOUT_LIVEASKLAYOUT = 7;

  private static final int LAYOUT_LIVECOURSELAYOUT = 8;

  private static final int LAYOUT_LIVEITEMLIVELIST = 9;

  private static final int LAYOUT_LIVEPLAY2LAYOUT = 10;

  private static final int LAYOUT_LIVEPLAYCHAT = 11;

  private static final int LAYOUT_LIVEPLAYDETAIL = 12;

  private static final int LAYOUT_LIVEPLAYEAV = 13;

  private static final int LAYOUT_LIVEPLAYFRAGMENT = 14;

  private static final int LAYOUT_LIVEPPTLAYOUT = 15;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the capacity of 15 matches
   * the 15 layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_ask_dialog, LAYOUT_ACTIVITYSUBMITASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluation_item, LAYOUT_EVALUATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluation_title_item, LAYOUT_EVALUATIONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evalutation_dialog_fragment, LAYOUT_EVALUTATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_ask_list, LAYOUT_ITEMLIVEASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_ask_layout, LAYOUT_LIVEASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_course_layout, LAYOUT_LIVECOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_live_list, LAYOUT_LIVEITEMLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play2_layout, LAYOUT_LIVEPLAY2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_chat, LAYOUT_LIVEPLAYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_detail, LAYOUT_LIVEPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_eav, LAYOUT_LIVEPLAYEAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_play_fragment, LAYOUT_LIVEPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_ppt_layout, LAYOUT_LIVEPPTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, so the method returns null and the caller can
    // try the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view carries a tag such as "layout/fragment_live_0"; without one it cannot be
      // confirmed as an inflated data-binding layout, so this is treated as an error rather than a
      // miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSUBMITASKDIALOG: {
          // The tag must match this layout exactly; a known layout id with another tag throws
          // instead of returning null.
          if ("layout/activity_submit_ask_dialog_0".equals(tag)) {
            return new ActivitySubmitAskDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_ask_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATIONITEM: {
          if ("layout/evaluation_item_0".equals(tag)) {
            return new EvaluationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATIONTITLEITEM: {
          if ("layout/evaluation_title_item_0".equals(tag)) {
            return new EvaluationTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluation_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUTATIONDIALOGFRAGMENT: {
          if ("layout/evalutation_dialog_fragment_0".equals(tag)) {
            return new EvalutationDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evalutation_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEASKLIST: {
          if ("layout/item_live_ask_list_0".equals(tag)) {
            return new ItemLiveAskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_ask_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEASKLAYOUT: {
          if ("layout/live_ask_layout_0".equals(tag)) {
            return new LiveAskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_ask_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECOURSELAYOUT: {
          if ("layout/live_course_layout_0".equals(tag)) {
            return new LiveCourseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_course_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMLIVELIST: {
          if ("layout/live_item_live_list_0".equals(tag)) {
            return new LiveItemLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAY2LAYOUT: {
          if ("layout/live_play2_layout_0".equals(tag)) {
            return new LivePlay2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYCHAT: {
          if ("layout/live_play_chat_0".equals(tag)) {
            return new LivePlayChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYDETAIL: {
          if ("layout/live_play_detail_0".equals(tag)) {
            return new LivePlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYEAV: {
          if ("layout/live_play_eav_0".equals(tag)) {
            return new LivePlayEavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_eav is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYFRAGMENT: {
          if ("layout/live_play_fragment_0".equals(tag)) {
            return new LivePlayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_play_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPPTLAYOUT: {
          if ("layout/live_ppt_layout_0".equals(tag)) {
            return new LivePptLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_ppt_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's layouts.
    return null;
  }

  /**
   * Multi-root variant; none of this module's layouts has more than one root, so the switch is
   * empty and a known id with a tagged first view still yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty or null input returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout still needs a tag on its first root view; a missing tag throws even though
      // no case can match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: the tag string is turned back into an R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags return 0, the value used for "no layout here".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity of 5 is one more than the four mappers added; course's own mapper joins with course.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable id to name table; 0 maps to "_all" and the rest follow the alphabetical order
   * of the names, with "ACTION" first.
   */
  private static class InnerBrLookup {
    /**
     * Capacity of 45 covers ids 0 to 44.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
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
      sKeys.put(18, "evaluationItemViewModel");
      sKeys.put(19, "evaluationTitleItemViewModel");
      sKeys.put(20, "evalutationDialogViewModel");
      sKeys.put(21, "faceNewViewModel");
      sKeys.put(22, "h5ActivityViewModel");
      sKeys.put(23, "lectureViewModel");
      sKeys.put(24, "liveAskModel");
      sKeys.put(25, "liveCourseModel");
      sKeys.put(26, "livePPTModel");
      sKeys.put(27, "livePlay2ViewModel");
      sKeys.put(28, "livePlayChatViewModel");
      sKeys.put(29, "livePlayDetailViewModel");
      sKeys.put(30, "livePlayEavViewModel");
      sKeys.put(31, "livePlayViewModel");
      sKeys.put(32, "liveViewModel");
      sKeys.put(33, "moreCourseItemViewModel");
      sKeys.put(34, "moreCourseViewModel");
      sKeys.put(35, "playActivityViewModel");
      sKeys.put(36, "practiceViewModel");
      sKeys.put(37, "recordViewModel");
      sKeys.put(38, "sameAskModel");
      sKeys.put(39, "shareItemViewModel");
      sKeys.put(40, "shareViewModel");
      sKeys.put(41, "submitAskDialogModel");
      sKeys.put(42, "topBarViewModel");
      sKeys.put(43, "videoListItem");
      sKeys.put(44, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId; every key has the same "layout/<name>_0" form that
   * getDataBinder checks against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity of 15 matches the 15 layouts in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_submit_ask_dialog_0", R.layout.activity_submit_ask_dialog);
      sKeys.put("layout/evaluation_item_0", R.layout.evaluation_item);
      sKeys.put("layout/evaluation_title_item_0", R.layout.evaluation_title_item);
      sKeys.put("layout/evalutation_dialog_fragment_0", R.layout.evalutation_dialog_fragment);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/item_live_ask_list_0", R.layout.item_live_ask_list);
      sKeys.put("layout/live_ask_layout_0", R.layout.live_ask_layout);
      sKeys.put("layout/live_course_layout_0", R.layout.live_course_layout);
      sKeys.put("layout/live_item_live_list_0", R.layout.live_item_live_list);
      sKeys.put("layout/live_play2_layout_0", R.layout.live_play2_layout);
      sKeys.put("layout/live_play_chat_0", R.layout.live_play_chat);
      sKeys.put("layout/live_play_detail_0", R.layout.live_play_detail);
      sKeys.put("layout/live_play_eav_0", R.layout.live_play_eav);
      sKeys.put("layout/live_play_fragment_0", R.layout.live_play_fragment);
      sKeys.put("layout/live_ppt_layout_0", R.layout.live_ppt_layout);
    }
  }
}
