/*
 * Keeps the daily practice fragment's views in step with a DailyPracticeViewModel. The practice
 * list gets its adapter and items from the model's observable list, and the no-data view gets its
 * visibility from an ObservableInt. Setting the model, or a change in either observable, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then updates only the views whose bits
 * are set. The constructor's invalidateAll starts the first full pass, the only kind that sets the
 * list's layout manager and divider.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.DailyPracticeViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class DailyPracticeFragmentBindingImpl extends DailyPracticeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title and refresh layout have no bound expressions, so they are found by id and
        // placed in slots 3 and 4, after the bound views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_wrong_or_collection_ques_title, 3);
        sViewsWithIds.put(R.id.refreshlayout, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DailyPracticeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DailyPracticeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables listened to: local id 0 for observableList and 1 for
        // visible. In the array, slot 1 is practiceList and slot 2 is noDataView.
        super(bindingComponent, root, 2
            , (CustomTitleView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the marker tags that mapBindings used to find these views.
        this.noDataView.setTag(null);
        this.practiceList.setTag(null);
        setRootTag(root);
        // Starts the first pass; until it runs, no adapter, layout manager or visibility is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks 0xd and 0xe, so a full pass re-reads every model
                // field as well as setting the layout manager.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model untouched; a wrongly typed value throws
        // ClassCastException at the cast.
        if (BR.dailyPracticeViewModel == variableId) {
            setDailyPracticeViewModel((DailyPracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the list then gets null data, and the no-data view gets visibility 0, which
     * is View.VISIBLE.
     */
    public void setDailyPracticeViewModel(@Nullable DailyPracticeViewModel DailyPracticeViewModel) {
        this.mDailyPracticeViewModel = DailyPracticeViewModel;
        synchronized(this) {
            // Bit 0x4 forces a re-read of all model fields and re-registration of listeners, but
            // not the layout manager setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dailyPracticeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDailyPracticeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeDailyPracticeViewModelVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDailyPracticeViewModelObservableList(ObservableList<ItemViewModel> DailyPracticeViewModelObservableList, int fieldId) {
        // Only a whole-object change is acted on; bit 0x1 passes only the 0xd test, so just the
        // list adapter is set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyPracticeViewModelVisible(ObservableInt DailyPracticeViewModelVisible, int fieldId) {
        // Bit 0x2 passes only the 0xe test, so just the no-data view's visibility is reset.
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
        // Clearing the flags inside the lock lets changes made during this pass mark bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding DailyPracticeViewModelItemBinding = null;
        ObservableList<ItemViewModel> DailyPracticeViewModelObservableList = null;
        BindingRecyclerViewAdapter DailyPracticeViewModelMAdapter = null;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleGet = 0;
        ObservableInt DailyPracticeViewModelVisible = null;
        DailyPracticeViewModel DailyPracticeViewModel = mDailyPracticeViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers observableList, a new model and a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (DailyPracticeViewModel != null) {
                        // read DailyPracticeViewModel.itemBinding
                        DailyPracticeViewModelItemBinding = DailyPracticeViewModel.itemBinding;
                        // read DailyPracticeViewModel.observableList
                        DailyPracticeViewModelObservableList = DailyPracticeViewModel.observableList;
                        // read DailyPracticeViewModel.mAdapter
                        DailyPracticeViewModelMAdapter = DailyPracticeViewModel.mAdapter;
                    }
                    // Re-points listener 0 at the current list so later list changes mark bit 0x1;
                    // a null list leaves nothing registered.
                    updateRegistration(0, DailyPracticeViewModelObservableList);
            }
            // 0xe covers visible, a new model and a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (DailyPracticeViewModel != null) {
                        // read DailyPracticeViewModel.visible
                        DailyPracticeViewModelVisible = DailyPracticeViewModel.visible;
                    }
                    updateRegistration(1, DailyPracticeViewModelVisible);

                    // The value stays 0 when the model or its ObservableInt is null.
                    if (DailyPracticeViewModelVisible != null) {
                        // read DailyPracticeViewModel.visible.get()
                        androidxDatabindingViewDataBindingSafeUnboxVisibleGet = DailyPracticeViewModelVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Passed straight through, so the ObservableInt must hold a View visibility constant.
            this.noDataView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A default linear layout manager with vertical divider lines, set only on a full
            // invalidation.
            BindingRecyclerViewAdapters.setLayoutManager(this.practiceList, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.practiceList, LineManagers.vertical());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding, list and adapter all come from the model; no item ids or view
            // holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.practiceList, DailyPracticeViewModelItemBinding, DailyPracticeViewModelObservableList, DailyPracticeViewModelMAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyPracticeViewModel.observableList
        flag 1 (0x2L): dailyPracticeViewModel.visible
        flag 2 (0x4L): dailyPracticeViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
