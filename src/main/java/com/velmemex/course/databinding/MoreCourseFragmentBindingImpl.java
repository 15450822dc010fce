/*
 * Connects a MoreCourseViewModel to the chapter RecyclerView. A bit mask records what is stale:
 * 0x1 for a change in the view model's observableList, 0x2 for a new view model reference, and 0x4
 * for a full invalidation. Setters and change callbacks OR in bits and request a rebind.
 * executeBindings then takes a snapshot of the mask, clears it under the object lock, and does
 * only the work the bits select. The layout manager and divider line are applied only on full
 * invalidation. The adapter, item binding and list are reapplied whenever any bit is set.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.course.BR;
import com.velmemex.course.R;

public class MoreCourseFragmentBindingImpl extends MoreCourseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view is found by its id and placed at index 2 of the bindings array. The
        // constructor reads the root from index 0 and the RecyclerView from index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoreCourseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array that mapBindings fills: root, RecyclerView and
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreCourseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the view model's observableList.
        super(bindingComponent, root, 1
            , (CustomTitleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreChapterRecycler.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings installs the layout manager, the divider and
        // the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because it lies inside both the
                // 0x4 and 0x7 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable was not handled. An
        // object that is not a MoreCourseViewModel under this id throws ClassCastException.
        if (BR.moreCourseViewModel == variableId) {
            setMoreCourseViewModel((com.velmemex.course.viewModel.MoreCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreCourseViewModel(@Nullable com.velmemex.course.viewModel.MoreCourseViewModel MoreCourseViewModel) {
        // Only the mask is guarded by the lock; the field write happens outside it.
        this.mMoreCourseViewModel = MoreCourseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moreCourseViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered. The boolean result tells the base class whether a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreCourseViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreCourseViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MoreCourseViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Any other fieldId leaves the mask unchanged and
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
        // The mask is copied and cleared atomically. A change that arrives during binding sets new
        // bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> moreCourseViewModelObservableList = null;
        com.velmemex.course.viewModel.MoreCourseViewModel moreCourseViewModel = mMoreCourseViewModel;
        com.velmemex.course.adapter.MoreCourseNameAdapter moreCourseAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> itemBinding = null;

        // Mask 0x7 covers all three bits. For example, a list-only change (0x1) still re-reads all
        // three view model fields. When the view model is null they all stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (moreCourseViewModel != null) {
                    // read moreCourseViewModel.observableList
                    moreCourseViewModelObservableList = moreCourseViewModel.observableList;
                    // read moreCourseViewModel.itemBinding
                    itemBinding = moreCourseViewModel.itemBinding;
                    // read moreCourseViewModel.mAdapter
                    moreCourseAdapter = moreCourseViewModel.mAdapter;
                }
                // Points slot 0 at the list read just now, so later changes to that list reach
                // onFieldChange.
                updateRegistration(0, moreCourseViewModelObservableList);
        }
        // Runs only after invalidateAll, such as from the constructor. Setting a new view model
        // (0x2) keeps the existing layout manager and divider.
        if ((dirtyFlags & 0x4L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The null ItemIds and ViewHolderFactory arguments leave those adapter options
                // unset.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, itemBinding, moreCourseViewModelObservableList, moreCourseAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
