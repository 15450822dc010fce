/*
 * Implements the face recognition binding. It locates the layout's views, holds the binding of the
 * included photo_label layout, and pushes the FaceRecognitionViewModel into that include and into
 * the upload button's click command. Changes are recorded as bits in mDirtyFlags under the object
 * lock: setFaceNewViewModel and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears those bits and applies the work. The view model is bound only as a whole
 * object; no observable inside it is registered, so changes within it never make this class
 * rebind.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.R;

public class ActivityFaceRecognitionBindingImpl extends ActivityFaceRecognitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots. Slot 0 is the root and slots 1 and 2 are tagged bound views.
        // Slot 3 is the photo_label binding included inside view 0. Slots 4 to 13 are found
        // through the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"photo_label"},
            new int[] {3},
            new int[] {R.layout.photo_label});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texture_view, 4);
        sViewsWithIds.put(R.id.ll_tips, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.tv_02, 7);
        sViewsWithIds.put(R.id.tv_03, 8);
        sViewsWithIds.put(R.id.rl_root, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.ll_root_tips, 11);
        sViewsWithIds.put(R.id.tips, 12);
        sViewsWithIds.put(R.id.next, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.velmemex.base.databinding.PhotoLabelBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    // long estimation of the change flags for data and dirty bindings state
    private long mDirtyFlags = -1L;

    public ActivityFaceRecognitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views and the include binding in slot order;
        // the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFaceRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered here, which is why
        // onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[1]
            , (com.velmemex.base.view.AutoFitSurfaceView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (com.velmemex.base.databinding.PhotoLabelBinding) bindings[3];
        // Marks the include as contained, so its rebind requests go through this binding and are
        // executed by executeBindingsOn below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.takePhoto2.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass applies the current view model and sets the click
        // command even if no model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the -1 field initializer. 0x2 alone
                // suffices because executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the include so both layouts refresh on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the include, since that work runs from this binding's
        // executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set the variable by BR id; any other id returns false so the caller
        // knows it was not consumed.
        if (BR.faceNewViewModel == variableId) {
            setFaceNewViewModel((com.velmemex.base.viewModel.FaceRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceNewViewModel(@Nullable com.velmemex.base.viewModel.FaceRecognitionViewModel FaceNewViewModel) {
        this.mFaceNewViewModel = FaceNewViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; notifyPropertyChanged then lets anything observing
            // this binding react.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.faceNewViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.base.viewModel.FaceRecognitionViewModel faceNewViewModel = mFaceNewViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand uploadPhotoOnClickCommand = null;

        // Mask 0x3 covers a new view model (0x1) or a full invalidation (0x2). With a null model
        // the command stays null and null is passed to the click adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (faceNewViewModel != null) {
                    // read faceNewViewModel.uploadPhoto
                    uploadPhotoOnClickCommand = faceNewViewModel.uploadPhoto;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setFaceNewViewModel(faceNewViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.takePhoto2, uploadPhotoOnClickCommand, false);
        }
        // Runs the include's pending bindings now that it has just been handed the view model.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): faceNewViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
