/*
 * Keeps the login layout in step with LoginViewModel through a dirty-flag bitmask guarded by
 * synchronized(this). Setters and observable-field callbacks only set bits and request a rebind;
 * executeBindings later takes the whole mask at once and updates only the views whose bits are
 * set. Text flows both ways: ObservableField values are pushed into the EditTexts, and two
 * InverseBindingListeners copy typed text back. Bit 0x1 marks phone, 0x2 passWord, 0x4 a new
 * ViewModel and 0x8 a full refresh, which invalidateAll sets and which is the only bit that
 * installs the text watchers.
 */
package com.velmemex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.viewmodel.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Concrete binding for activity_login, written in the generated form: two-way phone and password
 * fields, clear buttons shown only while their field has text, the password-eye command and the
 * login and forgot-password click listeners of LoginViewModel.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the status bar view is found by id, at slot 8. Slots 0 to 7 are found through the
     * binding tags on the views themselves.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clear button for the phone field (slot 2), visible only while phone is non-empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Clear button for the password field (slot 4), visible only while passWord is non-empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener activityLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change through the watcher installed in executeBindings. It reads the
        // EditText and writes the text into passWord; the edit is dropped when no ViewModel or no
        // field is set.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.passWord.get()
            //         is loginViewModel.passWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginPassword);
            // localize variables for thread safety
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.passWord
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPassWord = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.passWord != null
            boolean loginViewModelPassWordJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelPassWord = loginViewModel.passWord;
                loginViewModelPassWordJavaLangObjectNull = (loginViewModelPassWord) != (null);
                if (loginViewModelPassWordJavaLangObjectNull) {




                    // ObservableField.set notifies only when the value differs, and the resulting
                    // setText on this same field skips equal text, so the round trip stops after
                    // one pass.
                    loginViewModelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the password listener, but for activityLoginPhone and loginViewModel.phone.
     */
    private androidx.databinding.InverseBindingListener activityLoginPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.phone.get()
            //         is loginViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginPhone);
            // localize variables for thread safety
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.phone
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPhone = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.phone != null
            boolean loginViewModelPhoneJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelPhone = loginViewModel.phone;
                loginViewModelPhoneJavaLangObjectNull = (loginViewModelPhone) != (null);
                if (loginViewModelPhoneJavaLangObjectNull) {




                    loginViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into an array of 9 slots, one per bound view, which the
     * private constructor unpacks by index.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked through updateRegistration: id 0 for phone
        // and id 1 for passWord.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags that mapBindings used to find the views leaves those tags free for
        // other use.
        this.activityLoginForgetPassword.setTag(null);
        this.activityLoginPassword.setTag(null);
        this.activityLoginPasswordSwitch.setTag(null);
        this.activityLoginPhone.setTag(null);
        this.activityLoginSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8 alone. Every branch test in executeBindings includes that bit, so
     * the next pass recomputes all views and reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning executeBindings still has work to do.
     */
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
     * Accepts only BR.loginViewModel. Any other id leaves the binding untouched and returns false,
     * so the caller can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which selects the phone, password and click branches (0xd, 0xe, 0xc) but not
     * the watcher branch. The rebind runs later, so several calls before it collapse into one
     * pass.
     */
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes, where localFieldId is the id given to
     * updateRegistration. Returning true asks ViewDataBinding for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change counts (BR._all, which ObservableField.set sends). Other property
     * ids are ignored and return false.
     */
    private boolean onChangeLoginViewModelPhone(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the phone callback, but marking bit 0x2.
     */
    private boolean onChangeLoginViewModelPassWord(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPassWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so a change arriving mid-pass sets fresh bits for
     * the next pass instead of being lost. Each branch tests its own bit plus 0x4 and 0x8. For
     * example, a phone edit sets 0x1, so 0xd matches but 0xe and 0xc do not, and only the phone
     * text and its clear button are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPhone = null;
        java.lang.String loginViewModelPhoneGet = null;
        boolean loginViewModelPhoneIsEmpty = false;
        int loginViewModelPhoneIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPassWord = null;
        java.lang.String loginViewModelPassWordGet = null;
        boolean loginViewModelPassWordIsEmpty = false;
        int loginViewModelPassWordIsEmptyViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener loginViewModelLogin = null;
        android.view.View.OnClickListener loginViewModelForgetPassWord = null;
        BindingCommand loginViewModelDeletePhoneCommand = null;
        BindingCommand loginViewModelDeleteCodeCommand = null;
        BindingCommand loginViewModelDeletePassCommand = null;
        com.velmemex.main.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;

        // 0xf covers all four source bits; when none is set, every read and every view update
        // below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.phone
                        loginViewModelPhone = loginViewModel.phone;
                    }
                    // Re-subscribes slot 0 to the current phone field, which moves the listener
                    // off a field from an earlier ViewModel. Passing null just drops the
                    // subscription.
                    updateRegistration(0, loginViewModelPhone);


                    if (loginViewModelPhone != null) {
                        // read loginViewModel.phone.get()
                        loginViewModelPhoneGet = loginViewModelPhone.get();
                    }


                    // read StringUtils.isEmpty(loginViewModel.phone.get())
                    loginViewModelPhoneIsEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(loginViewModelPhoneGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(loginViewModelPhoneIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read StringUtils.isEmpty(loginViewModel.phone.get()) ? View.GONE : View.VISIBLE
                    loginViewModelPhoneIsEmptyViewGONEViewVISIBLE = ((loginViewModelPhoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.passWord
                        loginViewModelPassWord = loginViewModel.passWord;
                    }
                    // Slot 1 follows the current passWord field the same way slot 0 follows phone.
                    updateRegistration(1, loginViewModelPassWord);


                    if (loginViewModelPassWord != null) {
                        // read loginViewModel.passWord.get()
                        loginViewModelPassWordGet = loginViewModelPassWord.get();
                    }


                    // read StringUtils.isEmpty(loginViewModel.passWord.get())
                    loginViewModelPassWordIsEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(loginViewModelPassWordGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(loginViewModelPassWordIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read StringUtils.isEmpty(loginViewModel.passWord.get()) ? View.GONE : View.VISIBLE
                    loginViewModelPassWordIsEmptyViewGONEViewVISIBLE = ((loginViewModelPassWordIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Click targets change only with the ViewModel itself, so they are read only on 0x4 or
            // 0x8. A null ViewModel leaves them null, which removes the listeners below.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.login
                        loginViewModelLogin = loginViewModel.login;
                        // read loginViewModel.forgetPassWord
                        loginViewModelForgetPassWord = loginViewModel.forgetPassWord;
                        // read loginViewModel.deletePhoneCommand
                        loginViewModelDeletePhoneCommand = loginViewModel.deletePhoneCommand;
                        // read loginViewModel.deleteCodeCommand
                        loginViewModelDeleteCodeCommand = loginViewModel.deleteCodeCommand;
                        // read loginViewModel.deletePassCommand
                        loginViewModelDeletePassCommand = loginViewModel.deletePassCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.activityLoginForgetPassword.setOnClickListener(loginViewModelForgetPassWord);
            // The eye icon is wired to deletePassCommand, while the password clear button on slot
            // 4 gets deleteCodeCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityLoginPasswordSwitch, loginViewModelDeletePassCommand, false);
            this.activityLoginSubmit.setOnClickListener(loginViewModelLogin);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, loginViewModelDeletePhoneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, loginViewModelDeleteCodeCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginPassword, loginViewModelPassWordGet);
            // The password text and its clear button update together, so the button never shows
            // for an empty field.
            this.mboundView4.setVisibility(loginViewModelPassWordIsEmptyViewGONEViewVISIBLE);
        }
        // Only a full refresh installs the watchers. The inverse listeners read mLoginViewModel
        // each time they fire, so a new ViewModel needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activityLoginPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginPhone, loginViewModelPhoneGet);
            // For phone null or "" the clear button is GONE; for "12" it is VISIBLE.
            this.mboundView2.setVisibility(loginViewModelPhoneIsEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.phone
        flag 1 (0x2L): loginViewModel.passWord
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isEmpty(loginViewModel.phone.get()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtils.isEmpty(loginViewModel.phone.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): StringUtils.isEmpty(loginViewModel.passWord.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): StringUtils.isEmpty(loginViewModel.passWord.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
