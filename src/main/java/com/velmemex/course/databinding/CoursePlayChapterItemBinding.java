/*
 * Abstract binding for the course_play_chapter_item layout. It exposes the row's downloadLayout
 * container and its moreChapterRecycler list, and holds the bound CoursePlayChapterItemViewModel.
 * Static inflate overloads create an instance from the layout resource, with or without a parent.
 * The bind overloads wrap a view that is already inflated.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayChapterItemViewModel;

public abstract class CoursePlayChapterItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout downloadLayout;
    @NonNull
    public final RecyclerView moreChapterRecycler;
    @Bindable
    protected CoursePlayChapterItemViewModel mCoursePlayChapterItemViewModel;

    /**
     * The subclass passes views located in the layout, and this constructor stores them as final
     * fields that callers can reach directly.
     */
    protected CoursePlayChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout downloadLayout
        , RecyclerView moreChapterRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadLayout = downloadLayout;
        this.moreChapterRecycler = moreChapterRecycler;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind so the views reflect
     * it.
     */
    public abstract void setCoursePlayChapterItemViewModel(@Nullable CoursePlayChapterItemViewModel CoursePlayChapterItemViewModel);

    @Nullable
    public CoursePlayChapterItemViewModel getCoursePlayChapterItemViewModel() {
        // Returns null until a view model has been set.
        return mCoursePlayChapterItemViewModel;
    }

    @NonNull
    public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, as the other short overloads do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root or only returned.
        return ViewDataBinding.<CoursePlayChapterItemBinding>inflateInternal(inflater, R.layout.course_play_chapter_item,
            root, attachToRoot, component);
    }
    @NonNull
    public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoursePlayChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated without a parent and is not attached anywhere.
        return ViewDataBinding.<CoursePlayChapterItemBinding>inflateInternal(inflater, R.layout.course_play_chapter_item, null, false, component);
    }
    public static CoursePlayChapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoursePlayChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from course_play_chapter_item for this cast to hold.
        return (CoursePlayChapterItemBinding)bind(component, view, R.layout.course_play_chapter_item);
    }
}
