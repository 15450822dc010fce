/*
 * Declares the typed handle on the main layout. The included top bar is held as a
 * TopBarViewBinding, so its own views and variables are reached through mainTopBar rather than
 * through this layout's fields. The static factories all resolve to R.layout.activity_main, with
 * the shorter forms filling in DataBindingUtil's default component. The ViewModel is assigned only
 * through the abstract setMainViewModel.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.TopBarViewBinding;
import com.velmemex.main.R;
import com.velmemex.main.viewmodel.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for R.layout.activity_main, in the generated form: the status bar view, the fragment
 * container, the bottom tab strip, the included top bar binding and one MainViewModel variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final PageNavigationView mainPagerBottomTab;

  @NonNull
  public final View mainStatusBarView;

  /**
   * Its root view is the top bar itself, and ActivityMainBindingImpl drives that root's visibility
   * from mainViewModel.visible.
   */
  @NonNull
  public final TopBarViewBinding mainTopBar;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount counts the observables the subclass watches. ActivityMainBindingImpl passes
   * 2, for showDivider and visible.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrameLayout, PageNavigationView mainPagerBottomTab, View mainStatusBarView,
      TopBarViewBinding mainTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrameLayout = mainFrameLayout;
    this.mainPagerBottomTab = mainPagerBottomTab;
    this.mainStatusBarView = mainStatusBarView;
    this.mainTopBar = mainTopBar;
  }

  /**
   * Null is allowed. The top bar then gets a null model, its root falls back to visibility 0, and
   * the divider is hidden.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
