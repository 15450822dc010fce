/*
 * Fills the base class's view fields from the layout and keeps the web view's URL in step with the
 * view model. mDirtyFlags holds three bits: 0x1 when the observed url field changes, 0x2 when a
 * new view model is set, 0x4 after invalidateAll. Any of them makes executeBindings re-read url,
 * re-register for its changes and call BridgeWebViewAdapter.setUrl. The flags are copied and
 * cleared under the object's lock, so a change that arrives during a pass is kept for the next
 * one.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class ActivityExaminationaBindingImpl extends ActivityExaminationaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: status bar 2, progress bar 3, video frame
        // 4; slots 0 and 1 go to the parent layout and web view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.video_fragment, 4);
    }

    public ActivityExaminationaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots mapBindings fills, one per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExaminationaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the url ObservableField, which executeBindings registers at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.examinationParentLayout.setTag(null);
        this.examinationWebView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass pushes the initial URL even if no model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces pending bits with 0x4; nothing is lost
                // because executeBindings treats all three bits alike through the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        if (BR.examinationViewModel == variableId) {
            setExaminationViewModel((com.velmemex.exam.viewModel.ExaminationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setExaminationViewModel(@Nullable com.velmemex.exam.viewModel.ExaminationViewModel ExaminationViewModel) {
        this.mExaminationViewModel = ExaminationViewModel;
        synchronized(this) {
            // 0x2 records that the model reference itself changed, which forces url to be read
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.examinationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the slot used in updateRegistration for url; no other slot is registered, so
        // any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeExaminationViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExaminationViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ExaminationViewModelUrl, int fieldId) {
        // An ObservableField reports its value change with BR._all; any other field id sets no
        // flag and requests no rebind.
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
            // Copying and zeroing the flags in one locked step means a flag set during this pass
            // survives to trigger the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String examinationViewModelUrlGet = null;
        com.velmemex.exam.viewModel.ExaminationViewModel examinationViewModel = mExaminationViewModel;
        androidx.databinding.ObservableField<java.lang.String> examinationViewModelUrl = null;

        // 0x7 covers all three flags, so a new model, a url change or a full invalidate each lead
        // to a fresh read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (examinationViewModel != null) {
                    // read examinationViewModel.url
                    examinationViewModelUrl = examinationViewModel.url;
                }
                // Moves the listener onto the current url field; passing null when the model is
                // null drops the listener on the old field.
                updateRegistration(0, examinationViewModelUrl);


                if (examinationViewModelUrl != null) {
                    // read examinationViewModel.url.get()
                    examinationViewModelUrlGet = examinationViewModelUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null url field leaves the string null, and null is what setUrl
            // receives.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setUrl(this.examinationWebView, examinationViewModelUrlGet);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x4
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examinationViewModel.url
        flag 1 (0x2L): examinationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
