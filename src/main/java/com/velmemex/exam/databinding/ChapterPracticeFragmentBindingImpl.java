/*
 * Keeps the chapter practice fragment's views in step with a ChapterPracticeViewModel. Two
 * RecyclerViews are filled from the model's observable lists, and an empty-state panel gets its
 * visibility from an ObservableInt. Setting the model, or a change in one of the three observables
 * it listens to, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs are marked. The constructor must call
 * invalidateAll so the first pass sets every view, including the layout managers that are set only
 * once.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.adapter.ChapterPracticeAdapter;
import com.velmemex.exam.adapter.TestCourseNameAdapter;
import com.velmemex.exam.viewModel.ChapterPracticeViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Silences the unchecked warnings from the generic list casts in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ChapterPracticeFragmentBindingImpl extends ChapterPracticeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id, and each id maps to its fixed slot in
        // the bindings array, after slots 0 to 3 that hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_title, 4);
        sViewsWithIds.put(R.id.fragment_test_or_mock_refresh_layout, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;

    public ChapterPracticeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-slot array: slots 0 to 3 hold the
        // bound views, and slots 4 and 5 hold the title and refresh layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChapterPracticeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observables this binding can listen to, matching local field ids 0, 1
        // and 2 used by updateRegistration.
        super(bindingComponent, root, 3
            , (CustomTitleView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view, so the view's
        // tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moreCourseRecycler.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Without this first invalidation no pass would run, and the layout managers, adapters and
        // visibility would stay unset until some flag was marked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0x10 falls inside every mask
                // executeBindings tests: 0x10 & 0x1c, 0x10 & 0x1a and 0x10 & 0x19 are all
                // non-zero, so one full pass rebuilds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag the model, including bits marked by a change that
            // arrived during a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the chapterPracticeViewModel id is accepted; any other id leaves the binding unchanged
     * and returns false. A value of the wrong type for that id throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chapterPracticeViewModel == variableId) {
            setChapterPracticeViewModel((ChapterPracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass then gives both lists null data and sets the empty panel to
     * visibility 0, which is View.VISIBLE.
     */
    public void setChapterPracticeViewModel(@Nullable ChapterPracticeViewModel ChapterPracticeViewModel) {
        this.mChapterPracticeViewModel = ChapterPracticeViewModel;
        synchronized(this) {
            // Bit 0x8 passes all three field masks, so the next pass re-reads every model field
            // and moves the listeners to the new model's observables, but leaves the layout
            // managers as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chapterPracticeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is
        // noDataVisible, 1 is observableNameList and 2 is observableArrayList. Unknown ids return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeChapterPracticeViewModelNoDataVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeChapterPracticeViewModelObservableNameList((ObservableList<ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeChapterPracticeViewModelObservableArrayList((ObservableArrayList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChapterPracticeViewModelNoDataVisible(ObservableInt ChapterPracticeViewModelNoDataVisible, int fieldId) {
        // Only a whole-object change is acted on; any other fieldId returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 passes only the 0x19 test, so the next pass resets only
                    // mboundView3's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterPracticeViewModelObservableNameList(ObservableList<ItemViewModel> ChapterPracticeViewModelObservableNameList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 passes only the 0x1a test, so the next pass rebinds
                    // moreCourseRecycler alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterPracticeViewModelObservableArrayList(ObservableArrayList<ItemViewModel> ChapterPracticeViewModelObservableArrayList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 passes only the 0x1c test, so just mboundView2 gets its adapter set
                    // again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the same lock means a change arriving while
            // views are being set marks fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0 so a null model still yields defined values. Values left over
        // from a skipped branch are never used, because the view updates below test the same
        // masks.
        ObservableInt ChapterPracticeViewModelNoDataVisible = null;
        int ChapterPracticeViewModelNoDataVisibleGet = 0;
        ChapterPracticeAdapter ChapterPracticeViewModelAdapter = null;
        OnItemBindClass<ItemViewModel> ChapterPracticeViewModelItemBinding = null;
        ObservableList<ItemViewModel> ChapterPracticeViewModelObservableArrayList = null;
        ChapterPracticeViewModel ChapterPracticeViewModel = mChapterPracticeViewModel;
        TestCourseNameAdapter ChapterPracticeViewModelNameAdapter = null;
        ItemBinding<ItemViewModel> ChapterPracticeViewModelItemNameBinding = null;
        ObservableList<ItemViewModel> ChapterPracticeViewModelObservableNameList = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1c covers observableArrayList, a new model and a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ChapterPracticeViewModel != null) {
                        // read ChapterPracticeViewModel.adapter
                        ChapterPracticeViewModelAdapter = ChapterPracticeViewModel.adapter;
                        // read ChapterPracticeViewModel.itemBinding
                        ChapterPracticeViewModelItemBinding = ChapterPracticeViewModel.itemBinding;
                        // read ChapterPracticeViewModel.observableArrayList
                        ChapterPracticeViewModelObservableArrayList = ChapterPracticeViewModel.observableArrayList;
                    }
                    // Moves listener id 2 onto the current list and drops any listener on the list
                    // read in an earlier pass; a null list leaves nothing registered.
                    updateRegistration(2, ChapterPracticeViewModelObservableArrayList);
            }
            // 0x1a covers observableNameList, a new model and a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ChapterPracticeViewModel != null) {
                        // read ChapterPracticeViewModel.itemNameBinding
                        ChapterPracticeViewModelItemNameBinding = ChapterPracticeViewModel.itemNameBinding;
                        // read ChapterPracticeViewModel.nameAdapter
                        ChapterPracticeViewModelNameAdapter = ChapterPracticeViewModel.nameAdapter;
                        // read ChapterPracticeViewModel.observableNameList
                        ChapterPracticeViewModelObservableNameList = ChapterPracticeViewModel.observableNameList;
                    }
                    updateRegistration(1, ChapterPracticeViewModelObservableNameList);
            }
            // 0x19 covers noDataVisible, a new model and a full invalidation. For example, dirty
            // 0x1 passes only this test, so neither list is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ChapterPracticeViewModel != null) {
                        // read ChapterPracticeViewModel.noDataVisible
                        ChapterPracticeViewModelNoDataVisible = ChapterPracticeViewModel.noDataVisible;
                    }
                    updateRegistration(0, ChapterPracticeViewModelNoDataVisible);

                    // With no model or a null ObservableInt the value stays 0, so the panel below
                    // becomes visible.
                    if (ChapterPracticeViewModelNoDataVisible != null) {
                        // read ChapterPracticeViewModel.noDataVisible.get()
                        ChapterPracticeViewModelNoDataVisibleGet = ChapterPracticeViewModelNoDataVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation, so swapping the model keeps these: mboundView2
            // gets a one-column grid, and moreCourseRecycler gets a horizontal, non-reversed
            // linear layout with horizontal divider lines.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.grid(1));
            BindingRecyclerViewAdapters.setLayoutManager(this.moreCourseRecycler, LayoutManagers.linear(LinearLayout.HORIZONTAL, false));
            ViewAdapter.setLineManager(this.moreCourseRecycler, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The OnItemBindClass is wrapped into an ItemBinding before use; no item ids or view
            // holder factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemBinding(ChapterPracticeViewModelItemBinding), ChapterPracticeViewModelObservableArrayList, ChapterPracticeViewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes straight to setVisibility, so the model must hold one of the View
            // visibility constants.
            this.mboundView3.setVisibility(ChapterPracticeViewModelNoDataVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The name list's binding is already an ItemBinding, so it is passed unchanged along
            // with the model's own adapter.
            BindingRecyclerViewAdapters.setAdapter(this.moreCourseRecycler, ChapterPracticeViewModelItemNameBinding, ChapterPracticeViewModelObservableNameList, ChapterPracticeViewModelNameAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapterPracticeViewModel.noDataVisible
        flag 1 (0x2L): chapterPracticeViewModel.observableNameList
        flag 2 (0x4L): chapterPracticeViewModel.observableArrayList
        flag 3 (0x8L): chapterPracticeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
