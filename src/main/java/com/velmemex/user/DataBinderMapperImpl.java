/*
 * Maps this module's layout resource ids and root-view tags to the data-binding classes that wrap
 * them, for the androidx data-binding runtime. getDataBinder turns a resource id into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected "layout/<name>_0" string, and builds the matching binding. getLayoutId goes the other
 * way, from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString names a
 * binding variable id through InnerBrLookup. collectDependencies returns the mappers of the other
 * modules this one depends on. All tables are static, are filled once at class load, and must stay
 * in step with each other and with the switch.
 */
package com.velmemex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.databinding.AboutUsFragmentBindingImpl;
import com.velmemex.user.databinding.CancelAccountFragmentBindingImpl;
import com.velmemex.user.databinding.ChangeIdFragmentBindingImpl;
import com.velmemex.user.databinding.ChangePasswordFragmentBindingImpl;
import com.velmemex.user.databinding.ChangePhoneFragmentBindingImpl;
import com.velmemex.user.databinding.ChoosePicFragmentBindingImpl;
import com.velmemex.user.databinding.ChooseSchoolFragmentBindingImpl;
import com.velmemex.user.databinding.FeedbackFragmentBindingImpl;
import com.velmemex.user.databinding.FragmentUserBindingImpl;
import com.velmemex.user.databinding.ItemCourseStatisticsBindingImpl;
import com.velmemex.user.databinding.ItemSectionStatisticsBindingImpl;
import com.velmemex.user.databinding.PlaySettingFragmentBindingImpl;
import com.velmemex.user.databinding.StudyDetailActivityBindingImpl;
import com.velmemex.user.databinding.StudyStatisticsFragmentBindingImpl;
import com.velmemex.user.databinding.SystemSettingFragmentBindingImpl;
import com.velmemex.user.databinding.UserClassFragmentBindingImpl;
import com.velmemex.user.databinding.UserClassItemLayoutBindingImpl;
import com.velmemex.user.databinding.UserInfoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers every query the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 18, one per layout, because SparseIntArray.get returns 0 for a
   * missing key; 0 therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_ABOUTUSFRAGMENT = 1;

  private static final int LAYOUT_CANCELACCOUNTFRAGMENT = 2;

  private static final int LAYOUT_CHANGEIDFRAGMENT = 3;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 4;

  private static final int LAYOUT_CHANGEPHONEFRAGMENT = 5;

  private static final int LAYOUT_CHOOSEPICFRAGMENT = 6;

  private static final int LAYOUT_CHOOSESCHOOLFRAGMENT = 7;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 8;

  private static final int LAYOUT_FRAGMENTUSER = 9;

  private static final int LAYOUT_ITEMCOURSESTATISTICS = 10;

  private static final int LAYOUT_ITEMSECTIONSTATISTICS = 11;

  private static final int LAYOUT_PLAYSETTINGFRAGMENT = 12;

  private static final int LAYOUT_STUDYDETAILACTIVITY = 13;

  private static final int LAYOUT_STUDYSTATISTICSFRAGMENT = 14;

  private static final int LAYOUT_SYSTEMSETTINGFRAGMENT = 15;

  private static final int LAYOUT_USERCLASSFRAGMENT = 16;

  private static final int LAYOUT_USERCLASSITEMLAYOUT = 17;

  private static final int LAYOUT_USERINFOFRAGMENT = 18;

  /**
   * Maps R.layout ids, which are not contiguous, to the dense local indices the switch uses; the
   * capacity of 18 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each entry pairs a resource id with its constant. A layout added here also needs a case in
    // getDataBinder and a tag in InnerLayoutIdLookup, otherwise getDataBinder falls through the
    // switch and returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_fragment, LAYOUT_ABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_account_fragment, LAYOUT_CANCELACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_id_fragment, LAYOUT_CHANGEIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_fragment, LAYOUT_CHANGEPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_pic_fragment, LAYOUT_CHOOSEPICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_school_fragment, LAYOUT_CHOOSESCHOOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_statistics, LAYOUT_ITEMCOURSESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_statistics, LAYOUT_ITEMSECTIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_setting_fragment, LAYOUT_PLAYSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_detail_activity, LAYOUT_STUDYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_statistics_fragment, LAYOUT_STUDYSTATISTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_setting_fragment, LAYOUT_SYSTEMSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_class_fragment, LAYOUT_USERCLASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_class_item_layout, LAYOUT_USERCLASSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, LAYOUT_USERINFOFRAGMENT);
  }

  /**
   * Returns a binding for a single-root layout, or null when layoutId is not one of this module's
   * layouts. For example, R.layout.feedback_fragment maps to 8, the tag must then equal
   * "layout/feedback_fragment_0", and a FeedbackFragmentBindingImpl is built over view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0, which skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout id, a missing tag throws instead of returning null, so an untagged view
      // never silently yields no binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 variant of its own tag. Any other tag, such as one belonging
      // to a different layout, throws IllegalArgumentException with the received tag in the
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSFRAGMENT: {
          if("layout/about_us_fragment_0".equals(tag)) {
            return new AboutUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELACCOUNTFRAGMENT: {
          if("layout/cancel_account_fragment_0".equals(tag)) {
            return new CancelAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEIDFRAGMENT: {
          if("layout/change_id_fragment_0".equals(tag)) {
            return new ChangeIdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_id_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPHONEFRAGMENT: {
          if("layout/change_phone_fragment_0".equals(tag)) {
            return new ChangePhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPICFRAGMENT: {
          if("layout/choose_pic_fragment_0".equals(tag)) {
            return new ChoosePicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_pic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSESCHOOLFRAGMENT: {
          if("layout/choose_school_fragment_0".equals(tag)) {
            return new ChooseSchoolFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_school_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKFRAGMENT: {
          if("layout/feedback_fragment_0".equals(tag)) {
            return new FeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESTATISTICS: {
          if("layout/item_course_statistics_0".equals(tag)) {
            return new ItemCourseStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONSTATISTICS: {
          if("layout/item_section_statistics_0".equals(tag)) {
            return new ItemSectionStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYSETTINGFRAGMENT: {
          if("layout/play_setting_fragment_0".equals(tag)) {
            return new PlaySettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYDETAILACTIVITY: {
          if("layout/study_detail_activity_0".equals(tag)) {
            return new StudyDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYSTATISTICSFRAGMENT: {
          if("layout/study_statistics_fragment_0".equals(tag)) {
            return new StudyStatisticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_statistics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSTEMSETTINGFRAGMENT: {
          if("layout/system_setting_fragment_0".equals(tag)) {
            return new SystemSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCLASSFRAGMENT: {
          if("layout/user_class_fragment_0".equals(tag)) {
            return new UserClassFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_class_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCLASSITEMLAYOUT: {
          if("layout/user_class_item_layout_0".equals(tag)) {
            return new UserClassItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_class_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOFRAGMENT: {
          if("layout/user_info_fragment_0".equals(tag)) {
            return new UserInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Serves layouts whose binding spans several root views, and reads the tag from views[0] only. A
   * null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as the single-view method applies here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout id with a tagged first view therefore still ends
      // in null, and the only way this method throws is a null tag on views[0].
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/user_info_fragment_0" gives
   * R.layout.user_info_fragment, while a null or unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because auto-unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name; for example, 28 gives "viewModel". An id outside 0 to
   * 28 returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates fresh mapper instances on every call rather than caching them. The capacity of 5
   * equals the number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.main.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names keyed by ids 0 to 28, which is 29 entries and matches the capacity; id 0 is
   * "_all". Because the table sits in a nested class referenced only by convertBrIdToString, it is
   * filled on the first call to that method rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
      sKeys.put(2, "aboutUsViewModel");
      sKeys.put(3, "changeIdViewModel");
      sKeys.put(4, "changePasswordViewModel");
      sKeys.put(5, "changePhoneViewModel");
      sKeys.put(6, "choosePicViewModel");
      sKeys.put(7, "chooseSchoolViewModel");
      sKeys.put(8, "courseViewModel");
      sKeys.put(9, "detailViewModel");
      sKeys.put(10, "faceNewViewModel");
      sKeys.put(11, "feedbackViewModel");
      sKeys.put(12, "h5ActivityViewModel");
      sKeys.put(13, "loginViewModel");
      sKeys.put(14, "mainViewModel");
      sKeys.put(15, "playSettingViewModel");
      sKeys.put(16, "recordViewModel");
      sKeys.put(17, "resetPwdViewModel");
      sKeys.put(18, "shareItemViewModel");
      sKeys.put(19, "shareViewModel");
      sKeys.put(20, "statisticsViewModel");
      sKeys.put(21, "studyDetailViewModel");
      sKeys.put(22, "systemSettingViewModel");
      sKeys.put(23, "topBarViewModel");
      sKeys.put(24, "userClassItemViewModel");
      sKeys.put(25, "userClassViewModel");
      sKeys.put(26, "userInfoViewModel");
      sKeys.put(27, "userViewModel");
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Tag-to-resource map used only by getLayoutId, and likewise filled on its first use. Its 18
   * keys are the same strings getDataBinder compares against, so a tag renamed in one place must
   * be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys use the fully qualified R class of this package, so they resolve to the same ids that
      // INTERNAL_LAYOUT_ID_LOOKUP is keyed by.
      sKeys.put("layout/about_us_fragment_0", com.velmemex.user.R.layout.about_us_fragment);
      sKeys.put("layout/cancel_account_fragment_0", com.velmemex.user.R.layout.cancel_account_fragment);
      sKeys.put("layout/change_id_fragment_0", com.velmemex.user.R.layout.change_id_fragment);
      sKeys.put("layout/change_password_fragment_0", com.velmemex.user.R.layout.change_password_fragment);
      sKeys.put("layout/change_phone_fragment_0", com.velmemex.user.R.layout.change_phone_fragment);
      sKeys.put("layout/choose_pic_fragment_0", com.velmemex.user.R.layout.choose_pic_fragment);
      sKeys.put("layout/choose_school_fragment_0", com.velmemex.user.R.layout.choose_school_fragment);
      sKeys.put("layout/feedback_fragment_0", com.velmemex.user.R.layout.feedback_fragment);
      sKeys.put("layout/fragment_user_0", com.velmemex.user.R.layout.fragment_user);
      sKeys.put("layout/item_course_statistics_0", com.velmemex.user.R.layout.item_course_statistics);
      sKeys.put("layout/item_section_statistics_0", com.velmemex.user.R.layout.item_section_statistics);
      sKeys.put("layout/play_setting_fragment_0", com.velmemex.user.R.layout.play_setting_fragment);
      sKeys.put("layout/study_detail_activity_0", com.velmemex.user.R.layout.study_detail_activity);
      sKeys.put("layout/study_statistics_fragment_0", com.velmemex.user.R.layout.study_statistics_fragment);
      sKeys.put("layout/system_setting_fragment_0", com.velmemex.user.R.layout.system_setting_fragment);
      sKeys.put("layout/user_class_fragment_0", com.velmemex.user.R.layout.user_class_fragment);
      sKeys.put("layout/user_class_item_layout_0", com.velmemex.user.R.layout.user_class_item_layout);
      sKeys.put("layout/user_info_fragment_0", com.velmemex.user.R.layout.user_info_fragment);
    }
  }
}
