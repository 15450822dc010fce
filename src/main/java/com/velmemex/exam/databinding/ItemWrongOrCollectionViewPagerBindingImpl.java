/*
 * Keeps the list and the no-data panel of a pager page in step with a ViewPagerItemViewModel.
 * Setting the model, or a change in its observable list or visible field, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The list's adapter, item binding and items
 * are bound together, and the panel's visibility is copied from the model. Layout manager and
 * divider are set only on a full invalidation.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;

public class ItemWrongOrCollectionViewPagerBindingImpl extends ItemWrongOrCollectionViewPagerBinding {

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

    public ItemWrongOrCollectionViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root, the no-data panel and the list, which land in bindings at
        // indices 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWrongOrCollectionViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: slot 0 for the observable list and slot 1 for the visible
        // value.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.itemWrongOrCollectionRecycleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataView.setTag(null);
        setRootTag(root);
        // Triggers the first bind, so the views reflect the state before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set because every mask tested in executeBindings (0xd, 0xe and
                // 0x8) includes it, so this one bit forces the whole view to be rebound.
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

    /**
     * Returns false for any id other than BR.pagerItemModel, so callers can tell that the variable
     * is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pagerItemModel == variableId) {
            setPagerItemModel((com.velmemex.exam.viewModel.ViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPagerItemModel(@Nullable com.velmemex.exam.viewModel.ViewPagerItemViewModel PagerItemModel) {
        this.mPagerItemModel = PagerItemModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model rebinds the list and the panel
            // visibility but leaves the layout manager and divider alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pagerItemModel);
        super.requestRebind();
    }

    /**
     * A true result tells the base class that a watched field changed and a rebind is needed;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePagerItemModelObservableArrayList((androidx.databinding.ObservableArrayList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangePagerItemModelVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerItemModelObservableArrayList(androidx.databinding.ObservableArrayList<me.goldze.mvvmhabit.base.ItemViewModel> PagerItemModelObservableArrayList, int fieldId) {
        // Only the catch-all BR._all id marks the bit; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerItemModelVisible(androidx.databinding.ObservableInt PagerItemModelVisible, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes that arrive during binding
        // set fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pagerItemModelVisibleGet = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<me.goldze.mvvmhabit.base.ItemViewModel> pagerItemModelItemBinding = null;
        androidx.databinding.ObservableArrayList<me.goldze.mvvmhabit.base.ItemViewModel> pagerItemModelObservableArrayList = null;
        com.velmemex.exam.adapter.CollectionPracticeAdapter pagerItemModelAdapter = null;
        androidx.databinding.ObservableInt pagerItemModelVisible = null;
        com.velmemex.exam.viewModel.ViewPagerItemViewModel pagerItemModel = mPagerItemModel;

        // For example, after setPagerItemModel only 0x4 is set, and both 0x4 & 0xd and 0x4 & 0xe
        // are nonzero. A lone visible change (0x2) skips the list block because 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (pagerItemModel != null) {
                    // read pagerItemModel.itemBinding
                    pagerItemModelItemBinding = pagerItemModel.itemBinding;
                    // read pagerItemModel.observableArrayList
                    pagerItemModelObservableArrayList = pagerItemModel.observableArrayList;
                    // read pagerItemModel.adapter
                    pagerItemModelAdapter = pagerItemModel.adapter;
                }
                // Re-registering slot 0 moves the listener to the current list, or drops it when
                // the model or the list is null.
                updateRegistration(0, pagerItemModelObservableArrayList);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (pagerItemModel != null) {
                    // read pagerItemModel.visible
                    pagerItemModelVisible = pagerItemModel.visible;
                }
                // Registered before the value is read, so later changes to visible reach
                // onFieldChange slot 1.
                updateRegistration(1, pagerItemModelVisible);


                if (pagerItemModelVisible != null) {
                    // read pagerItemModel.visible.get()
                    pagerItemModelVisibleGet = pagerItemModelVisible.get();
                }
        }
        // Bit 0x8 comes only from invalidateAll or from the all-ones initial value, so the linear
        // layout manager and vertical divider are set once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory bindingRecyclerViewLayoutManager1 = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.itemWrongOrCollectionRecycleView, bindingRecyclerViewLayoutManager1);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.LineManagerFactory viewAdapterVercLineManager1 = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical();

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.itemWrongOrCollectionRecycleView, viewAdapterVercLineManager1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemWrongOrCollectionRecycleView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(pagerItemModelItemBinding), pagerItemModelObservableArrayList, pagerItemModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int is used directly as a View visibility constant; with a null model or field
            // it stays 0, which is View.VISIBLE.
            this.noDataView.setVisibility(pagerItemModelVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagerItemModel.observableArrayList
        flag 1 (0x2L): pagerItemModel.visible
        flag 2 (0x4L): pagerItemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
