/*
 * Fills one class row from a UserClassItemViewModel. The setter marks bit 0 of mDirtyFlags and
 * asks for a rebind; executeBindings takes and clears the flags, then sets the click command,
 * image, name and course count. mDirtyFlags is read and written only under synchronized(this). No
 * member of the model is registered as observable, so a change inside mClassInfo shows only once
 * the model is set again or invalidateAll runs.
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
 * Binds user_class_item_layout to a UserClassItemViewModel: class image, name and course count; a tap chooses the class.
 */
public class UserClassItemLayoutBindingImpl extends UserClassItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no view here is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public UserClassItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root row, the image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserClassItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in the model is listened to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with bit 1 set, so the first pass binds even while the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.userClassItemViewModel == variableId) {
            setUserClassItemViewModel((com.velmemex.user.viewmodel.UserClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserClassItemViewModel(@Nullable com.velmemex.user.viewmodel.UserClassItemViewModel userClassItemViewModel) {
        this.mUserClassItemViewModel = userClassItemViewModel;
        synchronized(this) {
            // Bit 0 marks a new model; requestRebind schedules executeBindings instead of running
            // it at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userClassItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field i of the view model sets bit i; only a whole-field change (BR._all) counts.
        if (localFieldId < 0 && fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets a setter that runs during this pass set its
            // bit again for the next one.
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.UserClassItemViewModel userClassItemViewModel = mUserClassItemViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A tap anywhere on the row runs chooseCourseCommand; with no model the command is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, userClassItemViewModel == null ? null : userClassItemViewModel.chooseCourseCommand, false);
            // Null either when there is no model or when its mClassInfo is null; each view below
            // then gets null.
            com.velmemex.user.bean.MyClassInfoBean.ClassInfo classInfo = userClassItemViewModel == null ? null : userClassItemViewModel.mClassInfo;
            // Passes the class image URL together with R.mipmap.indicator_noselected to the image
            // adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, classInfo == null ? null : classInfo.getClassImg(), R.mipmap.indicator_noselected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, classInfo == null ? null : classInfo.getName());
            // For a course count of 5 this builds "共5门课"; with no classInfo the text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, classInfo == null ? null : ("共" + classInfo.getCourseCount() + "门课"));
        }
    }
    // dirty flag: bits 0--1 the view model fields, bit 0 the view model, bit 1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
