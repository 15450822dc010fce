/*
 * Abstract binding for the course_name_item layout, exposing its courseName TextView and holding
 * the bound CourseNameViewModel. Static inflate and bind helpers build an instance either from the
 * layout resource or from an already inflated view.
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
import com.velmemex.course.viewModel.CourseNameViewModel;

public abstract class CourseNameItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView courseName;
    @Bindable
    protected CourseNameViewModel mCourseNameViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches, and it is passed on to
     * ViewDataBinding.
     */
    protected CourseNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView courseName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseName = courseName;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setCourseNameViewModel(@Nullable CourseNameViewModel CourseNameViewModel);

    @Nullable
    public CourseNameViewModel getCourseNameViewModel() {
        return mCourseNameViewModel;
    }

    @NonNull
    public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates course_name_item and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<CourseNameItemBinding>inflateInternal(inflater, R.layout.course_name_item,
            root, attachToRoot, component);
    }
    @NonNull
    public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is returned unattached.
        return ViewDataBinding.<CourseNameItemBinding>inflateInternal(inflater, R.layout.course_name_item, null, false, component);
    }
    public static CourseNameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseNameItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from course_name_item.
        return (CourseNameItemBinding)bind(component, view, R.layout.course_name_item);
    }
}
