/*
 * Binds the ask screen's layout to a LiveAskViewModel. Two ObservableInt fields set the visibility
 * of the list and of the no-data panel, the RecyclerView shows the model's observable item list,
 * and the button fires the model's submit command. Setters and observer callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates just the affected views. Bits 0x1, 0x2 and 0x4 track the three observables, 0x8 the
 * model itself and 0x10 a full invalidation.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LiveAskViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LiveAskLayoutBindingImpl extends LiveAskLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout has an id but no binding tag, so it goes to slot 4 of the bindings
        // array, after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.ask_smart_refresh, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public LiveAskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveAskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0 to 2 that onFieldChange
        // handles and executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // mapBindings used these tags to find the views, so they are cleared once the views are
        // captured.
        this.askButton.setTag(null);
        this.askListRecycleView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, including the
        // layout manager, which only a full invalidation sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone selects every branch of executeBindings, because
                // each mask there includes it.
                mDirtyFlags = 0x10L;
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
        // Any other variable id leaves the binding untouched and returns false, so callers can
        // tell this layout has no such variable.
        if (BR.liveAskModel == variableId) {
            setLiveAskModel((LiveAskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveAskModel(@Nullable LiveAskViewModel LiveAskModel) {
        this.mLiveAskModel = LiveAskModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x10-only one. Swapping the model therefore
            // re-reads all its fields and moves the observers, but keeps the existing layout
            // manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.liveAskModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveAskModelDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLiveAskModelNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLiveAskModelItems((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.SameAskItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveAskModelDataVisible(androidx.databinding.ObservableInt LiveAskModelDataVisible, int fieldId) {
        // Only whole-object notifications mark the field dirty, that is BR._all, which
        // ObservableInt.set sends. Returning true asks the framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveAskModelNoDataVisible(androidx.databinding.ObservableInt LiveAskModelNoDataVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveAskModelItems(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.SameAskItemViewModel> LiveAskModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int liveAskModelDataVisibleGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.live.viewmodel.SameAskItemViewModel> liveAskModelItemsBinding = null;
        int liveAskModelNoDataVisibleGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand submitAskContentCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velmemex.live.viewmodel.SameAskItemViewModel> BindingRecyclerViewAdapterSameAskItemViewModel = null;
        androidx.databinding.ObservableInt liveAskModelDataVisible = null;
        androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.SameAskItemViewModel> liveAskModelItems = null;
        // The model field is read once for the whole pass. With a null model every local keeps its
        // default, so both visibilities fall back to 0, which is View.VISIBLE.
        com.velmemex.live.viewmodel.LiveAskViewModel liveAskModel = mLiveAskModel;
        androidx.databinding.ObservableInt liveAskModelNoDataVisible = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (liveAskModel != null) {
                        // read liveAskModel.items
                        liveAskModelItems = liveAskModel.items;
                        // read liveAskModel.itemsBinding
                        liveAskModelItemsBinding = liveAskModel.itemsBinding;
                    }
                    // Registers a change listener on the current list under local id 2 and drops
                    // any earlier one; a null list leaves id 2 unobserved.
                    updateRegistration(2, liveAskModelItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (liveAskModel != null) {
                        // read liveAskModel.submitAskContentCommand
                        submitAskContentCommand = liveAskModel.submitAskContentCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (liveAskModel != null) {
                        // read liveAskModel.dataVisible
                        liveAskModelDataVisible = liveAskModel.dataVisible;
                    }
                    updateRegistration(0, liveAskModelDataVisible);


                    if (liveAskModelDataVisible != null) {
                        // read liveAskModel.dataVisible.get()
                        liveAskModelDataVisibleGet = liveAskModelDataVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (liveAskModel != null) {
                        // read liveAskModel.noDataVisible
                        liveAskModelNoDataVisible = liveAskModel.noDataVisible;
                    }
                    updateRegistration(1, liveAskModelNoDataVisible);


                    if (liveAskModelNoDataVisible != null) {
                        // read liveAskModel.noDataVisible.get()
                        liveAskModelNoDataVisibleGet = liveAskModelNoDataVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click handler is rebound only when the model changes or on full invalidation,
            // because the command is a plain field and is not observed.
            ViewAdapter.onClickCommand(this.askButton, submitAskContentCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so the model is expected to
            // hold View.VISIBLE, INVISIBLE or GONE.
            this.askListRecycleView.setVisibility(liveAskModelDataVisibleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under mask 0x10 (construction or invalidateAll) and installs a one-column
            // grid layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.askListRecycleView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs when the list, the model or everything is dirty. The item binding and the list
            // come from the model; no adapter instance, item ids or view holder factory is
            // supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.askListRecycleView, liveAskModelItemsBinding, liveAskModelItems, BindingRecyclerViewAdapterSameAskItemViewModel, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The no-data panel follows noDataVisible on its own; nothing here ties it to the
            // list's visibility.
            this.mboundView2.setVisibility(liveAskModelNoDataVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
