/*
 * Connects the change-phone layout to a ChangePhoneViewModel in both directions. Three
 * ObservableField<String> values (phone, code, codeCountDown) are pushed into the newPhone and
 * code EditTexts and the codetv TextView. Three text watchers write what those views show back
 * into the same fields, and three click commands are attached to codetv, an image view and a
 * button. Each view-model swap or field change sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings later copies and clears the bits under the object's lock and refreshes only the
 * views whose bits are set; the bit meanings are listed at the bottom of the class.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class ChangePhoneFragmentBindingImpl extends ChangePhoneFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are referenced by id only. mapBindings puts them in slots 6 and 7, after
        // slots 0 to 5, which hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 6);
        sViewsWithIds.put(R.id.et_change_phone, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image view in slot 2. Its visibility follows whether phone is empty, and its clicks run
     * deletePhoneCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Button in slot 5, wired to sureCommand.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the code EditText. The view model and its field are both
        // null-checked, so an edit made while no view model is set, or while its field is null, is
        // dropped instead of throwing.
        @Override
        public void onChange() {
            // write the edited text back into changePhoneViewModel.code
            java.lang.String codeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            com.velmemex.user.viewmodel.ChangePhoneViewModel changePhoneViewModel = mChangePhoneViewModel;
            if (changePhoneViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> changePhoneViewModelCode = changePhoneViewModel.code;
                if (changePhoneViewModelCode != null) {
                    changePhoneViewModelCode.set(codeText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener codetvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on any text change of codetv, including the change made when codeCountDown is
        // bound into it, so the shown text is copied back into the same field.
        @Override
        public void onChange() {
            // write the shown text back into changePhoneViewModel.codeCountDown
            java.lang.String codetvText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codetv);
            com.velmemex.user.viewmodel.ChangePhoneViewModel changePhoneViewModel = mChangePhoneViewModel;
            if (changePhoneViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> changePhoneViewModelCodeCountDown = changePhoneViewModel.codeCountDown;
                if (changePhoneViewModelCodeCountDown != null) {
                    changePhoneViewModelCodeCountDown.set(codetvText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies newPhone's text into phone. That change sets bit 0x1, so the next pass recomputes
        // the delete icon's visibility from the new text.
        @Override
        public void onChange() {
            // write the edited text back into changePhoneViewModel.phone
            java.lang.String newPhoneText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPhone);
            com.velmemex.user.viewmodel.ChangePhoneViewModel changePhoneViewModel = mChangePhoneViewModel;
            if (changePhoneViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> changePhoneViewModelPhone = changePhoneViewModel.phone;
                if (changePhoneViewModelPhone != null) {
                    changePhoneViewModelPhone.set(newPhoneText);
                }
            }
        }
    };

    public ChangePhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views. The root and bound
        // views sit at indices 0 to 5, and the two id-only views sit at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding watches: local ids 0 (phone), 1 (code)
        // and 2 (codeCountDown), as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.velmemex.base.view.CustomTitleView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view, once the view has been
        // captured.
        this.code.setTag(null);
        this.codetv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.newPhone.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 (flag 4) alone makes every block in
                // executeBindings run, because each mask there (0x1f, 0x19, 0x1a, 0x18, 0x1c,
                // 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view may still hold an outdated value. The read takes the
            // same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable set by its BR id. Any other id returns false and leaves the
        // binding untouched.
        if (BR.changePhoneViewModel == variableId) {
            setChangePhoneViewModel((com.velmemex.user.viewmodel.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePhoneViewModel(@Nullable com.velmemex.user.viewmodel.ChangePhoneViewModel ChangePhoneViewModel) {
        this.mChangePhoneViewModel = ChangePhoneViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in the 0x19, 0x1a, 0x18 and 0x1c masks, so swapping the view model
            // re-reads all three fields and the three commands. The watchers, gated by 0x10 only,
            // stay as they were installed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.changePhoneViewModel);
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable reports a change. localFieldId is
        // the id given to updateRegistration, so 0, 1 and 2 map to phone, code and codeCountDown.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePhoneViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangePhoneViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangePhoneViewModelCodeCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePhoneViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ChangePhoneViewModelPhone, int fieldId) {
        // ObservableField reports its changes with BR._all, so only that id marks phone dirty. Any
        // other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneViewModelCode(androidx.databinding.ObservableField<java.lang.String> ChangePhoneViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x1a masks, so a change to code refreshes just the
                    // code EditText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneViewModelCodeCountDown(androidx.databinding.ObservableField<java.lang.String> ChangePhoneViewModelCodeCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only the 0x1c masks, which cover the countdown text shown in
                    // codetv.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes mDirtyFlags in one locked step. A change that arrives during the
        // update then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ChangePhoneViewModelPhoneViewVISIBLE = 0;
        java.lang.String changePhoneViewModelPhoneGet = null;
        java.lang.String changePhoneViewModelCodeGet = null;
        java.lang.String changePhoneViewModelCodeCountDownGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePhoneViewModelDeletePhoneCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePhoneViewModelSureCommand = null;
        androidx.databinding.ObservableField<java.lang.String> changePhoneViewModelCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changePhoneViewModelCodeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> changePhoneViewModelPhone = null;
        // The view model is read once into a local, so a swap made during this pass cannot mix two
        // view models' values. The swap's own 0x8 bit triggers a later pass.
        com.velmemex.user.viewmodel.ChangePhoneViewModel changePhoneViewModel = mChangePhoneViewModel;
        androidx.databinding.ObservableField<java.lang.String> changePhoneViewModelCodeCountDown = null;
        boolean changePhoneViewModelPhoneEmpty = false;

        // 0x1f is the union of flags 0 to 4; when none of them is set, nothing is read. Flags 5
        // and 6 are only ever set on the local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = phone (0x1) | view model (0x8) | full refresh (0x10).
            if((dirtyFlags & 0x19L) != 0) {
                if (changePhoneViewModel != null) {
                    // read changePhoneViewModel.phone
                    changePhoneViewModelPhone = changePhoneViewModel.phone;
                }
                // Moves the local-id-0 listener onto the current phone field, dropping any
                // listener on a previous field. With a null field the registration is removed, so
                // phone changes go unnoticed until a field is registered again.
                updateRegistration(0, changePhoneViewModelPhone);

                if (changePhoneViewModelPhone != null) {
                    // read changePhoneViewModel.phone.get()
                    changePhoneViewModelPhoneGet = changePhoneViewModelPhone.get();
                }

                    // read StringUtils.isEmpty(changePhoneViewModel.phone.get())
                    changePhoneViewModelPhoneEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(changePhoneViewModelPhoneGet);
                // Flags 5 and 6 record the outcome of the emptiness test on the local copy only.
                // mDirtyFlags never receives them.
                if((dirtyFlags & 0x19L) != 0) {
                    if(changePhoneViewModelPhoneEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // the delete icon is hidden while the phone field is empty
                    ChangePhoneViewModelPhoneViewVISIBLE = ((changePhoneViewModelPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a = code (0x2) | view model | full refresh. This block re-registers local id 1 on
            // the current code field.
            if((dirtyFlags & 0x1aL) != 0) {
                if (changePhoneViewModel != null) {
                    // read changePhoneViewModel.code
                    changePhoneViewModelCode = changePhoneViewModel.code;
                }
                updateRegistration(1, changePhoneViewModelCode);

                if (changePhoneViewModelCode != null) {
                    // read changePhoneViewModel.code.get()
                    changePhoneViewModelCodeGet = changePhoneViewModelCode.get();
                }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is swapped or everything is refreshed.
            if((dirtyFlags & 0x18L) != 0) {
                if (changePhoneViewModel != null) {
                    // read changePhoneViewModel.codeCommand
                    changePhoneViewModelCodeCommand = changePhoneViewModel.codeCommand;
                    // read changePhoneViewModel.deletePhoneCommand
                    changePhoneViewModelDeletePhoneCommand = changePhoneViewModel.deletePhoneCommand;
                    // read changePhoneViewModel.sureCommand
                    changePhoneViewModelSureCommand = changePhoneViewModel.sureCommand;
                }
            }
            // 0x1c = codeCountDown (0x4) | view model | full refresh. This block registers local
            // id 2 on the current codeCountDown field.
            if((dirtyFlags & 0x1cL) != 0) {
                if (changePhoneViewModel != null) {
                    // read changePhoneViewModel.codeCountDown
                    changePhoneViewModelCodeCountDown = changePhoneViewModel.codeCountDown;
                }
                updateRegistration(2, changePhoneViewModelCodeCountDown);

                if (changePhoneViewModelCodeCountDown != null) {
                    // read changePhoneViewModel.codeCountDown.get()
                    changePhoneViewModelCodeCountDownGet = changePhoneViewModelCodeCountDown.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter leaves the view alone when its text already equals the value, so text
            // the user just typed and wrote back is not reset under the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, changePhoneViewModelCodeGet);
        }
        // Only a full refresh installs the watchers: the first pass after construction and any
        // pass after invalidateAll. They still follow later view-model swaps, because each
        // listener reads mChangePhoneViewModel at the moment of the change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codetv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codetvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codetv, changePhoneViewModelCodeCountDownGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three click handlers are rebound together whenever the view model is swapped.
            // With a null view model, null commands are passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.codetv, changePhoneViewModelCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, changePhoneViewModelDeletePhoneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, changePhoneViewModelSureCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility and text are applied together from the same read of phone. For example,
            // "" gives GONE for the delete icon and "5" gives VISIBLE.
            this.mboundView2.setVisibility(ChangePhoneViewModelPhoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPhone, changePhoneViewModelPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePhoneViewModel.phone
        flag 1 (0x2L): changePhoneViewModel.code
        flag 2 (0x4L): changePhoneViewModel.codeCountDown
        flag 3 (0x8L): changePhoneViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): StringUtils.isEmpty(changePhoneViewModel.phone.get()) is false
        flag 6 (0x40L): StringUtils.isEmpty(changePhoneViewModel.phone.get()) is true
    flag mapping end*/
}
