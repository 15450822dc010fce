/*
 * Concrete binding for live_ppt_layout with no binding expressions. The constructor maps five
 * views, passes four of them to the base class and keeps the root LinearLayout itself.
 * setLivePPTModel only stores the model, and executeBindings only clears the dirty bits, so no
 * view is ever updated from the model.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePPTViewModel;

public class LivePptLayoutBindingImpl extends LivePptLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 1 to 4; slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data_view, 1);
        sViewsWithIds.put(R.id.web_view_parent, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.examination_web_view, 4);
    }
    /**
     * The root LinearLayout from slot 0 is held here and is not exposed through the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LivePptLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LivePptLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding never registers an observable.
        super(bindingComponent, root, 0
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[4]
            , (android.view.View) bindings[1]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) only makes hasPendingBindings true until the next executeBindings
                // clears it.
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
        // Only the livePPTModel variable is accepted. Any other id returns false.
        if (BR.livePPTModel == variableId) {
            setLivePPTModel((LivePPTViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivePPTModel(@Nullable LivePPTViewModel LivePPTModel) {
        // Unlike the play fragment's setter, this one sets no dirty bit, sends no property
        // notification and requests no rebind. Only getLivePPTModel reflects the new value.
        this.mLivePPTModel = LivePPTModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the model. A pass only resets the bits, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LivePPTModel
        flag 1 (0x2L): null
    flag mapping end*/
}
