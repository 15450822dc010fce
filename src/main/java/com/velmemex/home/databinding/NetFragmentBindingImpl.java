/*
 * Connects the net view model's observable url and title to the fragment's web view and title
 * view. Setting the model or invalidating marks dirty bits and asks for a rebind. executeBindings
 * registers listeners on the model's two ObservableField instances in slots 0 and 1. onFieldChange
 * then turns a later change of either field into its own dirty bit. A url change reloads the web
 * view without touching the title, and a title change renames the title view without reloading the
 * page.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

public class NetFragmentBindingImpl extends NetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.velmemex.base.view.CustomTitleView mboundView1;

    public NetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 the root linear layout, 1 the title view, 2 the web
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the url field and 1 for the title field, matching the
        // updateRegistration ids and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velmemex.base.view.CustomTitleView) bindings[1];
        this.mboundView1.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in both masks 0xd and 0xe, so a refresh
                // reloads the url and resets the title.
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
        if (BR.netViewModel == variableId) {
            setNetViewModel((com.velmemex.home.viewmodel.NetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetViewModel(@Nullable com.velmemex.home.viewmodel.NetViewModel NetViewModel) {
        this.mNetViewModel = NetViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model re-reads both fields and moves both
            // listener registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.netViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetViewModelUrl(androidx.databinding.ObservableField<java.lang.String> NetViewModelUrl, int fieldId) {
        // Only a BR._all notification, the id ObservableField uses when its value is set, marks
        // url bit 0x1. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetViewModelTitle(androidx.databinding.ObservableField<java.lang.String> NetViewModelTitle, int fieldId) {
        // Same rule as for the url, but it marks title bit 0x2.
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
        // Copying and clearing under the lock keeps bits raised during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String netViewModelTitleGet = null;
        ObservableField<java.lang.String> netViewModelUrl = null;
        java.lang.String netViewModelUrlGet = null;
        ObservableField<java.lang.String> netViewModelTitle = null;
        com.velmemex.home.viewmodel.NetViewModel netViewModel = mNetViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. Example: a title change sets only 0x2, and 0x2 &
            // 0xd is 0, so the url is not read and the page is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (netViewModel != null) {
                        // read netViewModel.url
                        netViewModelUrl = netViewModel.url;
                    }
                    // Moves the slot 0 listener to the current url field, or drops it when there
                    // is none, so a replaced model's field no longer marks this binding dirty.
                    updateRegistration(0, netViewModelUrl);


                if (netViewModelUrl != null) {
                    // read netViewModel.url.get()
                    netViewModelUrlGet = netViewModelUrl.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 together: a title change, a new model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (netViewModel != null) {
                        // read netViewModel.title
                        netViewModelTitle = netViewModel.title;
                    }
                    // Moves the slot 1 listener to the current title field, or drops it when the
                    // model or field is null.
                    updateRegistration(1, netViewModelTitle);


                if (netViewModelTitle != null) {
                    // read netViewModel.title.get()
                    netViewModelTitleGet = netViewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setTitleName(netViewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs whenever any bit in 0xd is set, so a model without a url field still passes a
            // null url here.
            this.webview.loadUrl(netViewModelUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netViewModel.url
        flag 1 (0x2L): netViewModel.title
        flag 2 (0x4L): netViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
