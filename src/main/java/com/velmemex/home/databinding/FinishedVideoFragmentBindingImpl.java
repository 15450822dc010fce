/*
 * Copies FinishedVideoViewModel state into the finished_video_fragment views: the title name, the
 * space-size text, the delete-all button's command, the progress bar, and the RecyclerView's items
 * and adapter. Three bits in mDirtyFlags drive it: the observable list through slot 0 and
 * onFieldChange, the model through setFinishedVideoViewModel, and invalidateAll. requestRebind
 * later runs executeBindings, which takes and clears the bits under the object's lock and
 * refreshes only the views whose mask overlaps them. The list registration is renewed on each pass
 * so it follows the current model.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class FinishedVideoFragmentBindingImpl extends FinishedVideoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // downloadalllayout (slot 6) gets no bound value and is found by id, so it is the one
        // bound view whose tag is not cleared below.
        sViewsWithIds.put(R.id.downloadalllayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;

    public FinishedVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array, indices 0 to 6, by binding tag or by the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FinishedVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single observable slot, 0, used for observableList.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clears the binding tags from views that carry values. The title view is included because
        // its title name is bound.
        this.activityResetPasswordTitle.setTag(null);
        this.downloadRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, so the first pass runs every block,
        // including the one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested by every mask (0x7, 0x6, 0x4), so this bit alone refreshes every
                // view.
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
        // Any other id returns false, so the caller knows the variable was not taken.
        if (BR.finishedVideoViewModel == variableId) {
            setFinishedVideoViewModel((com.velmemex.home.viewmodel.FinishedVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinishedVideoViewModel(@Nullable com.velmemex.home.viewmodel.FinishedVideoViewModel FinishedVideoViewModel) {
        // Only the mDirtyFlags update is inside the lock that executeBindings also holds while
        // reading and clearing the flags.
        this.mFinishedVideoViewModel = FinishedVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.finishedVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFinishedVideoViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinishedVideoViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> FinishedVideoViewModelObservableList, int fieldId) {
        // A BR._all notification marks the list dirty and returns true, which makes
        // ViewDataBinding schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change that arrives mid-pass sets its
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String finishedVideoViewModelSpaceSize = null;
        com.velmemex.home.viewmodel.FinishedVideoViewModel finishedVideoViewModel = mFinishedVideoViewModel;
        java.lang.String finishedVideoViewModelTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding finishedVideoViewModelItemBinding = null;
        int finishedVideoViewModelProgress = 0;
        androidx.databinding.ObservableList finishedVideoViewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand finishedVideoViewModelDeleteAllCommand = null;
        com.velmemex.base.adapter.RvAdapter finishedVideoViewModelDownloadAdapter = null;

        // 0x7 covers the list, the model and a full bind, so even a list-only change re-reads
        // every model field here. The views fed by those fields are still refreshed only under
        // their own masks below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (finishedVideoViewModel != null) {
                    // read finishedVideoViewModel.observableList
                    finishedVideoViewModelObservableList = finishedVideoViewModel.observableList;
                    // read finishedVideoViewModel.deleteAllCommand
                    finishedVideoViewModelDeleteAllCommand = finishedVideoViewModel.deleteAllCommand;
                    // read finishedVideoViewModel.spaceSize
                    finishedVideoViewModelSpaceSize = finishedVideoViewModel.spaceSize;
                    // read finishedVideoViewModel.title
                    finishedVideoViewModelTitle = finishedVideoViewModel.title;
                    // read finishedVideoViewModel.progress
                    finishedVideoViewModelProgress = finishedVideoViewModel.progress;
                    // read finishedVideoViewModel.itemBinding
                    finishedVideoViewModelItemBinding = finishedVideoViewModel.itemBinding;
                    // read finishedVideoViewModel.downloadAdapter
                    finishedVideoViewModelDownloadAdapter = finishedVideoViewModel.downloadAdapter;
                }
                // Moves the slot-0 listener onto the current model's list, or drops it when there
                // is none.
                updateRegistration(0, finishedVideoViewModelObservableList);
        }
        // Runs only on invalidateAll, so the layout manager and line manager are set once, not on
        // each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.downloadRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.downloadRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        // Title, space text, click command and progress are plain fields tied to 0x6. A list-only
        // change (0x1) skips them, because 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x6L) != 0) {

            this.activityResetPasswordTitle.setTitleName(finishedVideoViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, finishedVideoViewModelSpaceSize);
            // Binds deleteAllCommand to the Button's clicks; with a null model a null command is
            // passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, finishedVideoViewModelDeleteAllCommand, false);
            this.progress.setProgress(finishedVideoViewModelProgress);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list change sets 0x1, and 0x1 & 0x7 is nonzero, so only this adapter call
            // runs among the view updates.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecycler, finishedVideoViewModelItemBinding, finishedVideoViewModelObservableList, finishedVideoViewModelDownloadAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishedVideoViewModel.observableList
        flag 1 (0x2L): finishedVideoViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
