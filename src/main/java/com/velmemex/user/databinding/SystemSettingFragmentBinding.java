/*
 * Declares the binding type for the system settings layout. Public final fields expose the title
 * view and the rows, labels, divider and two toggle buttons in the layout. The
 * SystemSettingViewModel is held in a bindable field whose setter each subclass implements. All
 * the static inflate and bind overloads load or attach R.layout.system_setting_fragment through
 * ViewDataBinding and return it typed as this class. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.SystemSettingViewModel;
import com.zcw.togglebutton.ToggleButton;

/**
 * Abstract because the subclass owns setSystemSettingViewModel, the dirty tracking and
 * executeBindings.
 */
public abstract class SystemSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RelativeLayout activitySettingChangeSchool;

  @NonNull
  public final View activitySettingChangeSchoolDivider;

  @NonNull
  public final ImageView activitySettingChangeSchoolImg;

  @NonNull
  public final TextView activitySettingChangeSchoolTv;

  @NonNull
  public final TextView activitySettingChangeShoolNameTv;

  @NonNull
  public final RelativeLayout activitySettingClearRl;

  @NonNull
  public final ToggleButton activitySettingMessageToggleBtn;

  @NonNull
  public final ToggleButton activitySettingOffiineToggleBtn;

  @NonNull
  public final RelativeLayout activitySettingPlayRl;

  @NonNull
  public final RelativeLayout activitySettingSubmitLog;

  /**
   * Protected so that the subclass setter can store the model. It stays null until a model is set,
   * and the getter returns it as stored.
   */
  @Bindable
  protected SystemSettingViewModel mSystemSettingViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views are
   * assigned once here and, being final, are never replaced.
   */
  protected SystemSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RelativeLayout activitySettingChangeSchool,
      View activitySettingChangeSchoolDivider, ImageView activitySettingChangeSchoolImg,
      TextView activitySettingChangeSchoolTv, TextView activitySettingChangeShoolNameTv,
      RelativeLayout activitySettingClearRl, ToggleButton activitySettingMessageToggleBtn,
      ToggleButton activitySettingOffiineToggleBtn, RelativeLayout activitySettingPlayRl,
      RelativeLayout activitySettingSubmitLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.activitySettingChangeSchool = activitySettingChangeSchool;
    this.activitySettingChangeSchoolDivider = activitySettingChangeSchoolDivider;
    this.activitySettingChangeSchoolImg = activitySettingChangeSchoolImg;
    this.activitySettingChangeSchoolTv = activitySettingChangeSchoolTv;
    this.activitySettingChangeShoolNameTv = activitySettingChangeShoolNameTv;
    this.activitySettingClearRl = activitySettingClearRl;
    this.activitySettingMessageToggleBtn = activitySettingMessageToggleBtn;
    this.activitySettingOffiineToggleBtn = activitySettingOffiineToggleBtn;
    this.activitySettingPlayRl = activitySettingPlayRl;
    this.activitySettingSubmitLog = activitySettingSubmitLog;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind of the views.
   */
  public abstract void setSystemSettingViewModel(@Nullable SystemSettingViewModel systemSettingViewModel);

  @Nullable
  public SystemSettingViewModel getSystemSettingViewModel() {
    return mSystemSettingViewModel;
  }

  @NonNull
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root is used only
    // for layout parameters, following LayoutInflater's usual rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it.
    return ViewDataBinding.<SystemSettingFragmentBinding>inflateInternal(inflater, R.layout.system_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SystemSettingFragmentBinding>inflateInternal(inflater, R.layout.system_setting_fragment, null, false, component);
  }

  public static SystemSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to system_setting_fragment.
    return (SystemSettingFragmentBinding)bind(component, view, R.layout.system_setting_fragment);
  }
}
