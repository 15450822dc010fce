/*
 * Declares the binding type for the course_capter_play_null_item layout, with one bindable
 * CourseChapterPlayNullViewModel variable whose setter subclasses provide. Each inflate overload
 * creates that layout through inflateInternal, and the overloads without a component pass the
 * default component. bind attaches to a view that has already been inflated from the same layout.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseChapterPlayNullViewModel;

public abstract class CourseCapterPlayNullItemBinding extends ViewDataBinding {


    @Nullable
    public CourseChapterPlayNullViewModel getCourseChapterPlayNullViewModel() {
        return mCourseChapterPlayNullViewModel;
    }

    /**
     * Subclasses decide whether setting the model marks anything dirty or requests a rebind.
     */
    public abstract void setCourseChapterPlayNullViewModel(@Nullable CourseChapterPlayNullViewModel CourseChapterPlayNullViewModel);

    @Bindable
    protected CourseChapterPlayNullViewModel mCourseChapterPlayNullViewModel;

    protected CourseCapterPlayNullItemBinding(Object bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static CourseCapterPlayNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseCapterPlayNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CourseCapterPlayNullItemBinding>inflateInternal(inflater, R.layout.course_capter_play_null_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseCapterPlayNullItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseCapterPlayNullItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<CourseCapterPlayNullItemBinding>inflateInternal(inflater, R.layout.course_capter_play_null_item, null, false, bindingComponent);
    }

    public static CourseCapterPlayNullItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseCapterPlayNullItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here lets the base class check that the view came from this layout
        // before the cast.
        return (CourseCapterPlayNullItemBinding) bind(bindingComponent, view, R.layout.course_capter_play_null_item);
    }
}
