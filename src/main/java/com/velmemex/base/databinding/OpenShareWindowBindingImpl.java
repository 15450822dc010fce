/*
 * Connects a share-window layout to a ShareViewModel. The constructor collects the layout's views
 * into numbered slots. Each change to the view model or to its observable list sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * instance lock. It attaches the model's list, adapter and item binding to gridView1, and its
 * cancel command to butomCancelButton, following the flag mapping at the end of the class.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.R;

public class OpenShareWindowBindingImpl extends OpenShareWindowBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by view id and hold views with no binding expressions; slots 0 to
        // 2 are the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.window_out_relative, 3);
        sViewsWithIds.put(R.id.relative_top_hub, 4);
        sViewsWithIds.put(R.id.rel_share_top, 5);
        sViewsWithIds.put(R.id.buttom_cancel, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OpenShareWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used, 0 through 6, one for each index used in the id table and in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OpenShareWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the view model's list, is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.butomCancelButton.setTag(null);
        this.gridView1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks everything dirty so the first pass runs even with no view model; in that case
        // the click command and every adapter argument are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, which drops the all-ones start value;
                // 0x4 alone falls inside both the 0x7 and 0x6 masks, so every binding runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the shareViewModel variable belongs to this layout; any other id returns false and
        // leaves the binding unchanged.
        if (BR.shareViewModel == variableId) {
            setShareViewModel((com.velmemex.base.viewModel.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareViewModel(@Nullable com.velmemex.base.viewModel.ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both masks in executeBindings, so a new view model refreshes
            // both the list binding and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the list registered by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeShareViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ShareViewModelObservableList, int fieldId) {
        // Only the BR._all field id sets bit 0x1 and returns true; any other id marks nothing and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.base.viewModel.ShareViewModel shareViewModel = mShareViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> shareViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter shareViewModelShareAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding shareViewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand shareViewModelCancelCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (shareViewModel != null) {
                    // read ShareViewModel.observableList
                    shareViewModelObservableList = shareViewModel.observableList;
                    // read ShareViewModel.shareAdapter
                    shareViewModelShareAdapter = shareViewModel.shareAdapter;
                    // read ShareViewModel.itemBinding
                    shareViewModelItemBinding = shareViewModel.itemBinding;
                }
                // Field 0 is re-registered on every pass, so the listener follows whichever list
                // the current view model holds; that list is null when there is no model.
                updateRegistration(0, shareViewModelObservableList);


                // The cancel command is read only for bit 0x2 or 0x4, so a change that sets only
                // 0x1 (the list) leaves the click handler as it is.
                if((dirtyFlags & 0x6L) != 0) {
                    if (shareViewModel != null) {
                        // read ShareViewModel.cancelCommand
                        shareViewModelCancelCommand = shareViewModel.cancelCommand;
                    }
                }
        }
        // For example, after a list change dirtyFlags is 0x1; 0x1 & 0x6 is 0, so only the adapter
        // block below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.butomCancelButton, shareViewModelCancelCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // No item ids or view holder factory are supplied, so both are passed as typed nulls.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.gridView1, shareViewModelItemBinding, shareViewModelObservableList, shareViewModelShareAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareViewModel.observableList
        flag 1 (0x2L): shareViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
