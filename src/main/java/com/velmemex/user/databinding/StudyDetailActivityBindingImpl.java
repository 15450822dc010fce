/*
 * Binds a StudyStatisticsDetailViewModel to the study detail layout. Its courseVisible flag
 * decides whether the no-data view is shown, and its getList items, laid out with
 * studyDetailBinding, feed the RecyclerView adapter. Each change sets bits in mDirtyFlags under
 * the object's lock; changes come from a new model, either observed field or a full invalidation.
 * executeBindings copies and clears those bits and updates only the views they select. The list's
 * layout manager and divider are set once, on the full pass that the constructor starts through
 * invalidateAll.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.StudyStatisticsDetailViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class StudyDetailActivityBindingImpl extends StudyDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the status bar and refresh layout are id-only views, in slots 3 and 4. Slots 0 to 2
        // hold the tagged root, recycler view and no-data view.
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.section_fresh, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudyDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StudyDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: slot 0 for courseVisible and slot 1 for getList.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataView.setTag(null);
        this.sectionRecycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside every mask used in executeBindings (0xd, 0xe, 0x8), so a full
            // invalidation reruns every binding.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.detailViewModel == variableId) {
            setDetailViewModel((StudyStatisticsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable StudyStatisticsDetailViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe. A new model therefore re-reads courseVisible and the
            // list and rebinds both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailViewModelCourseVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDetailViewModelGetList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailViewModelCourseVisible(androidx.databinding.ObservableBoolean DetailViewModelCourseVisible, int fieldId) {
        // Bit 0x1 lies in 0xd but not 0xe, so a change of courseVisible redoes only the no-data
        // visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelGetList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> DetailViewModelGetList, int fieldId) {
        // Bit 0x2 lies in 0xe only, so a list change rebinds the adapter but leaves visibility
        // alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so bits set during this pass trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailViewModelCourseVisibleBoolean = false;
        int detailViewModelCourseVisibleViewGONEViewVISIBLE = 0;
        com.velmemex.user.viewmodel.StudyStatisticsDetailViewModel detailViewModel = mDetailViewModel;
        androidx.databinding.ObservableBoolean detailViewModelCourseVisible = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> detailViewModelGetList = null;
        ItemBinding detailViewModelStudyDetailBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (detailViewModel != null) {
                    // read detailViewModel.courseVisible
                    detailViewModelCourseVisible = detailViewModel.courseVisible;
                }
                // Registering slot 0 watches the current courseVisible and replaces any earlier
                // one. A null value unregisters it.
                updateRegistration(0, detailViewModelCourseVisible);


                // A missing model or field leaves the flag false. True maps to GONE and false to
                // VISIBLE, so courseVisible true hides the no-data view and false, or no model,
                // shows it.
                if (detailViewModelCourseVisible != null) {
                    // read detailViewModel.courseVisible.get()
                    detailViewModelCourseVisibleBoolean = detailViewModelCourseVisible.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(detailViewModelCourseVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read detailViewModel.courseVisible.get() ? View.GONE : View.VISIBLE
                detailViewModelCourseVisibleViewGONEViewVISIBLE = ((detailViewModelCourseVisibleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                // Item binding and list are read together because the adapter needs both. With no
                // model, both stay null.
                if (detailViewModel != null) {
                    // read detailViewModel.studyDetailBinding
                    detailViewModelStudyDetailBinding = detailViewModel.studyDetailBinding;
                    // read detailViewModel.getList
                    detailViewModelGetList = detailViewModel.getList;
                }
                // Slot 1 watches the list, so changes to its items set bit 0x2 and rebind the
                // adapter.
                updateRegistration(1, detailViewModelGetList);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.noDataView.setVisibility(detailViewModelCourseVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The layout manager and vertical divider do not depend on the model, so they run only
            // on the full pass marked by 0x8.
            BindingRecyclerViewAdapters.setLayoutManager(this.sectionRecycleView, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.sectionRecycleView, LineManagers.vertical());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The three trailing nulls supply no custom adapter, item ids or view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.sectionRecycleView, detailViewModelStudyDetailBinding, detailViewModelGetList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailViewModel.courseVisible
        flag 1 (0x2L): detailViewModel.getList
        flag 2 (0x4L): detailViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): detailViewModel.courseVisible.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): detailViewModel.courseVisible.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
