/*
 * Drives one share row from a ShareItemViewModel using four dirty bits: iconRes changed, resName
 * changed, model replaced, and invalidateAll. Each view has its own mask in executeBindings, so a
 * change to one observable refreshes only the view that reads it. iconRes and resName are tracked
 * as local fields 0 and 1 through updateRegistration, which routes their change callbacks into
 * onFieldChange. itemClickCommand is a plain field, read only when the model is replaced or
 * everything is invalidated.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;

public class ItemShareOpenBindingImpl extends ItemShareOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All three mapped views are found through binding tags, which
        // the constructor then clears.
        sViewsWithIds = null;
    }

    public ItemShareOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: bindings[0] is the root RelativeLayout, 1 is the image and 2 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the indices 0 and 1 passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.openImg.setTag(null);
        this.openLable.setTag(null);
        this.relShareTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 appears in every mask in executeBindings (0xd, 0xc, 0xe), so one pass after
            // invalidateAll updates all three views.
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
        if (BR.shareItemViewModel == variableId) {
            setShareItemViewModel((com.velmemex.base.viewModel.ShareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareItemViewModel(@Nullable com.velmemex.base.viewModel.ShareItemViewModel ShareItemViewModel) {
        this.mShareItemViewModel = ShareItemViewModel;
        synchronized(this) {
            // 0x4 is also in all three masks, so a new model refreshes the icon, the label and the
            // click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shareItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so 0 is iconRes and 1 is resName.
        switch (localFieldId) {
            case 0 :
                return onChangeShareItemViewModelIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeShareItemViewModelResName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareItemViewModelIconRes(androidx.databinding.ObservableInt ShareItemViewModelIconRes, int fieldId) {
        // ObservableInt and ObservableField report value changes with BR._all; other ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareItemViewModelResName(androidx.databinding.ObservableField<java.lang.String> ShareItemViewModelResName, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock. Changes arriving mid-pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.base.viewModel.ShareItemViewModel shareItemViewModel = mShareItemViewModel;
        // Defaults apply when the model or its observable is null: icon 0, label null, command
        // null.
        int shareItemViewModelIconResGet = 0;
        androidx.databinding.ObservableField<java.lang.String> shareItemViewModelResName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand shareItemViewModelItemClickCommand = null;
        androidx.databinding.ObservableInt shareItemViewModelIconRes = null;
        java.lang.String shareItemViewModelResNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: if only resName changed, dirtyFlags is 0x2 and 0x2 &
            // 0xd is 0, so the icon is neither re-read nor re-set while the 0xe branch still runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (shareItemViewModel != null) {
                        // read shareItemViewModel.iconRes
                        shareItemViewModelIconRes = shareItemViewModel.iconRes;
                    }
                    // Moves the slot 0 listener to the current iconRes, or drops it when there is
                    // none.
                    updateRegistration(0, shareItemViewModelIconRes);


                    if (shareItemViewModelIconRes != null) {
                        // read shareItemViewModel.iconRes.get()
                        shareItemViewModelIconResGet = shareItemViewModelIconRes.get();
                    }
            }
            // 0xc omits both observable bits, so the command is re-read only on a new model or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (shareItemViewModel != null) {
                        // read shareItemViewModel.itemClickCommand
                        shareItemViewModelItemClickCommand = shareItemViewModel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (shareItemViewModel != null) {
                        // read shareItemViewModel.resName
                        shareItemViewModelResName = shareItemViewModel.resName;
                    }
                    // The slot 1 listener follows the current resName, or is dropped when it is
                    // null.
                    updateRegistration(1, shareItemViewModelResName);


                    if (shareItemViewModelResName != null) {
                        // read shareItemViewModel.resName.get()
                        shareItemViewModelResNameGet = shareItemViewModelResName.get();
                    }
            }
        }
        // The view writes reuse the read masks, so a view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.openImg, shareItemViewModelIconResGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openLable, shareItemViewModelResNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relShareTop, shareItemViewModelItemClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareItemViewModel.iconRes
        flag 1 (0x2L): shareItemViewModel.resName
        flag 2 (0x4L): shareItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
