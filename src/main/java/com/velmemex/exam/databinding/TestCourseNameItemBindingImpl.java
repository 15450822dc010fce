/*
 * Shows a course name and a selection marker for a TestCourseNameViewModel and writes text edits
 * back to it. Replacing the model, or a change to its courseName or isSelected field, sets bits in
 * mDirtyFlags. executeBindings clears those bits under the lock and updates the text, the marker
 * image's visibility and the click command on the root layout as the bits require. In the other
 * direction, a text watcher installed on a full invalidation calls
 * courseNameandroidTextAttrChanged, which stores the view's current text into the model's
 * courseName.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;

public class TestCourseNameItemBindingImpl extends TestCourseNameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
            // viewModel.courseName
            androidx.databinding.ObservableField<java.lang.String> viewModelCourseName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velmemex.exam.viewModel.TestCourseNameViewModel viewModel = mTestCourseNameViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCourseName = viewModel.courseName;

                    if (viewModelCourseName != null) {
                        viewModelCourseName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };

    public TestCourseNameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout at index 0, the text at 1 and the marker image
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TestCourseNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for courseName and 1 for isSelected.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.courseName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first bind, which also installs the text watcher because bit 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every mask used in executeBindings (0xd, 0xe, 0xc and 0x8), so
                // it alone causes a complete rebind.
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

    /**
     * Returns false for any id but BR.testCourseNameViewModel, so callers know the variable is not
     * in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.testCourseNameViewModel == variableId) {
            setTestCourseNameViewModel((com.velmemex.exam.viewModel.TestCourseNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestCourseNameViewModel(@Nullable com.velmemex.exam.viewModel.TestCourseNameViewModel TestCourseNameViewModel) {
        this.mTestCourseNameViewModel = TestCourseNameViewModel;
        synchronized(this) {
            // Bit 0x4 is part of 0xd, 0xe and 0xc, so a new model refreshes the text, the marker
            // and the click command but does not reinstall the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.testCourseNameViewModel);
        super.requestRebind();
    }

    /**
     * A true result makes the base class request a rebind; unknown slots yield false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTestCourseNameViewModelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTestCourseNameViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestCourseNameViewModelCourseName(androidx.databinding.ObservableField<java.lang.String> TestCourseNameViewModelCourseName, int fieldId) {
        // Only the catch-all BR._all id sets the bit; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestCourseNameViewModelIsSelected(androidx.databinding.ObservableBoolean TestCourseNameViewModelIsSelected, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes made while binding set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String testCourseNameViewModelCourseNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand testCourseNameItemClickBindingCommand = null;
        int testCourseNameViewModelIsSelectedAndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = 0;
        boolean testCourseNameViewModelIsSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> testCourseNameViewModelCourseName = null;
        androidx.databinding.ObservableBoolean testCourseNameViewModelIsSelected = null;
        com.velmemex.exam.viewModel.TestCourseNameViewModel testCourseNameViewModel = mTestCourseNameViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (testCourseNameViewModel != null) {
                    // read testCourseNameViewModel.courseName
                    testCourseNameViewModelCourseName = testCourseNameViewModel.courseName;
                }
                // Re-registering slot 0 follows the current courseName field and detaches from the
                // old one, or from any field when it is null.
                updateRegistration(0, testCourseNameViewModelCourseName);


                if (testCourseNameViewModelCourseName != null) {
                    // read testCourseNameViewModel.courseName.get()
                    testCourseNameViewModelCourseNameGet = testCourseNameViewModelCourseName.get();
                }
            }
            // For example, toggling isSelected to true sets only 0x2. Since 0x2 & 0xe is nonzero,
            // the marker becomes VISIBLE, while 0x2 & 0xd is 0, so the text is left as it is.
            if ((dirtyFlags & 0xeL) != 0) {

                if (testCourseNameViewModel != null) {
                    // read testCourseNameViewModel.isSelected
                    testCourseNameViewModelIsSelected = testCourseNameViewModel.isSelected;
                }
                // Registered before the value is read, so a later toggle of isSelected reaches
                // slot 1.
                updateRegistration(1, testCourseNameViewModelIsSelected);


                if (testCourseNameViewModelIsSelected != null) {
                    // read testCourseNameViewModel.isSelected.get()
                    testCourseNameViewModelIsSelectedGet = testCourseNameViewModelIsSelected.get();
                }
                // Records which branch isSelected took: 0x20 for true, 0x10 for false.
                if((dirtyFlags & 0xeL) != 0) {
                    if(testCourseNameViewModelIsSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // Mask 0xc means the click command is read again only for a new model or a full
            // invalidation, never for field changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (testCourseNameViewModel != null) {
                        // read testCourseNameViewModel.itemClick
                        testCourseNameItemClickBindingCommand = testCourseNameViewModel.itemClick;
                    }
            }
                // read testCourseNameViewModel.isSelected.get() ? View.VISIBLE : View.GONE
                testCourseNameViewModelIsSelectedAndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = ((testCourseNameViewModelIsSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or field, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, testCourseNameViewModelCourseNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only under 0x8, so the inverse listener is attached once per full
            // invalidation, not on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.courseName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, courseNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Clicks on the root layout run the model's itemClick command; with a null model, null
            // is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, testCourseNameItemClickBindingCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // GONE removes the marker from the layout rather than just hiding it.
            this.mboundView2.setVisibility(testCourseNameViewModelIsSelectedAndroidViewViewGONEMboundView2AndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testCourseNameViewModel.courseName
        flag 1 (0x2L): testCourseNameViewModel.isSelected
        flag 2 (0x4L): testCourseNameViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): testCourseNameViewModel.isSelected.get() is false
        flag 5 (0x20L): testCourseNameViewModel.isSelected.get() is true
    flag mapping end*/
}
