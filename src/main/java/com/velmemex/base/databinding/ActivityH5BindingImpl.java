/*
 * Keeps the activity_h5 web view in step with an H5ActivityViewModel through a mask of dirty bits.
 * Three things set a bit and request a rebind: setting the model, a change to its url
 * ObservableField, or invalidateAll. executeBindings later takes and clears the mask, re-reads
 * viewModel.url, re-registers a listener on it and passes the string to
 * BridgeWebViewAdapter.setUrl. Every access to mDirtyFlags happens inside synchronized(this).
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.R;

public class ActivityH5BindingImpl extends ActivityH5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root layout) and slot 1 (the
        // web view) are absent because they are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the url observable, registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[4]
            , (android.view.View) bindings[2]
            , (com.velmemex.base.view.CustomTitleView) bindings[3]
            );
        this.examinationWebView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The 0x4 bit alone suffices because the 0x7 mask in
            // executeBindings includes it.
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.h5ActivityViewModel == variableId) {
            setH5ActivityViewModel((com.velmemex.base.viewModel.H5ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setH5ActivityViewModel(@Nullable com.velmemex.base.viewModel.H5ActivityViewModel H5ActivityViewModel) {
        this.mH5ActivityViewModel = H5ActivityViewModel;
        synchronized(this) {
            // With 0x2 set, the next pass re-reads url from the new model even though that field
            // never fired a change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.h5ActivityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeH5ActivityViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeH5ActivityViewModelUrl(androidx.databinding.ObservableField<java.lang.String> H5ActivityViewModelUrl, int fieldId) {
        // An ObservableField reports a change to its value with BR._all; other ids are ignored.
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
            // Snapshot and clear under the lock. A change arriving after this point sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.base.viewModel.H5ActivityViewModel h5ActivityViewModel = mH5ActivityViewModel;
        java.lang.String h5ActivityViewModelUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> h5ActivityViewModelUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (h5ActivityViewModel != null) {
                    // read h5ActivityViewModel.url
                    h5ActivityViewModelUrl = h5ActivityViewModel.url;
                }
                // Moves the index 0 listener to the current url field, or drops it when the model
                // or field is null, so that later set() calls reach onFieldChange.
                updateRegistration(0, h5ActivityViewModelUrl);


                if (h5ActivityViewModelUrl != null) {
                    // read h5ActivityViewModel.url.get()
                    h5ActivityViewModelUrlGet = h5ActivityViewModelUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model or its url field is null.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setUrl(this.examinationWebView, h5ActivityViewModelUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): h5ActivityViewModel.url
        flag 1 (0x2L): h5ActivityViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
