/*
 * Binds a ScheduleCourseListViewModel to a row of three TextViews showing a course's start time,
 * name and place. The binding registers no observables, so only setCourseListViewModel (bit 0x1)
 * or invalidateAll (bit 0x2) schedules executeBindings. That method reads the model's courseList
 * once and sets all three texts together. Changes made inside courseList therefore reach the views
 * only after the model is set again or the binding is invalidated.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

public class ItemScheduleCourseListBindingImpl extends ItemScheduleCourseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemScheduleCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScheduleCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because courseList is read as a plain field with no listener.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the only mask (0x3), so it alone refreshes all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.courseListViewModel == variableId) {
            setCourseListViewModel((com.velmemex.home.viewmodel.ScheduleCourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseListViewModel(@Nullable com.velmemex.home.viewmodel.ScheduleCourseListViewModel CourseListViewModel) {
        this.mCourseListViewModel = CourseListViewModel;
        synchronized(this) {
            // The model bit is ORed in, so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is ever registered for it to hear from.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a model set during this pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseListStartTime = null;
        java.lang.String courseListName = null;
        java.lang.String courseListPlace = null;
        com.velmemex.home.entity.ScheduleCourseList courseList = null;
        com.velmemex.home.viewmodel.ScheduleCourseListViewModel courseListViewModel = mCourseListViewModel;

        // 0x3 covers both bits, so either a new model or invalidation leads to rereading all three
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (courseListViewModel != null) {
                    // read courseListViewModel.courseList
                    courseList = courseListViewModel.courseList;
                }


                // All three values come from the same courseList; if the model or courseList is
                // null, every text is set to null.
                if (courseList != null) {
                    // read courseListViewModel.courseList.getPlace()
                    courseListPlace = courseList.getPlace();
                    // read courseListViewModel.courseList.getStartTime()
                    courseListStartTime = courseList.getStartTime();
                    // read courseListViewModel.courseList.getName()
                    courseListName = courseList.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Start time, name and place go to views 1, 2 and 3 in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseListStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseListPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
