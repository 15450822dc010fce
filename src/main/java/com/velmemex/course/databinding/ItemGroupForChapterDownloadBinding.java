/*
 * Declares the group-row binding's public surface: the chapter-name text and arrow-icon views, the
 * bound DownloadItemViewModel with its getter and abstract setter, and static factories. Every
 * inflate overload ends in inflateInternal with item_group_for_chapter_download, and bind attaches
 * to a view already inflated from that layout. The non-deprecated overloads pass DataBindingUtil's
 * default component.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.DownloadItemViewModel;

public abstract class ItemGroupForChapterDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemGroupCourseName;

  @NonNull
  public final ImageView itemGroupIco;

  @Bindable
  protected DownloadItemViewModel mDownloadGroupViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The two views come
   * from the subclass, which pulls them out of its mapBindings array.
   */
  protected ItemGroupForChapterDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemGroupCourseName, ImageView itemGroupIco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGroupCourseName = itemGroupCourseName;
    this.itemGroupIco = itemGroupIco;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind, so the views
   * update on the next pass and not during the call.
   */
  public abstract void setDownloadGroupViewModel(@Nullable DownloadItemViewModel downloadGroupViewModel);

  @Nullable
  public DownloadItemViewModel getDownloadGroupViewModel() {
    return mDownloadGroupViewModel;
  }

  @NonNull
  public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemGroupForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_download, null, false, component);
  }

  public static ItemGroupForChapterDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupForChapterDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type for the view.
    return (ItemGroupForChapterDownloadBinding)bind(component, view, R.layout.item_group_for_chapter_download);
  }
}
