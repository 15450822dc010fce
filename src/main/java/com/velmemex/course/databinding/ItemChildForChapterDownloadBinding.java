/*
 * Declares the binding for one download row of a chapter. It exposes the row's three TextViews and
 * its MaterialProgressBar as public final fields, plus a bindable DownloadItemViewModel named
 * downloadChildrenModel. All inflate and bind factories resolve through
 * R.layout.item_child_for_chapter_download, and the subclass for that layout implements
 * setDownloadChildrenModel.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.DownloadItemViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

@SuppressWarnings("unchecked")
public abstract class ItemChildForChapterDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView downladinfo;

  @NonNull
  public final MaterialProgressBar downloadProgressbar;

  @NonNull
  public final TextView downloadstatus;

  @NonNull
  public final TextView itemChildSectionName;

  /**
   * Only the subclass setter writes this field, and getDownloadChildrenModel returns it unchanged,
   * so it is null until a model is set.
   */
  @Bindable
  protected DownloadItemViewModel mDownloadChildrenModel;

  /**
   * The subclass passes in the views it found in the inflated layout. They are stored once here
   * and, being final, are never reassigned.
   */
  protected ItemChildForChapterDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downladinfo, MaterialProgressBar downloadProgressbar,
      TextView downloadstatus, TextView itemChildSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downladinfo = downladinfo;
    this.downloadProgressbar = downloadProgressbar;
    this.downloadstatus = downloadstatus;
    this.itemChildSectionName = itemChildSectionName;
  }

  /**
   * Abstract here, so the concrete binding for the layout decides what setting the model does.
   */
  public abstract void setDownloadChildrenModel(@Nullable DownloadItemViewModel downloadChildrenModel);

  @Nullable
  public DownloadItemViewModel getDownloadChildrenModel() {
    return mDownloadChildrenModel;
  }

  @NonNull
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
    // deprecated overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned row to
    // its parent.
    return ViewDataBinding.<ItemChildForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_download, null, false, component);
  }

  public static ItemChildForChapterDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildForChapterDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_child_for_chapter_download.
    return (ItemChildForChapterDownloadBinding)bind(component, view, R.layout.item_child_for_chapter_download);
  }
}
