/*
 * Fills the profile screen from a UserInfoViewModel and keeps it in step with five of its
 * ObservableFields. Each pass of executeBindings registers picUrl, phone, cardNo, sex and age as
 * local fields 0 to 4, so a later set on one of them comes back through onFieldChange, sets bit 0
 * to 4 of mDirtyFlags and leads to another pass. The model setter uses bit 5 and invalidateAll
 * uses bit 6. executeBindings takes and clears the flags under synchronized(this), rereads all
 * five values, then uses three masks to choose which views to write.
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
 * Binds user_info_fragment to a UserInfoViewModel: avatar, real name, sex, age, phone and ID card, each row opening its change.
 */
public class UserInfoFragmentBindingImpl extends UserInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title alone is found by id and goes to slot 12, after the twelve bound views in
        // slots 0 to 11.
        sViewsWithIds.put(R.id.activity_reset_password_title, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final org.kymjs.kjframe.widget.RoundImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public UserInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per ObservableField read in executeBindings; the ids 0 to 4 are also
        // their bit positions in mDirtyFlags.
        super(bindingComponent, root, 5
            , (com.velmemex.base.view.CustomTitleView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (org.kymjs.kjframe.widget.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Sets bit 6 so the first pass writes every view, with nulls while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6; all three masks in executeBindings include it, so every view is
                // rewritten.
                mDirtyFlags = 0x40L;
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
        if (BR.userInfoViewModel == variableId) {
            setUserInfoViewModel((com.velmemex.user.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfoViewModel(@Nullable com.velmemex.user.viewmodel.UserInfoViewModel userInfoViewModel) {
        this.mUserInfoViewModel = userInfoViewModel;
        synchronized(this) {
            // 0x20 is bit 5, also in all three masks; the next pass moves the field listeners from
            // the old model's fields to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field i of the view model sets bit i; only a whole-field change (BR._all) counts.
        if (localFieldId < 5 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a phone change arrives as localFieldId 1 and sets 1L << 1 = 0x2,
                // which only the 0x7f mask matches, so just the four text rows are rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other property id or field id leaves the flags alone and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change made during this pass sets its bit again and
            // gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.UserInfoViewModel userInfoViewModel = mUserInfoViewModel;
        // read userInfoViewModel.picUrl (field 0)
        androidx.databinding.ObservableField<java.lang.String> picUrlField = userInfoViewModel == null ? null : userInfoViewModel.picUrl;
        // Runs on every pass whatever the flags: it listens to the current picUrl field in slot 0
        // and drops the listener on any field held there before, or listens to none when the field
        // is null.
        updateRegistration(0, picUrlField);
        java.lang.String picUrlGet = picUrlField == null ? null : picUrlField.get();
        // read userInfoViewModel.phone (field 1)
        androidx.databinding.ObservableField<java.lang.String> phoneField = userInfoViewModel == null ? null : userInfoViewModel.phone;
        updateRegistration(1, phoneField);
        java.lang.String phoneGet = phoneField == null ? null : phoneField.get();
        // read userInfoViewModel.cardNo (field 2)
        androidx.databinding.ObservableField<java.lang.String> cardNoField = userInfoViewModel == null ? null : userInfoViewModel.cardNo;
        updateRegistration(2, cardNoField);
        java.lang.String cardNoGet = cardNoField == null ? null : cardNoField.get();
        // read userInfoViewModel.sex (field 3)
        androidx.databinding.ObservableField<java.lang.String> sexField = userInfoViewModel == null ? null : userInfoViewModel.sex;
        updateRegistration(3, sexField);
        java.lang.String sexGet = sexField == null ? null : sexField.get();
        // read userInfoViewModel.age (field 4)
        androidx.databinding.ObservableField<java.lang.String> ageField = userInfoViewModel == null ? null : userInfoViewModel.age;
        updateRegistration(4, ageField);
        java.lang.String ageGet = ageField == null ? null : ageField.get();
        // 0x7f covers bits 0 to 6, so any dirty bit, even a picUrl change alone, rewrites the sex,
        // age, phone and ID card text.
        if ((dirtyFlags & 0x7fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sexGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, phoneGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, cardNoGet);
        }
        // 0x61 is bits 0, 5 and 6: the avatar reloads for a new picUrl, a new model or
        // invalidateAll, never for a text field change; R.mipmap.mine_default_head goes to the
        // image adapter with the URL.
        if ((dirtyFlags & 0x61L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, picUrlGet, R.mipmap.mine_default_head);
        }
        // 0x60 is bits 5 and 6 only: the row commands and realName are read as plain members, not
        // as observables, so changes to them show only after the model is set again or
        // invalidateAll runs.
        if ((dirtyFlags & 0x60L) != 0) {
            // The head row in slot 1 carries changeHead, and rows 4, 6, 8 and 10 carry the sex,
            // age, phone and ID card changes; with no model each command is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, userInfoViewModel == null ? null : userInfoViewModel.changeHead, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, userInfoViewModel == null ? null : userInfoViewModel.changeSex, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, userInfoViewModel == null ? null : userInfoViewModel.changeAge, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, userInfoViewModel == null ? null : userInfoViewModel.changePhone, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, userInfoViewModel == null ? null : userInfoViewModel.changeId, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoViewModel == null ? null : userInfoViewModel.realName);
        }
    }
    // dirty flag: bits 0-4 the view model fields, bit 5 the view model, bit 6 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
