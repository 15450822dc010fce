/*
 * Binds a CourseNameViewModel to a list row. The courseName text is bound two-way, an ImageView's
 * visibility follows isSelected, and a click on the root runs itemClick. Bits in mDirtyFlags are
 * 0x1 for courseName, 0x2 for isSelected, 0x4 for a new view model and 0x8 for full invalidation.
 * executeBindings reapplies only the parts those bits select. User edits to the text flow back
 * through courseNameandroidTextAttrChanged into the view model's field, which then notifies this
 * binding through onFieldChange.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CourseNameItemBindingImpl extends CourseNameItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped, so all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener courseNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.courseName.get()
            //         is viewModel.courseName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(courseName);
            // localize variables for thread safety
            // viewModel.courseName
            androidx.databinding.ObservableField<java.lang.String> viewModelCourseName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.courseName != null
            boolean viewModelCourseNameJavaLangObjectNull = false;
            // viewModel
            com.velmemex.course.viewModel.CourseNameViewModel viewModel = mCourseNameViewModel;



            // The view model is read once at call time, so this listener keeps working after
            // setCourseNameViewModel swaps the model, without being reinstalled.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCourseName = viewModel.courseName;

                viewModelCourseNameJavaLangObjectNull = (viewModelCourseName) != (null);
                if (viewModelCourseNameJavaLangObjectNull) {




                    viewModelCourseName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CourseNameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, and the private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched: courseName as id 0 and isSelected as id 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.courseName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xd, 0xc, 0xe and 0x8, so the next pass applies every
                // binding, including the text watcher.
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
        if (BR.courseNameViewModel == variableId) {
            setCourseNameViewModel((com.velmemex.course.viewModel.CourseNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseNameViewModel(@Nullable com.velmemex.course.viewModel.CourseNameViewModel CourseNameViewModel) {
        this.mCourseNameViewModel = CourseNameViewModel;
        synchronized(this) {
            // 0x4 triggers the text, click and icon branches but not the watcher branch, which is
            // gated on 0x8 only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseNameViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match those passed to updateRegistration; unknown ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseNameViewModelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCourseNameViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseNameViewModelCourseName(androidx.databinding.ObservableField<java.lang.String> CourseNameViewModelCourseName, int fieldId) {
        // Only a BR._all notification counts as a change worth rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseNameViewModelIsSelected(androidx.databinding.ObservableBoolean CourseNameViewModelIsSelected, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // new bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseNameViewModelCourseNameGet = null;
        BindingCommand courseNameViewModelItemClick = null;
        int courseNameViewModelIsSelectedViewVISIBLEViewGONE = 0;
        boolean courseNameViewModelIsSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> courseNameViewModelCourseName = null;
        com.velmemex.course.viewModel.CourseNameViewModel courseNameViewModel = mCourseNameViewModel;
        androidx.databinding.ObservableBoolean courseNameViewModelIsSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the name changed, the view model changed, or all was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (courseNameViewModel != null) {
                        // read courseNameViewModel.courseName
                        courseNameViewModelCourseName = courseNameViewModel.courseName;
                    }
            // Re-registers listener 0 on the current field, or on none when the view model is
            // null.
            updateRegistration(0, courseNameViewModelCourseName);


                if (courseNameViewModelCourseName != null) {
                    // read courseNameViewModel.courseName.get()
                    courseNameViewModelCourseNameGet = courseNameViewModelCourseName.get();
                }
            }
            // itemClick is a plain field, so it is read only when the view model changes or all is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (courseNameViewModel != null) {
                        // read courseNameViewModel.itemClick
                        courseNameViewModelItemClick = courseNameViewModel.itemClick;
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, which covers a change in the selection state.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (courseNameViewModel != null) {
                        // read courseNameViewModel.isSelected
                        courseNameViewModelIsSelected = courseNameViewModel.isSelected;
                    }
            updateRegistration(1, courseNameViewModelIsSelected);


                if (courseNameViewModelIsSelected != null) {
                    // read courseNameViewModel.isSelected.get()
                    courseNameViewModelIsSelectedGet = courseNameViewModelIsSelected.get();
                }
                // For example, isSelected true gives View.VISIBLE. A null view model or field
                // leaves the flag false, which gives View.GONE, so the icon is hidden by default.
                if((dirtyFlags & 0xeL) != 0) {
                    if(courseNameViewModelIsSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read courseNameViewModelIsSelected.get() ? View.VISIBLE : View.GONE
                    courseNameViewModelIsSelectedViewVISIBLEViewGONE = ((courseNameViewModelIsSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, courseNameViewModelCourseNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on full invalidation. Any text change then calls the inverse
            // listener, which pushes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.courseName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, courseNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole row is the click target for itemClick.
            ViewAdapter.onClickCommand(this.mboundView0, courseNameViewModelItemClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(courseNameViewModelIsSelectedViewVISIBLEViewGONE);
        }
    }
}
