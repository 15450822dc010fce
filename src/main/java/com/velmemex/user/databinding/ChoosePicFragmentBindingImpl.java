/*
 * Binds the choose-picture layout to a ChoosePicViewModel by attaching three click commands:
 * localCommand to localPic, photoCommand to takePhoto and finishCommand to the LinearLayout in
 * slot 3. The commands are plain fields, so no observables are registered. Only a view-model swap
 * (bit 0x1) or a full refresh (bit 0x2) marks the binding dirty, and executeBindings then re-reads
 * all three commands and reattaches them.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class ChoosePicFragmentBindingImpl extends ChoosePicFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cancel is found by id only and lands in slot 4, after slots 0 to 3, which hold the root
        // and the bound views.
        sViewsWithIds.put(R.id.cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ChoosePicFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, localPic at 1, takePhoto at 2, the LinearLayout at 3 and
        // cancel at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChoosePicFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.localPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.takePhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both 0x3 masks in executeBindings, so a full refresh reattaches all
                // three click commands.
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
        if (BR.choosePicViewModel == variableId) {
            setChoosePicViewModel((com.velmemex.user.viewmodel.ChoosePicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChoosePicViewModel(@Nullable com.velmemex.user.viewmodel.ChoosePicViewModel ChoosePicViewModel) {
        this.mChoosePicViewModel = ChoosePicViewModel;
        synchronized(this) {
            // 0x1 alone also matches the 0x3 masks, so swapping the view model, even to null,
            // reattaches every handler in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choosePicViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a swap made during the pass sets new
            // bits and is applied in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand choosePicViewModelLocalCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand choosePicViewModelPhotoCommand = null;
        com.velmemex.user.viewmodel.ChoosePicViewModel choosePicViewModel = mChoosePicViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand choosePicViewModelFinishCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, all three commands stay null and are passed as null to
                // the click adapter.
                if (choosePicViewModel != null) {
                    // read choosePicViewModel.localCommand
                    choosePicViewModelLocalCommand = choosePicViewModel.localCommand;
                    // read choosePicViewModel.photoCommand
                    choosePicViewModelPhotoCommand = choosePicViewModel.photoCommand;
                    // read choosePicViewModel.finishCommand
                    choosePicViewModelFinishCommand = choosePicViewModel.finishCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.localPic, choosePicViewModelLocalCommand, false);
            // finishCommand goes to the LinearLayout in slot 3, not to the cancel TextView, which
            // gets no handler from this binding.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, choosePicViewModelFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.takePhoto, choosePicViewModelPhotoCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choosePicViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
