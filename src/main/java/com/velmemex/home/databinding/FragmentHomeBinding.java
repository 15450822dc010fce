/*
 * Holds typed references to the thirteen views of the fragment_home layout, along with the
 * HomeViewModel variable that the layout binds to. The inflate and bind factories all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_home, and cast the result to
 * this type. Overloads without a component argument fill in DataBindingUtil's default component. A
 * subclass supplies setHomeViewModel and writes mHomeViewModel.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.HomeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView defaultBannerImageView;

  @NonNull
  public final TextView examCountDownDays;

  @NonNull
  public final Banner fragmentHomeBanner;

  @NonNull
  public final RoundedImageView fragmentHomeCourseImage;

  @NonNull
  public final TextView fragmentHomeCourseName;

  @NonNull
  public final ProgressBar fragmentHomeProgressBar;

  @NonNull
  public final TextView fragmentHomeProgressTimeRecord;

  @NonNull
  public final TextView fragmentHomeProgressTimeSlash;

  @NonNull
  public final TextView fragmentHomeProgressTimeTotalTime;

  @NonNull
  public final TextView fragmentHomeProgressUnit;

  @NonNull
  public final SmartRefreshLayout fragmentHomeRefreshLayout;

  @NonNull
  public final TextView fragmentHomeSectionName;

  @NonNull
  public final ImageView sectionIcon;

  /**
   * The getter reads this field, so it stays null until the subclass's setHomeViewModel has stored
   * a model.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The view references are assigned once here and are final, so they stay tied to the views they
   * were constructed with. _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView defaultBannerImageView, TextView examCountDownDays, Banner fragmentHomeBanner,
      RoundedImageView fragmentHomeCourseImage, TextView fragmentHomeCourseName,
      ProgressBar fragmentHomeProgressBar, TextView fragmentHomeProgressTimeRecord,
      TextView fragmentHomeProgressTimeSlash, TextView fragmentHomeProgressTimeTotalTime,
      TextView fragmentHomeProgressUnit, SmartRefreshLayout fragmentHomeRefreshLayout,
      TextView fragmentHomeSectionName, ImageView sectionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultBannerImageView = defaultBannerImageView;
    this.examCountDownDays = examCountDownDays;
    this.fragmentHomeBanner = fragmentHomeBanner;
    this.fragmentHomeCourseImage = fragmentHomeCourseImage;
    this.fragmentHomeCourseName = fragmentHomeCourseName;
    this.fragmentHomeProgressBar = fragmentHomeProgressBar;
    this.fragmentHomeProgressTimeRecord = fragmentHomeProgressTimeRecord;
    this.fragmentHomeProgressTimeSlash = fragmentHomeProgressTimeSlash;
    this.fragmentHomeProgressTimeTotalTime = fragmentHomeProgressTimeTotalTime;
    this.fragmentHomeProgressUnit = fragmentHomeProgressUnit;
    this.fragmentHomeRefreshLayout = fragmentHomeRefreshLayout;
    this.fragmentHomeSectionName = fragmentHomeSectionName;
    this.sectionIcon = sectionIcon;
  }

  /**
   * The subclass is expected to store the model in mHomeViewModel. Judging by the sibling item
   * binding in this package, it also marks the binding dirty so the views update on the next pass.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and no parent layout params are applied to
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses a null parent with attachToParent false, and the given component is handed through
    // for the layout's binding adapters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the inflated root is added to parent as part of inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // This binds a view that has already been inflated from fragment_home instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the result is cast to
    // this abstract type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
