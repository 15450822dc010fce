/*
 * Connects the cancel_account_fragment views to a CancelAccountViewModel in both directions. A
 * CheckBox mirrors checkBoxStatus and writes user changes back to it. cancelAccountSuccess
 * switches the button label and which of two containers is visible, and the button runs
 * cancelAccountCommand. Updates flow through a dirty-flag mask: 0x1 marks a checkBoxStatus change,
 * 0x2 a cancelAccountSuccess change, 0x4 a new view model, and 0x8 a full refresh. The setters and
 * field callbacks set bits and ask for a rebind; executeBindings takes and clears the mask under
 * the lock and runs only the updates the mask selects.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class CancelAccountFragmentBindingImpl extends CancelAccountFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title_view is found by id, in slot 5; slots 0 to 4 come from binding tags in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkBoxStatus.get()
            //         is viewModel.checkBoxStatus.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // viewModel.checkBoxStatus
            androidx.databinding.ObservableBoolean viewModelCheckBoxStatus = null;
            // viewModel
            com.velmemex.user.viewmodel.CancelAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkBoxStatus != null
            boolean viewModelCheckBoxStatusJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckBoxStatus = viewModel.checkBoxStatus;

                viewModelCheckBoxStatusJavaLangObjectNull = (viewModelCheckBoxStatus) != (null);
                if (viewModelCheckBoxStatusJavaLangObjectNull) {




                    viewModelCheckBoxStatus.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CancelAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 and 3 are the two containers, 2 is the
        // CheckBox, 4 is the button, and 5 is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CancelAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for checkBoxStatus and 1 for cancelAccountSuccess, matching the ids
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.velmemex.base.view.CustomTitleView) bindings[5]
            );
        // Clearing these tags removes the layout markers used to locate the views; setRootTag then
        // stores this binding on the root view.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with only bit 0x8 makes the first pass run every update, including the one-time
        // listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because every update block in executeBindings
                // tests a mask that contains 0x8.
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
        // Any variable id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.velmemex.user.viewmodel.CancelAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velmemex.user.viewmodel.CancelAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes every value derived from the view model, but not the CheckBox
            // listener, which only bit 0x8 installs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings; an
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckBoxStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCancelAccountSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxStatus(androidx.databinding.ObservableBoolean ViewModelCheckBoxStatus, int fieldId) {
        // Only whole-object notifications count; returning true makes the superclass request a
        // rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelCancelAccountSuccess(androidx.databinding.ObservableBoolean ViewModelCancelAccountSuccess, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the mask under the lock, so bits marked by another thread are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelCheckBoxStatus = null;
        androidx.databinding.ObservableBoolean viewModelCancelAccountSuccess = null;
        int viewModelCancelAccountSuccessViewGONEViewVISIBLE = 0;
        int viewModelCancelAccountSuccessViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCancelAccountSuccessTrueButtonAndroidStringIKnowButtonAndroidStringCancelAccountConfirm = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelAccountCommand = null;
        boolean viewModelCheckBoxStatusGet = false;
        com.velmemex.user.viewmodel.CancelAccountViewModel viewModel = mViewModel;
        boolean viewModelCancelAccountSuccessGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd selects a checkBoxStatus change, a new view model or a full refresh; a
            // cancelAccountSuccess change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkBoxStatus
                    viewModelCheckBoxStatus = viewModel.checkBoxStatus;
                }
                // Registers the current field as local field 0, so its later changes call back
                // into onFieldChange.
                updateRegistration(0, viewModelCheckBoxStatus);


                if (viewModelCheckBoxStatus != null) {
                    // read viewModel.checkBoxStatus.get()
                    viewModelCheckBoxStatusGet = viewModelCheckBoxStatus.get();
                }
            }
            // 0xe selects a cancelAccountSuccess change, a new view model or a full refresh.
            if((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cancelAccountSuccess
                    viewModelCancelAccountSuccess = viewModel.cancelAccountSuccess;
                }
                updateRegistration(1, viewModelCancelAccountSuccess);


                if (viewModelCancelAccountSuccess != null) {
                    // read viewModel.cancelAccountSuccess.get()
                    viewModelCancelAccountSuccessGet = viewModelCancelAccountSuccess.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCancelAccountSuccessGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // One boolean drives three values, and it stays false when the view model or the
                // field is null. Example: true gives the i_know label, hides mboundView1 and shows
                // mboundView3; false gives cancel_account_confirm, shows mboundView1 and hides
                // mboundView3.
                viewModelCancelAccountSuccessViewGONEViewVISIBLE = ((viewModelCancelAccountSuccessGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelCancelAccountSuccessTrueButtonAndroidStringIKnowButtonAndroidStringCancelAccountConfirm = ((viewModelCancelAccountSuccessGet) ? (button.getResources().getString(R.string.i_know)) : (button.getResources().getString(R.string.cancel_account_confirm)));
                viewModelCancelAccountSuccessViewVISIBLEViewGONE = ((viewModelCancelAccountSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The command is re-read only for a new view model or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.cancelAccountCommand
                            viewModelCancelAccountCommand = viewModel.cancelAccountCommand;
                        }
            }
        }
        // The label and both container visibilities are applied in the same block, so all three
        // come from the same read of cancelAccountSuccess.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelCancelAccountSuccessTrueButtonAndroidStringIKnowButtonAndroidStringCancelAccountConfirm);
            this.mboundView1.setVisibility(viewModelCancelAccountSuccessViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelCancelAccountSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, viewModelCancelAccountCommand, false);
        }
        // Example: after the user taps the CheckBox, only bit 0x1 is set, so 0x1 & 0xd is nonzero
        // while 0xe, 0xc and 0x8 all give zero, and only this setChecked block runs.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelCheckBoxStatusGet);
        }
        // Only a full refresh installs the inverse listener, so it is attached at construction
        // rather than on every view-model change; no plain OnCheckedChangeListener is supplied.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
    }
}
