/*
 * Turns a UserClassViewModel into a RecyclerView list. The setter marks bit 0 of mDirtyFlags and
 * asks for a rebind; executeBindings later takes and clears the flags and passes the model's
 * itemBinding, observableList and mAdapter to BindingRecyclerViewAdapters. The flags are only
 * touched inside synchronized(this). Nothing inside the model is observed, so only setting the
 * model again or invalidateAll rebinds.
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
 * Binds user_class_fragment to a UserClassViewModel: the RecyclerView shows observableList through itemBinding and mAdapter.
 */
public class UserClassFragmentBindingImpl extends UserClassFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the title's id to slot 2; slots 0 and 1 hold the root LinearLayout and the
        // RecyclerView.
        sViewsWithIds.put(R.id.activity_reset_password_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public UserClassFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserClassFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velmemex.base.view.CustomTitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass sets up the list even before a model is
        // given; the adapter then gets a null item binding, list and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone meets the 0x3 mask in executeBindings,
                // which rebinds everything there is.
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
        if (BR.userClassViewModel == variableId) {
            setUserClassViewModel((com.velmemex.user.viewmodel.UserClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserClassViewModel(@Nullable com.velmemex.user.viewmodel.UserClassViewModel userClassViewModel) {
        this.mUserClassViewModel = userClassViewModel;
        synchronized(this) {
            // Bit 0 marks a new model; notifyPropertyChanged tells listeners on this binding, and
            // requestRebind schedules executeBindings rather than running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userClassViewModel);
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
            // Clearing under the same lock means a setter that runs during this pass sets its bit
            // again and gets another pass.
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.UserClassViewModel userClassViewModel = mUserClassViewModel;
        // Either bit rebinds the list: a new model gives 0x1 & 0x3 = 0x1, and invalidateAll gives
        // 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            // With a null model the item binding, list and adapter are all null; item ids and the
            // view holder factory are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, userClassViewModel == null ? null : (me.tatarka.bindingcollectionadapter2.ItemBinding) userClassViewModel.itemBinding, userClassViewModel == null ? null : userClassViewModel.observableList, userClassViewModel == null ? null : (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) userClassViewModel.mAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag: bits 0--1 the view model fields, bit 0 the view model, bit 1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
