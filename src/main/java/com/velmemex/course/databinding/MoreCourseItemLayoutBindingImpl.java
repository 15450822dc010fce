/*
 * Binds a MoreCourseItemViewModel to one course row: the course name into the TextView, the
 * visible value into the flag's visibility, and chooseCourseCommand onto the row's click. The
 * dirty mask uses 0x1 for visible, 0x2 for course, 0x4 for a new view model and 0x8 for a full
 * invalidation. executeBindings combines these into masks: 0xd for the flag, 0xe for the name and
 * 0xc for the click. Each view is therefore refreshed only when one of its inputs changed.
 * Observable slot 0 tracks visible and slot 1 tracks course.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;

public class MoreCourseItemLayoutBindingImpl extends MoreCourseItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, mapBindings places all three views: the root at
        // 0, the flag at 1 and the name at 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MoreCourseItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, flag and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreCourseItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.courseName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedFlag.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside 0xd, 0xe and 0xc, so a full invalidation runs all three
                // branches.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false. A mismatched object type under this id throws
        // ClassCastException.
        if (BR.moreCourseItemViewModel == variableId) {
            setMoreCourseItemViewModel((com.velmemex.course.viewModel.MoreCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreCourseItemViewModel(@Nullable com.velmemex.course.viewModel.MoreCourseItemViewModel MoreCourseItemViewModel) {
        this.mMoreCourseItemViewModel = MoreCourseItemViewModel;
        synchronized(this) {
            // Bit 0x4 also lies inside all three branch masks, so a new view model refreshes the
            // name, the flag and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moreCourseItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is cast to ObservableInt and slot 1 to ObservableField. A swapped registration
        // would throw ClassCastException here.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreCourseItemViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMoreCourseItemViewModelCourse((androidx.databinding.ObservableField<com.velmemex.course.bean.ClassCourseInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreCourseItemViewModelVisible(androidx.databinding.ObservableInt MoreCourseItemViewModelVisible, int fieldId) {
        // Only BR._all counts. Any other fieldId returns false without marking anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreCourseItemViewModelCourse(androidx.databinding.ObservableField<com.velmemex.course.bean.ClassCourseInfoBean> MoreCourseItemViewModelCourse, int fieldId) {
        // A course change marks only 0x2, which triggers the name branch (0xe) and skips the flag
        // branch and the click branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so updates that arrive during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int moreCourseItemViewModelVisibleGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand chooseCourseCommand = null;
        java.lang.String moreCourseItemViewModelCourseCourseName = null;
        androidx.databinding.ObservableInt moreCourseItemViewModelVisible = null;
        androidx.databinding.ObservableField<com.velmemex.course.bean.ClassCourseInfoBean> moreCourseItemViewModelCourse = null;
        com.velmemex.course.viewModel.MoreCourseItemViewModel moreCourseItemViewModel = mMoreCourseItemViewModel;
        com.velmemex.course.bean.ClassCourseInfoBean javaLangObjectNullMoreCourseItemViewModelCourse = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, a course-only change (0x2) skips this
            // block. That is harmless because the setVisibility branch uses the same mask and is
            // also skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (moreCourseItemViewModel != null) {
                    // read moreCourseItemViewModel.visible
                    moreCourseItemViewModelVisible = moreCourseItemViewModel.visible;
                }
                // Registering slot 0 on the current visible object routes its later changes to
                // onChangeMoreCourseItemViewModelVisible.
                updateRegistration(0, moreCourseItemViewModelVisible);


                // If the view model or visible is null, the value stays 0, which equals
                // View.VISIBLE.
                if (moreCourseItemViewModelVisible != null) {
                    // read moreCourseItemViewModel.visible.get()
                    moreCourseItemViewModelVisibleGet = moreCourseItemViewModelVisible.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (moreCourseItemViewModel != null) {
                    // read moreCourseItemViewModel.course
                    moreCourseItemViewModelCourse = moreCourseItemViewModel.course;
                }
                // Slot 1 follows the current course field so that replacing its bean sets bit 0x2.
                updateRegistration(1, moreCourseItemViewModelCourse);


                if (moreCourseItemViewModelCourse != null) {
                    // read moreCourseItemViewModel.course.get()
                    javaLangObjectNullMoreCourseItemViewModelCourse = moreCourseItemViewModelCourse.get();
                }


                // If there is no view model, field or bean, the name stays null and is passed to
                // setText as null.
                if (javaLangObjectNullMoreCourseItemViewModelCourse != null) {
                    // read moreCourseItemViewModel.course.get().courseName
                    moreCourseItemViewModelCourseCourseName = javaLangObjectNullMoreCourseItemViewModelCourse.getCourseName();
                }
            }
            // chooseCourseCommand is a plain field and has no observable slot. It is re-read only
            // for a new view model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                if (moreCourseItemViewModel != null) {
                    // read moreCourseItemViewModel.chooseCourseCommand
                    chooseCourseCommand = moreCourseItemViewModel.chooseCourseCommand;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, moreCourseItemViewModelCourseCourseName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, chooseCourseCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw int is passed to setVisibility, so visible must hold one of View's VISIBLE,
            // INVISIBLE or GONE values.
            this.selectedFlag.setVisibility(moreCourseItemViewModelVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreCourseItemViewModel.visible
        flag 1 (0x2L): moreCourseItemViewModel.course
        flag 2 (0x4L): moreCourseItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
