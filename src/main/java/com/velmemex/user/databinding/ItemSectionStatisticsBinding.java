/*
 * Abstract binding for the item_section_statistics layout. It holds the four views that have ids
 * and the bindable StudyStatDetailAdapterViewModel. Its static inflate and bind methods create the
 * concrete binding through ViewDataBinding, using either the default component or a given one.
 * Subclasses implement setStudyDetailViewModel to store the model and schedule a rebind.
 */
package com.velmemex.user.databinding;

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

import com.flyco.roundview.RoundLinearLayout;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.StudyStatDetailAdapterViewModel;

public abstract class ItemSectionStatisticsBinding extends ViewDataBinding {
    /**
     * Each view is passed in once by the subclass constructor from its mapped bindings array and
     * is final afterwards.
     */
    @NonNull
    public final TextView courseName;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RoundLinearLayout duration;
    @NonNull
    public final ProgressBar fragmentHomeProgressBar;
    @Bindable
    protected StudyStatDetailAdapterViewModel mStudyDetailViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observables the subclass
     * registers.
     */
    protected ItemSectionStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView courseName, ImageView coverImage, RoundLinearLayout duration, ProgressBar fragmentHomeProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseName = courseName;
        this.coverImage = coverImage;
        this.duration = duration;
        this.fragmentHomeProgressBar = fragmentHomeProgressBar;
    }

    public abstract void setStudyDetailViewModel(@Nullable StudyStatDetailAdapterViewModel studyDetailViewModel);

    @Nullable
    public StudyStatDetailAdapterViewModel getStudyDetailViewModel() {
        return mStudyDetailViewModel;
    }

    @NonNull
    public static ItemSectionStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectionStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSectionStatisticsBinding>inflateInternal(inflater, R.layout.item_section_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSectionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSectionStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSectionStatisticsBinding>inflateInternal(inflater, R.layout.item_section_statistics, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_section_statistics instead of inflating a new one.
     */
    public static ItemSectionStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSectionStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSectionStatisticsBinding)bind(component, view, R.layout.item_section_statistics);
    }
}
