/*
 * Binds the settings layout to a SystemSettingViewModel in both directions. In the forward
 * direction, setSystemSettingViewModel and the observable callbacks for visible and schoolName set
 * bits in mDirtyFlags. executeBindings snapshots those bits, wires five rows to click commands,
 * shows or hides the change-school row and writes the school name. In the reverse direction, a
 * text watcher installed on the first full pass calls an InverseBindingListener that copies the
 * school-name TextView's text back into schoolName. The constructor calls invalidateAll, so that
 * first pass runs before any model change.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SystemSettingFragmentBindingImpl extends SystemSettingFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id fill slots 7 to 12 of the bindings array.
        sViewsWithIds.put(R.id.activity_reset_password_title, 7);
        sViewsWithIds.put(R.id.activity_setting_change_school_tv, 8);
        sViewsWithIds.put(R.id.activity_setting_change_school_img, 9);
        sViewsWithIds.put(R.id.activity_setting_change_school_divider, 10);
        sViewsWithIds.put(R.id.activity_setting_offiine_toggleBtn, 11);
        sViewsWithIds.put(R.id.activity_setting_message_toggleBtn, 12);
    }
    /**
     * Root LinearLayout from slot 0, held so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The row in slot 6, which receives cancelAccountCommand as its click handler.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener activitySettingChangeShoolNameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the view's current text and stores it into schoolName only when both the model and
        // its field are non-null; otherwise the edit is dropped. If set() changes the value, the
        // field notifies slot 1, which marks 0x2, and a later pass writes the value back to the
        // same view.
        @Override
        public void onChange() {
            // Inverse of systemSettingViewModel.schoolName
            //         is systemSettingViewModel.schoolName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activitySettingChangeShoolNameTv);
            // localize variables for thread safety
            // systemSettingViewModel
            com.velmemex.user.viewmodel.SystemSettingViewModel systemSettingViewModel = mSystemSettingViewModel;
            // systemSettingViewModel != null
            boolean systemSettingViewModelJavaLangObjectNull = false;
            // systemSettingViewModel.schoolName != null
            boolean systemSettingViewModelSchoolNameJavaLangObjectNull = false;
            // systemSettingViewModel.schoolName
            androidx.databinding.ObservableField<java.lang.String> systemSettingViewModelSchoolName = null;



            systemSettingViewModelJavaLangObjectNull = (systemSettingViewModel) != (null);
            if (systemSettingViewModelJavaLangObjectNull) {


                systemSettingViewModelSchoolName = systemSettingViewModel.schoolName;

                systemSettingViewModelSchoolNameJavaLangObjectNull = (systemSettingViewModelSchoolName) != (null);
                if (systemSettingViewModelSchoolNameJavaLangObjectNull) {




                    systemSettingViewModelSchoolName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public SystemSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SystemSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are visible (0) and schoolName (1).
        super(bindingComponent, root, 2
            , (com.velmemex.base.view.CustomTitleView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zcw.togglebutton.ToggleButton) bindings[12]
            , (com.zcw.togglebutton.ToggleButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.activitySettingChangeSchool.setTag(null);
        this.activitySettingChangeShoolNameTv.setTag(null);
        this.activitySettingClearRl.setTag(null);
        this.activitySettingPlayRl.setTag(null);
        this.activitySettingSubmitLog.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask (0xf, 0xc, 0xd, 0xe), and it alone selects the
                // text-watcher section.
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
        if (BR.systemSettingViewModel == variableId) {
            setSystemSettingViewModel((com.velmemex.user.viewmodel.SystemSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemSettingViewModel(@Nullable com.velmemex.user.viewmodel.SystemSettingViewModel SystemSettingViewModel) {
        this.mSystemSettingViewModel = SystemSettingViewModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc, 0xd and 0xe masks but not in 0x8, so the watcher is not
            // reinstalled. The listener reads mSystemSettingViewModel each time it runs, so it
            // targets the new model anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.systemSettingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is visible and slot 1 is schoolName. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSystemSettingViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSystemSettingViewModelSchoolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSystemSettingViewModelVisible(androidx.databinding.ObservableInt SystemSettingViewModelVisible, int fieldId) {
        // Only a BR._all notification counts; it sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemSettingViewModelSchoolName(androidx.databinding.ObservableField<java.lang.String> SystemSettingViewModelSchoolName, int fieldId) {
        // A BR._all change of schoolName sets bit 0x2.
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
        // The bits are copied and cleared under one lock, so changes made during the pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int systemSettingViewModelVisibleGet = 0;
        int systemSettingViewModelVisibleGetInt0ViewGONEViewVISIBLE = 0;
        com.velmemex.user.viewmodel.SystemSettingViewModel systemSettingViewModel = mSystemSettingViewModel;
        androidx.databinding.ObservableField<java.lang.String> systemSettingViewModelSchoolName = null;
        BindingCommand systemSettingViewModelCancelAccountCommand = null;
        androidx.databinding.ObservableInt systemSettingViewModelVisible = null;
        BindingCommand systemSettingViewModelChangeSchoolCommand = null;
        BindingCommand systemSettingViewModelSettingPlayCommand = null;
        BindingCommand systemSettingViewModelUpload = null;
        java.lang.String systemSettingViewModelSchoolNameGet = null;
        BindingCommand systemSettingViewModelCleanCacheCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // The commands are plain fields, not observables. They are reread only when the
                // model is replaced or everything is invalidated, so a command reassigned later
                // inside the model does not reach the views.
                if ((dirtyFlags & 0xcL) != 0 && systemSettingViewModel != null) {
                    // read systemSettingViewModel.settingPlayCommand
                    systemSettingViewModelSettingPlayCommand = systemSettingViewModel.settingPlayCommand;
                    // read systemSettingViewModel.cancelAccountCommand
                    systemSettingViewModelCancelAccountCommand = systemSettingViewModel.cancelAccountCommand;
                    // read systemSettingViewModel.cleanCacheCommand
                    systemSettingViewModelCleanCacheCommand = systemSettingViewModel.cleanCacheCommand;
                    // read systemSettingViewModel.upload
                    systemSettingViewModelUpload = systemSettingViewModel.upload;
                    // read systemSettingViewModel.changeSchoolCommand
                    systemSettingViewModelChangeSchoolCommand = systemSettingViewModel.changeSchoolCommand;
                }
            // 0xd covers visible, the model or everything.
            if ((dirtyFlags & 0xdL) != 0) {




                    if (systemSettingViewModel != null) {
                        // read systemSettingViewModel.visible
                        systemSettingViewModelVisible = systemSettingViewModel.visible;
                    }
                    // This re-points slot 0 at the current model's visible field, or at null when
                    // there is no model.
                    updateRegistration(0, systemSettingViewModelVisible);


                    if (systemSettingViewModelVisible != null) {
                        // read systemSettingViewModel.visible.get()
                        systemSettingViewModelVisibleGet = systemSettingViewModelVisible.get();
                    }
                    // read systemSettingViewModel.visible.get() == 0
                    boolean systemSettingViewModelVisibleGetInt0 = (systemSettingViewModelVisibleGet) == (0);
                // This check repeats the outer mask and records the branch in the local copy: 0x20
                // when the value is 0 and 0x10 otherwise.
                if((dirtyFlags & 0xdL) != 0) {
                    // The mapping is inverted: a value of 0 hides the change-school row and any
                    // other value, such as 1, shows it. A null model or field leaves the value at
                    // 0, so the row is hidden.
                    if(systemSettingViewModelVisibleGetInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read systemSettingViewModel.visible.get() == 0 ? View.GONE : View.VISIBLE
                systemSettingViewModelVisibleGetInt0ViewGONEViewVISIBLE = ((systemSettingViewModelVisibleGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe covers schoolName, the model or everything.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (systemSettingViewModel != null) {
                        // read systemSettingViewModel.schoolName
                        systemSettingViewModelSchoolName = systemSettingViewModel.schoolName;
                    }
                    // Slot 1 now tracks the current schoolName field, which the inverse listener
                    // also writes to.
                    updateRegistration(1, systemSettingViewModelSchoolName);


                    if (systemSettingViewModelSchoolName != null) {
                        // read systemSettingViewModel.schoolName.get()
                        systemSettingViewModelSchoolNameGet = systemSettingViewModelSchoolName.get();
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            this.activitySettingChangeSchool.setVisibility(systemSettingViewModelVisibleGetInt0ViewGONEViewVISIBLE);
        }
        // Each row's click is routed to its command. With no model, all five commands are null.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.activitySettingChangeSchool, systemSettingViewModelChangeSchoolCommand, false);
            ViewAdapter.onClickCommand(this.activitySettingClearRl, systemSettingViewModelCleanCacheCommand, false);
            ViewAdapter.onClickCommand(this.activitySettingPlayRl, systemSettingViewModelSettingPlayCommand, false);
            ViewAdapter.onClickCommand(this.activitySettingSubmitLog, systemSettingViewModelUpload, false);
            ViewAdapter.onClickCommand(this.mboundView6, systemSettingViewModelCancelAccountCommand, false);
        }
        // Writes the school name read above; it stays null when the model or field is null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activitySettingChangeShoolNameTv, systemSettingViewModelSchoolNameGet);
        }
        // Installed only on the all-views pass, so the watcher is added once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change inverse listener is supplied; the before, on and after text
            // callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activitySettingChangeShoolNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activitySettingChangeShoolNameTvandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): systemSettingViewModel.visible
        flag 1 (0x2L): systemSettingViewModel.schoolName
        flag 2 (0x4L): systemSettingViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): systemSettingViewModel.visible.get() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): systemSettingViewModel.visible.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
