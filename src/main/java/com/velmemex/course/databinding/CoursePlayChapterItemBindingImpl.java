/*
 * Binds a CoursePlayChapterItemViewModel to a chapter item layout: two buttons get the model's
 * evaluation and download click commands, and a RecyclerView shows the model's observable chapter
 * list. Three dirty bits track changes. Setting the model marks 0x2, a change in the observed list
 * marks 0x1, and invalidateAll sets 0x4 for the one-time list setup. Each change requests a
 * rebind, and executeBindings then takes and clears the bits under the object lock and reapplies
 * only the parts those bits cover.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayChapterItemViewModel;

public class CoursePlayChapterItemBindingImpl extends CoursePlayChapterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only download_layout is listed by id, giving it slot 4 of the five-slot array that
        // mapBindings fills; the other slots come from the layout's binding tags, and the
        // constructor casts slot 4 to a LinearLayout and slot 3 to the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download_layout, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public CoursePlayChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoursePlayChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the chapter list registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.moreChapterRecycler.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the list setup runs even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are replaced by 0x4; since 0x4 passes the
        // 0x7, 0x6 and 0x4 tests in executeBindings, every block runs on the next pass.
        synchronized(this) {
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
        // Returns false for any other variable id so generic callers can tell the value was not
        // applied; a matching id with a value of another type fails at the cast.
        boolean variableSet = true;
        if (BR.coursePlayChapterItemViewModel == variableId) {
            setCoursePlayChapterItemViewModel((CoursePlayChapterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePlayChapterItemViewModel(@Nullable CoursePlayChapterItemViewModel CoursePlayChapterItemViewModel) {
        // A null model is accepted; executeBindings then leaves every read value null and passes
        // nulls to the click and adapter bindings.
        this.mCoursePlayChapterItemViewModel = CoursePlayChapterItemViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the list, adapter, item binding and both
            // commands, but skips the 0x4 list setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coursePlayChapterItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list registered by updateRegistration(0, ...); any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlayChapterItemViewModelObservableCapterList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoursePlayChapterItemViewModelObservableCapterList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> CoursePlayChapterItemViewModelObservableCapterList, int fieldId) {
        // Only a change reported as BR._all marks the list dirty; returning true asks the base
        // class to schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlayChapterItemViewModelDownloadCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> coursePlayChapterItemViewModelItemCapterBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> coursePlayChapterItemViewModelObservableCapterList = null;
        com.velmemex.course.adapter.CourseChapterPlayAdapter coursePlayChapterItemViewModelCapterAdapter = null;
        com.velmemex.course.viewModel.CoursePlayChapterItemViewModel coursePlayChapterItemViewModel = mCoursePlayChapterItemViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlayChapterItemViewModelEvaluationCommand = null;

        // Example: a list change alone leaves dirtyFlags at 0x1, so this block and the adapter
        // block run while the 0x6 and 0x4 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (coursePlayChapterItemViewModel != null) {
                    // read coursePlayChapterItemViewModel.itemCapterBinding
                    coursePlayChapterItemViewModelItemCapterBinding = coursePlayChapterItemViewModel.itemCapterBinding;
                    // read coursePlayChapterItemViewModel.observableCapterList
                    coursePlayChapterItemViewModelObservableCapterList = coursePlayChapterItemViewModel.observableCapterList;
                    // read coursePlayChapterItemViewModel.capterAdapter
                    coursePlayChapterItemViewModelCapterAdapter = coursePlayChapterItemViewModel.capterAdapter;
                }
                // Moves the list listener from the previously observed list to the current one, or
                // drops it when the model or list is null.
                updateRegistration(0, coursePlayChapterItemViewModelObservableCapterList);


                // Commands are read only when the model was replaced or everything was
                // invalidated, since a list change cannot alter them.
                if (((dirtyFlags & 0x6L) != 0) && (coursePlayChapterItemViewModel != null)) {
                    // read coursePlayChapterItemViewModel.evaluationCommand
                    coursePlayChapterItemViewModelEvaluationCommand = coursePlayChapterItemViewModel.evaluationCommand;
                    // read coursePlayChapterItemViewModel.downloadCommand
                    coursePlayChapterItemViewModelDownloadCommand = coursePlayChapterItemViewModel.downloadCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, coursePlayChapterItemViewModelEvaluationCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, coursePlayChapterItemViewModelDownloadCommand, false);
        }
        // Runs only on a full invalidation: a linear layout manager with vertical divider lines
        // for the chapter list.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reapplies the adapter with the current item binding, list and adapter instance; item
            // ids and view holder factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, coursePlayChapterItemViewModelItemCapterBinding, coursePlayChapterItemViewModelObservableCapterList, coursePlayChapterItemViewModelCapterAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursePlayChapterItemViewModel.observableCapterList
        flag 1 (0x2L): coursePlayChapterItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
