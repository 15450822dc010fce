/*
 * Resolves layout resource ids and root view tags into the generated binding class for this
 * module's eight layouts. A layout id is first translated through a SparseIntArray into a small
 * local code, and the root view's tag is then checked against the expected "layout/<name>_0"
 * string before the binding is built. getLayoutId runs the reverse mapping from tag to resource
 * id. convertBrIdToString turns a local variable id back into its name, and collectDependencies
 * lists the mappers of the libraries this module depends on, so layouts they own are resolved by
 * those mappers.
 */
package com.velmemex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.ActivityFaceRecognitionBindingImpl;
import com.velmemex.base.databinding.ActivityFaceRecordBindingImpl;
import com.velmemex.base.databinding.ActivityH5BindingImpl;
import com.velmemex.base.databinding.FragmentFaceRecognitionTipsBindingImpl;
import com.velmemex.base.databinding.ItemShareOpenBindingImpl;
import com.velmemex.base.databinding.OpenShareWindowBindingImpl;
import com.velmemex.base.databinding.PhotoLabelBindingImpl;
import com.velmemex.base.databinding.TopBarViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method returns null or 0 for a layout it does not know, which lets other mappers in the
 * dependency chain resolve that layout instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 1;

  private static final int LAYOUT_ACTIVITYFACERECORD = 2;

  private static final int LAYOUT_ACTIVITYH5 = 3;

  private static final int LAYOUT_FRAGMENTFACERECOGNITIONTIPS = 4;

  private static final int LAYOUT_ITEMSHAREOPEN = 5;

  private static final int LAYOUT_OPENSHAREWINDOW = 6;

  private static final int LAYOUT_PHOTOLABEL = 7;

  private static final int LAYOUT_TOPBARVIEW = 8;

  /**
   * Sized to exactly eight entries, one per layout constant above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Fills the table once, when the class loads, mapping each resource id in R.layout to its
    // local code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.base.R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.base.R.layout.activity_face_record, LAYOUT_ACTIVITYFACERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.base.R.layout.activity_h5, LAYOUT_ACTIVITYH5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.base.R.layout.fragment_face_recognition_tips, LAYOUT_FRAGMENTFACERECOGNITIONTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.base.R.layout.item_share_open, LAYOUT_ITEMSHAREOPEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.base.R.layout.open_share_window, LAYOUT_OPENSHAREWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.base.R.layout.photo_label, LAYOUT_PHOTOLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.base.R.layout.top_bar_view, LAYOUT_TOPBARVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, so the whole lookup is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Generated layouts tag their root view with their own name, and that tag is how the
      // expected binding class is confirmed.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFACERECOGNITION: {
          // The "_0" suffix names the first configuration variant of the layout; only that variant
          // is accepted, and any other tag throws below.
          if ("layout/activity_face_recognition_0".equals(tag)) {
            return new ActivityFaceRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACERECORD: {
          if ("layout/activity_face_record_0".equals(tag)) {
            return new ActivityFaceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACERECOGNITIONTIPS: {
          if ("layout/fragment_face_recognition_tips_0".equals(tag)) {
            return new FragmentFaceRecognitionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_recognition_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREOPEN: {
          if ("layout/item_share_open_0".equals(tag)) {
            return new ItemShareOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_open is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENSHAREWINDOW: {
          if ("layout/open_share_window_0".equals(tag)) {
            return new OpenShareWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_share_window is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLABEL: {
          if ("layout/photo_label_0".equals(tag)) {
            return new PhotoLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_label is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARVIEW: {
          if ("layout/top_bar_view_0".equals(tag)) {
            return new TopBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of the eight layouts in this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty root array has no view to inspect, so nothing can be bound.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For multi-root layouts only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout id with a tagged first view falls through to
      // return null on this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown tag, and that null is converted to 0 on the next
    // line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Adds the mappers for the base data binding adapters, then the res module, then the mvvmhabit
    // library, in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Numbers nine variable names 0 to 8 locally. These numbers are separate from the constants in
     * BR, where faceNewViewModel is 41 but is 2 here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
      sKeys.put(2, "faceNewViewModel");
      sKeys.put(3, "h5ActivityViewModel");
      sKeys.put(4, "recordViewModel");
      sKeys.put(5, "shareItemViewModel");
      sKeys.put(6, "shareViewModel");
      sKeys.put(7, "topBarViewModel");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag: each "layout/<name>_0" string maps
     * straight to its R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_face_recognition_0", com.velmemex.base.R.layout.activity_face_recognition);
      sKeys.put("layout/activity_face_record_0", com.velmemex.base.R.layout.activity_face_record);
      sKeys.put("layout/activity_h5_0", com.velmemex.base.R.layout.activity_h5);
      sKeys.put("layout/fragment_face_recognition_tips_0", com.velmemex.base.R.layout.fragment_face_recognition_tips);
      sKeys.put("layout/item_share_open_0", com.velmemex.base.R.layout.item_share_open);
      sKeys.put("layout/open_share_window_0", com.velmemex.base.R.layout.open_share_window);
      sKeys.put("layout/photo_label_0", com.velmemex.base.R.layout.photo_label);
      sKeys.put("layout/top_bar_view_0", com.velmemex.base.R.layout.top_bar_view);
    }
  }
}
