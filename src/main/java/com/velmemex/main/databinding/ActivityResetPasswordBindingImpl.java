/*
 * Binds the reset-password layout to a ResetPasswordViewModel in both directions. When the view
 * model is set, or one of its six observed fields changes, a bit is ORed into mDirtyFlags and a
 * rebind is requested. executeBindings then takes and clears those bits, reads again only the
 * fields they cover, registers the observables again in slots 0 to 5, and pushes text, visibility
 * and click handlers into the views. In the other direction, four InverseBindingListener fields
 * copy text typed into the phone, code, new-password and confirm-password boxes back into the
 * matching ObservableField. Updates to mDirtyFlags after construction happen inside
 * synchronized(this).
 */
package com.velmemex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.viewmodel.ResetPasswordViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views get slots 10 to 13 by id; the views in slots 0 to 9 are the ones the
        // layout binds expressions to, so the array holds 14 entries.
        sViewsWithIds.put(R.id.status_bar_view, 10);
        sViewsWithIds.put(R.id.activity_reset_password_title, 11);
        sViewsWithIds.put(R.id.activity_reset_password_tip, 12);
        sViewsWithIds.put(R.id.activity_reset_password_call, 13);
    }
    /**
     * Unnamed image at slot 6; it is visible only while newPassword is not empty, and its clicks
     * run clearNewCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Unnamed image at slot 8; it follows confirmPassword in the same way and runs
     * clearSureCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Runs when the text in the confirm-password box changes and writes that text into
     * confirmPassword. If the view model or the field is null, the typed text is not stored
     * anywhere. The listener reads mResetPwdViewModel at the moment of the change, so it follows a
     * view model that was swapped in later without being reattached.
     */
    private androidx.databinding.InverseBindingListener activityResetPasswordConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.confirmPassword.get()
            //         is resetPwdViewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityResetPasswordConfirmPassword);
            // resetPwdViewModel
            ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
            // resetPwdViewModel.confirmPassword != null
            boolean resetPwdViewModelConfirmPasswordJavaLangObjectNull = false;
            // resetPwdViewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelConfirmPassword = null;
            // resetPwdViewModel != null
            boolean resetPwdViewModelJavaLangObjectNull = false;



            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {


                resetPwdViewModelConfirmPassword = resetPwdViewModel.confirmPassword;
                resetPwdViewModelConfirmPasswordJavaLangObjectNull = (resetPwdViewModelConfirmPassword) != (null);
                if (resetPwdViewModelConfirmPasswordJavaLangObjectNull) {




                    // set notifies confirmPassword's observers, which enter onFieldChange through
                    // slot 1 and raise flag 0x2 for the next rebind.
                    resetPwdViewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the new-password box, feeding newPassword and slot 2.
     */
    private androidx.databinding.InverseBindingListener activityResetPasswordNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.newPassword.get()
            //         is resetPwdViewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityResetPasswordNewPassword);
            // resetPwdViewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelNewPassword = null;
            // resetPwdViewModel.newPassword != null
            boolean resetPwdViewModelNewPasswordJavaLangObjectNull = false;
            // resetPwdViewModel != null
            boolean resetPwdViewModelJavaLangObjectNull = false;
            // resetPwdViewModel
            ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;



            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {


                resetPwdViewModelNewPassword = resetPwdViewModel.newPassword;
                resetPwdViewModelNewPasswordJavaLangObjectNull = (resetPwdViewModelNewPassword) != (null);
                if (resetPwdViewModelNewPasswordJavaLangObjectNull) {




                    resetPwdViewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the phone box; writing phone raises flag 0x20 through slot 5.
     */
    private androidx.databinding.InverseBindingListener activityResetPasswordPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.phone.get()
            //         is resetPwdViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityResetPasswordPhoneNumber);
            // resetPwdViewModel.phone
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelPhone = null;
            // resetPwdViewModel.phone != null
            boolean resetPwdViewModelPhoneJavaLangObjectNull = false;
            // resetPwdViewModel != null
            boolean resetPwdViewModelJavaLangObjectNull = false;
            // resetPwdViewModel
            ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;



            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {


                resetPwdViewModelPhone = resetPwdViewModel.phone;
                resetPwdViewModelPhoneJavaLangObjectNull = (resetPwdViewModelPhone) != (null);
                if (resetPwdViewModelPhoneJavaLangObjectNull) {




                    resetPwdViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the verification code box; writing code raises flag 0x10 through slot 4.
     */
    private androidx.databinding.InverseBindingListener activityResetPasswordVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetPwdViewModel.code.get()
            //         is resetPwdViewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityResetPasswordVerificationCode);
            // resetPwdViewModel.code != null
            boolean resetPwdViewModelCodeJavaLangObjectNull = false;
            // resetPwdViewModel.code
            androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelCode = null;
            // resetPwdViewModel
            ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
            // resetPwdViewModel != null
            boolean resetPwdViewModelJavaLangObjectNull = false;



            resetPwdViewModelJavaLangObjectNull = (resetPwdViewModel) != (null);
            if (resetPwdViewModelJavaLangObjectNull) {


                resetPwdViewModelCode = resetPwdViewModel.code;
                resetPwdViewModelCodeJavaLangObjectNull = (resetPwdViewModelCode) != (null);
                if (resetPwdViewModelCodeJavaLangObjectNull) {




                    resetPwdViewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x80. Bits
     * 0x1 to 0x20 line up with observable slots 0 to 5, 0x40 marks a new view model, and 0x80 is
     * the full-invalidate bit. Bits 0x100 to 0x800 are only ever set on the local copy inside
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPwdViewModel.isClearShow
        flag 1 (0x2L): resetPwdViewModel.confirmPassword
        flag 2 (0x4L): resetPwdViewModel.newPassword
        flag 3 (0x8L): resetPwdViewModel.codeCountDown
        flag 4 (0x10L): resetPwdViewModel.code
        flag 5 (0x20L): resetPwdViewModel.phone
        flag 6 (0x40L): resetPwdViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): StringUtils.isEmpty(resetPwdViewModel.confirmPassword.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): StringUtils.isEmpty(resetPwdViewModel.confirmPassword.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): StringUtils.isEmpty(resetPwdViewModel.newPassword.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): StringUtils.isEmpty(resetPwdViewModel.newPassword.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: slots 0 to 9 hold the views bound to expressions and slots 10 to
        // 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 tells the base class how many observable slots to track, matching updateRegistration
        // indices 0 to 5 and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.velmemex.base.view.CustomTitleView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[10]
            );
        // These tags mark bound views in the layout; they are cleared once mapBindings has used
        // them to fill the array.
        this.activityResetPasswordCleanPhone.setTag(null);
        this.activityResetPasswordConfirmPassword.setTag(null);
        this.activityResetPasswordGetCode.setTag(null);
        this.activityResetPasswordMainLayout.setTag(null);
        this.activityResetPasswordNewPassword.setTag(null);
        this.activityResetPasswordPhoneNumber.setTag(null);
        this.activityResetPasswordSubmit.setTag(null);
        this.activityResetPasswordVerificationCode.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view finds it.
        setRootTag(root);
        // 0x80 appears in the outer 0xff mask and in every 0xc?, 0xd0 and 0xe0 mask, so the first
        // pass reads every field, registers every observable and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to redo everything because every mask includes 0x80, and it is
                // the only bit that attaches the text watchers again.
                mDirtyFlags = 0x80L;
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
        // Only BR.resetPwdViewModel is accepted; any other id is ignored and returns false. A
        // non-null value of another type throws ClassCastException at the cast.
        if (BR.resetPwdViewModel == variableId) {
            setResetPwdViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResetPwdViewModel(@Nullable ResetPasswordViewModel ResetPwdViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new
        // reference. Bit 0x40 appears in masks 0xc1 through 0xe0, so that pass reads every field
        // again, points each observer slot at the new view model's observables, and rewires the
        // click handlers. A null view model leaves the texts and handlers null and gives the phone
        // clear icon visibility 0, which is View.VISIBLE.
        this.mResetPwdViewModel = ResetPwdViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own resetPwdViewModel property; this is separate
        // from the rebind request on the next line.
        notifyPropertyChanged(BR.resetPwdViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot index passed to updateRegistration in executeBindings, so
        // a case and its registration must keep the same number. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeResetPwdViewModelIsClearShow((ObservableInt) object, fieldId);
            case 1 :
                return onChangeResetPwdViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResetPwdViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeResetPwdViewModelCodeCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResetPwdViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeResetPwdViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelIsClearShow(ObservableInt ResetPwdViewModelIsClearShow, int fieldId) {
        // Only BR._all is handled; ObservableInt and ObservableField report changes made through
        // set with that id, so any other id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelConfirmPassword, int fieldId) {
        // Flag 0x2 reruns the confirm-password block, which refreshes its text and the visibility
        // of mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelNewPassword, int fieldId) {
        // Flag 0x4 reruns the new-password block, which refreshes its text and the visibility of
        // mboundView6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelCodeCountDown(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelCodeCountDown, int fieldId) {
        // Flag 0x8 refreshes only the label of the get-code view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelCode(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelCode, int fieldId) {
        // Flag 0x10 refreshes only the verification code box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPwdViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ResetPwdViewModelPhone, int fieldId) {
        // Flag 0x20 refreshes only the phone box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain in place when the view model or a field is null: zero, null or
        // false.
        int resetPwdViewModelIsClearShowGet = 0;
        java.lang.String resetPwdViewModelConfirmPasswordGet = null;
        java.lang.String resetPwdViewModelNewPasswordGet = null;
        java.lang.String resetPwdViewModelCodeCountDownGet = null;
        int resetPwdViewModelConfirmPasswordLengthViewVISIBLEViewGONE = 0;
        boolean resetPwdViewModelConfirmPasswordLengthInt0 = false;
        com.velmemex.main.viewmodel.ResetPasswordViewModel resetPwdViewModel = mResetPwdViewModel;
        java.lang.String resetPwdViewModelCodeGet = null;
        boolean resetPwdViewModelNewPasswordLengthInt0 = false;
        int resetPwdViewModelNewPasswordLengthViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt resetPwdViewModelIsClearShow = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelPhone = null;
        android.view.View.OnClickListener resetPwdViewModelGetCode = null;
        BindingCommand resetPwdViewModelClearNewCommand = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelCodeCountDown = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> resetPwdViewModelNewPassword = null;
        BindingCommand resetPwdViewModelClearSureCommand = null;
        BindingCommand resetPwdViewModelClearPhoneOnClickCommand = null;
        java.lang.String resetPwdViewModelPhoneGet = null;
        android.view.View.OnClickListener resetPwdViewModelSubmit = null;

        // All reads from the view model happen inside this block, and the view writes below use
        // whatever values it left in the locals.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 fires when isClearShow changed (0x1), a view model was set (0x40) or
            // everything was invalidated (0x80). For example, typing a digit into the phone box
            // raises 0x20, and 0x20 & 0xc1 is 0, so this read and the clear icon's visibility
            // update are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.isClearShow
                        resetPwdViewModelIsClearShow = resetPwdViewModel.isClearShow;
                    }
                    // This is called even when the field is null, so the slot drops any observable
                    // from a previous view model; later sets on the current isClearShow reach
                    // onFieldChange case 0.
                    updateRegistration(0, resetPwdViewModelIsClearShow);


                    if (resetPwdViewModelIsClearShow != null) {
                        // read resetPwdViewModel.isClearShow.get()
                        resetPwdViewModelIsClearShowGet = resetPwdViewModelIsClearShow.get();
                    }
            }
            // Mask 0xc2 combines confirmPassword's own bit with the view-model and full-invalidate
            // bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.confirmPassword
                        resetPwdViewModelConfirmPassword = resetPwdViewModel.confirmPassword;
                    }
                    updateRegistration(1, resetPwdViewModelConfirmPassword);


                    if (resetPwdViewModelConfirmPassword != null) {
                        // read resetPwdViewModel.confirmPassword.get()
                        resetPwdViewModelConfirmPasswordGet = resetPwdViewModelConfirmPassword.get();
                    }


                    // read StringUtils.isEmpty(resetPwdViewModel.confirmPassword.get())
                    resetPwdViewModelConfirmPasswordLengthInt0 = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(resetPwdViewModelConfirmPasswordGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(resetPwdViewModelConfirmPasswordLengthInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read StringUtils.isEmpty(resetPwdViewModel.confirmPassword.get()) ? View.GONE : View.VISIBLE
                    resetPwdViewModelConfirmPasswordLengthViewVISIBLEViewGONE = ((resetPwdViewModelConfirmPasswordLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same steps for newPassword under mask 0xc4, with the result driving mboundView6.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.newPassword
                        resetPwdViewModelNewPassword = resetPwdViewModel.newPassword;
                    }
                    updateRegistration(2, resetPwdViewModelNewPassword);


                    if (resetPwdViewModelNewPassword != null) {
                        // read resetPwdViewModel.newPassword.get()
                        resetPwdViewModelNewPasswordGet = resetPwdViewModelNewPassword.get();
                    }


                    // read StringUtils.isEmpty(resetPwdViewModel.newPassword.get())
                    resetPwdViewModelNewPasswordLengthInt0 = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(resetPwdViewModelNewPasswordGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(resetPwdViewModelNewPasswordLengthInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read StringUtils.isEmpty(resetPwdViewModel.newPassword.get()) ? View.GONE : View.VISIBLE
                    resetPwdViewModelNewPasswordLengthViewVISIBLEViewGONE = ((resetPwdViewModelNewPasswordLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The countdown text is observed in slot 3 so that each change to it updates the
            // get-code label.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.codeCountDown
                        resetPwdViewModelCodeCountDown = resetPwdViewModel.codeCountDown;
                    }
                    updateRegistration(3, resetPwdViewModelCodeCountDown);


                    if (resetPwdViewModelCodeCountDown != null) {
                        // read resetPwdViewModel.codeCountDown.get()
                        resetPwdViewModelCodeCountDownGet = resetPwdViewModelCodeCountDown.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.code
                        resetPwdViewModelCode = resetPwdViewModel.code;
                    }
                    updateRegistration(4, resetPwdViewModelCode);


                    if (resetPwdViewModelCode != null) {
                        // read resetPwdViewModel.code.get()
                        resetPwdViewModelCodeGet = resetPwdViewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.phone
                        resetPwdViewModelPhone = resetPwdViewModel.phone;
                    }
                    updateRegistration(5, resetPwdViewModelPhone);


                    if (resetPwdViewModelPhone != null) {
                        // read resetPwdViewModel.phone.get()
                        resetPwdViewModelPhoneGet = resetPwdViewModelPhone.get();
                    }
            }

            // Mask 0xc0 means only a new view model or a full invalidate. The listeners and
            // commands are plain fields, not observables, so if the same view model reassigns one
            // of them, the change is not picked up until one of these bits is set.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (resetPwdViewModel != null) {
                        // read resetPwdViewModel.getCode
                        resetPwdViewModelGetCode = resetPwdViewModel.getCode;
                        // read resetPwdViewModel.clearNewCommand
                        resetPwdViewModelClearNewCommand = resetPwdViewModel.clearNewCommand;
                        // read resetPwdViewModel.clearSureCommand
                        resetPwdViewModelClearSureCommand = resetPwdViewModel.clearSureCommand;
                        // read resetPwdViewModel.clearPhoneOnClickCommand
                        resetPwdViewModelClearPhoneOnClickCommand = resetPwdViewModel.clearPhoneOnClickCommand;
                        // read resetPwdViewModel.submit
                        resetPwdViewModelSubmit = resetPwdViewModel.submit;
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The int is passed straight to setVisibility, so isClearShow must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.activityResetPasswordCleanPhone.setVisibility(resetPwdViewModelIsClearShowGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The ViewAdapter from mvvmhabit routes clicks on the clear icons to their
            // BindingCommands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityResetPasswordCleanPhone, resetPwdViewModelClearPhoneOnClickCommand, false);
            // When there is no view model these listeners are null, which removes any listener set
            // earlier.
            this.activityResetPasswordGetCode.setOnClickListener(resetPwdViewModelGetCode);
            this.activityResetPasswordSubmit.setOnClickListener(resetPwdViewModelSubmit);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, resetPwdViewModelClearNewCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, resetPwdViewModelClearSureCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // If this text differs from the box's current text, the attached watcher fires the
            // confirm-password inverse listener, which stores it back and raises 0x2 again. The
            // cycle ends on the next pass because TextViewBindingAdapter.setText does nothing when
            // the text matches what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityResetPasswordConfirmPassword, resetPwdViewModelConfirmPasswordGet);
            this.mboundView8.setVisibility(resetPwdViewModelConfirmPasswordLengthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only bit 0x80 attaches the four watchers, so they are installed on the first pass
            // and on each later invalidateAll, not when the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityResetPasswordConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityResetPasswordConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityResetPasswordNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityResetPasswordNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityResetPasswordPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityResetPasswordPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityResetPasswordVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityResetPasswordVerificationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The get-code view's label is the countdown text itself, and it is null when there is
            // no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityResetPasswordGetCode, resetPwdViewModelCodeCountDownGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityResetPasswordNewPassword, resetPwdViewModelNewPasswordGet);
            this.mboundView6.setVisibility(resetPwdViewModelNewPasswordLengthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Uses the same equality check as the other setText calls, so text that the user has
            // just typed and that was copied into phone is not written again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityResetPasswordPhoneNumber, resetPwdViewModelPhoneGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityResetPasswordVerificationCode, resetPwdViewModelCodeGet);
        }
    }
}
