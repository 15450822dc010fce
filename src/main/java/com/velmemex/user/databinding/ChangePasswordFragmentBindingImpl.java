/*
 * Keeps change_password_fragment's three password EditTexts, their clear icons and the submit
 * button in step with a ChangePasswordViewModel. The view model has six observable fields, three
 * texts and three visibility flags, and each owns one dirty bit; bit 6 marks the view model and
 * bit 7 marks invalidateAll. Any of these bits requests a rebind, and executeBindings then takes
 * the bits, rereads every field and updates the views. Typing goes back through the three inverse
 * listeners into oldPassword, newPassword and surePassword, and their changes return through
 * onFieldChange as fresh dirty bits.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

/**
 * Binds change_password_fragment to a ChangePasswordViewModel: three two-way password fields, each with a clear icon shown while it holds text, and the submit button.
 */
public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title is the only view found by id; it lands in slot 8, after the eight tagged
        // views.
        sViewsWithIds.put(R.id.activity_reset_password_title, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * There is one inverse listener per EditText; executeBindings installs each as that EditText's
     * text watcher.
     */
    private final androidx.databinding.InverseBindingListener view1TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: the EditText's text goes back into changePasswordViewModel.oldPassword.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.velmemex.user.viewmodel.ChangePasswordViewModel viewModel = mChangePasswordViewModel;
            // Without a view model or its oldPassword field, the typed text stays only in the
            // view.
            if (viewModel != null && viewModel.oldPassword != null) {
                viewModel.oldPassword.set(value);
            }
        }
    };
    private final androidx.databinding.InverseBindingListener view3TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: the EditText's text goes back into changePasswordViewModel.newPassword.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.velmemex.user.viewmodel.ChangePasswordViewModel viewModel = mChangePasswordViewModel;
            if (viewModel != null && viewModel.newPassword != null) {
                viewModel.newPassword.set(value);
            }
        }
    };
    private final androidx.databinding.InverseBindingListener view5TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: the EditText's text goes back into changePasswordViewModel.surePassword.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.velmemex.user.viewmodel.ChangePasswordViewModel viewModel = mChangePasswordViewModel;
            if (viewModel != null && viewModel.surePassword != null) {
                viewModel.surePassword.set(value);
            }
        }
    };

    public ChangePasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 to 7 hold the tagged inputs, icons and button,
        // and 8 holds the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangePasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six updateRegistration ids, 0 to 5, used in executeBindings
        // and the bound checked in onFieldChange.
        super(bindingComponent, root, 6
            , (com.velmemex.base.view.CustomTitleView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once each view is held in a field, its binding tag is cleared; setRootTag afterwards
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with bit 7 alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, which lies inside both the 0xff and 0xc0 masks, so every view is
                // rebound.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the pass that consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.changePasswordViewModel == variableId) {
            setChangePasswordViewModel((com.velmemex.user.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePasswordViewModel(@Nullable com.velmemex.user.viewmodel.ChangePasswordViewModel changePasswordViewModel) {
        this.mChangePasswordViewModel = changePasswordViewModel;
        synchronized(this) {
            // Bit 6 (0x40) falls in the 0xc0 mask, so a new view model also rewires the clear and
            // submit commands and the text watchers.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the binding's own bindable property first, then schedules the pass.
        notifyPropertyChanged(BR.changePasswordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field i of the view model sets bit i; only a whole-field change (BR._all) counts.
        if (localFieldId < 6 && fieldId == BR._all) {
            synchronized(this) {
                // For example, newVisible is field 4, so a change sets 1L << 4 = 0x10; that passes
                // the 0xff text check but not the 0xc0 command check.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed together under the lock, so a change made during this pass leaves
            // new bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
        // read changePasswordViewModel.oldPassword (field 0)
        androidx.databinding.ObservableField<java.lang.String> oldPasswordField = changePasswordViewModel == null ? null : changePasswordViewModel.oldPassword;
        // Each updateRegistration runs on every pass, moving the listener for that id to the
        // current view model's field, or removing it when the field or the view model is null.
        updateRegistration(0, oldPasswordField);
        java.lang.String oldPasswordGet = oldPasswordField == null ? null : oldPasswordField.get();
        // read changePasswordViewModel.newPassword (field 1)
        androidx.databinding.ObservableField<java.lang.String> newPasswordField = changePasswordViewModel == null ? null : changePasswordViewModel.newPassword;
        updateRegistration(1, newPasswordField);
        java.lang.String newPasswordGet = newPasswordField == null ? null : newPasswordField.get();
        // read changePasswordViewModel.surePassword (field 2)
        androidx.databinding.ObservableField<java.lang.String> surePasswordField = changePasswordViewModel == null ? null : changePasswordViewModel.surePassword;
        updateRegistration(2, surePasswordField);
        java.lang.String surePasswordGet = surePasswordField == null ? null : surePasswordField.get();
        // read changePasswordViewModel.oldVisible (field 3)
        androidx.databinding.ObservableBoolean oldVisibleField = changePasswordViewModel == null ? null : changePasswordViewModel.oldVisible;
        updateRegistration(3, oldVisibleField);
        // A missing flag reads as false, so without a view model the clear icon is GONE.
        boolean oldVisibleGet = oldVisibleField == null ? false : oldVisibleField.get();
        // read changePasswordViewModel.newVisible (field 4)
        androidx.databinding.ObservableBoolean newVisibleField = changePasswordViewModel == null ? null : changePasswordViewModel.newVisible;
        updateRegistration(4, newVisibleField);
        boolean newVisibleGet = newVisibleField == null ? false : newVisibleField.get();
        // read changePasswordViewModel.sureVisible (field 5)
        androidx.databinding.ObservableBoolean sureVisibleField = changePasswordViewModel == null ? null : changePasswordViewModel.sureVisible;
        updateRegistration(5, sureVisibleField);
        boolean sureVisibleGet = sureVisibleField == null ? false : sureVisibleField.get();
        // 0xff covers bits 0 to 7, so a change in any field, the view model or invalidateAll
        // pushes all three texts; setText leaves alone a view whose text already matches, which
        // keeps the inverse listeners from echoing back.
        if ((dirtyFlags & 0xffL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, oldPasswordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newPasswordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, surePasswordGet);
        }
            // These three lines sit outside any dirty-flag check, so the icons' visibility is
            // reapplied on every pass.
            this.mboundView2.setVisibility(oldVisibleGet ? View.VISIBLE : View.GONE);
            this.mboundView4.setVisibility(newVisibleGet ? View.VISIBLE : View.GONE);
            this.mboundView6.setVisibility(sureVisibleGet ? View.VISIBLE : View.GONE);
        // 0xc0 is bits 6 and 7 only, so field changes such as typing never reach here; commands
        // and watchers are set once per view model or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, changePasswordViewModel == null ? null : changePasswordViewModel.clearOldPassCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, changePasswordViewModel == null ? null : changePasswordViewModel.clearNewPassCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, changePasswordViewModel == null ? null : changePasswordViewModel.clearSurePassCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, changePasswordViewModel == null ? null : changePasswordViewModel.sureCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, view1TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, view3TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, view5TextAttrChanged);
        }
    }
    // dirty flag: bits 0-5 the view model fields, bit 6 the view model, bit 7 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
