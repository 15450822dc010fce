/*
 * Copies DownLoadViewModel state into the download_fragment views: the space-size text, the
 * progress bar, the no-data view's visibility, and the RecyclerView's items and adapter. Each
 * source of change sets a bit in mDirtyFlags under the object's lock: setDownLoadViewModel, the
 * two observable registrations reported through onFieldChange, and invalidateAll. requestRebind
 * later runs executeBindings, which takes and clears the bits and refreshes only the views whose
 * mask overlaps them. The observable list and the visible ObservableInt are watched through slots
 * 0 and 1, and both are re-registered on each pass so they follow the current model.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class DownloadFragmentBindingImpl extends DownloadFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is located by view id rather than by a binding tag. No value is ever bound to it,
        // so executeBindings never touches the title view.
        sViewsWithIds.put(R.id.activity_reset_password_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DownloadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-entry array (indices 0 to 5) with the bound
        // views, found by tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DownloadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration: 0 for observableList
        // and 1 for visible.
        super(bindingComponent, root, 2
            , (com.velmemex.base.view.CustomTitleView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the binding tags that mapBindings read from the tagged views; the title view,
        // found by id, is left alone.
        this.downloadRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noDataView.setTag(null);
        this.progress.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x8, so the first executeBindings runs every
        // block once, including the one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is tested by every mask (0xf, 0xc, 0xe, 0xd, 0x8),
                // so this bit alone forces all views to refresh.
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
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (BR.downLoadViewModel == variableId) {
            setDownLoadViewModel((com.velmemex.home.viewmodel.DownLoadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownLoadViewModel(@Nullable com.velmemex.home.viewmodel.DownLoadViewModel DownLoadViewModel) {
        // The field is written before the lock is taken. The lock only guards mDirtyFlags, which
        // executeBindings reads and clears under the same monitor.
        this.mDownLoadViewModel = DownLoadViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding, then schedules executeBindings. Setting the model
        // again before that pass runs just ORs the same bit.
        notifyPropertyChanged(BR.downLoadViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes
        // ViewDataBinding request a rebind; false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeDownLoadViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeDownLoadViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownLoadViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> DownLoadViewModelObservableList, int fieldId) {
        // Only whole-object notifications (BR._all) mark the list dirty; any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownLoadViewModelVisible(androidx.databinding.ObservableInt DownLoadViewModelVisible, int fieldId) {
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
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives while views are
            // being updated therefore sets its bit again and causes another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model binds: null text, progress 0, visibility 0
        // (View.VISIBLE), and null item binding, list and adapter.
        java.lang.String downLoadViewModelSpaceSize = null;
        androidx.databinding.ObservableList downLoadViewModelObservableList = null;
        com.velmemex.base.adapter.RvAdapter downLoadViewModelDownloadAdapter = null;
        int downLoadViewModelVisibleGet = 0;
        com.velmemex.home.viewmodel.DownLoadViewModel downLoadViewModel = mDownLoadViewModel;
        int downLoadViewModelProgress = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding downLoadViewModelItemBinding = null;
        androidx.databinding.ObservableInt downLoadViewModelVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means the model was set or a full invalidation ran. spaceSize and progress are
            // plain fields, so a later change to them shows only after the model is set again or
            // invalidateAll runs.
            if ((dirtyFlags & 0xcL) != 0) {

                if (downLoadViewModel != null) {
                    // read downLoadViewModel.spaceSize
                    downLoadViewModelSpaceSize = downLoadViewModel.spaceSize;
                    // read downLoadViewModel.progress
                    downLoadViewModelProgress = downLoadViewModel.progress;
                }
            }
            // Example: visible.set on the model sets only 0x2. Since 0x2 & 0xe is nonzero while
            // 0x2 & 0xc and 0x2 & 0xd are zero, this pass updates only the noDataView visibility.
            if ((dirtyFlags & 0xeL) != 0) {

                if (downLoadViewModel != null) {
                    // read downLoadViewModel.visible
                    downLoadViewModelVisible = downLoadViewModel.visible;
                }
                // Moves the slot-1 listener onto the current ObservableInt, or drops it when that
                // is null, so later set calls reach onFieldChange.
                updateRegistration(1, downLoadViewModelVisible);

                if (downLoadViewModelVisible != null) {
                    // read downLoadViewModel.visible.get()
                    downLoadViewModelVisibleGet = downLoadViewModelVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (downLoadViewModel != null) {
                    // read downLoadViewModel.observableList
                    downLoadViewModelObservableList = downLoadViewModel.observableList;
                    // read downLoadViewModel.downloadAdapter
                    downLoadViewModelDownloadAdapter = downLoadViewModel.downloadAdapter;
                    // read downLoadViewModel.itemBinding
                    downLoadViewModelItemBinding = downLoadViewModel.itemBinding;
                }
                // Slot 0 works the same way: the list listener follows the model's current
                // observableList.
                updateRegistration(0, downLoadViewModelObservableList);
        }
        // Only a full invalidation (bit 0x8) installs the linear layout manager and the vertical
        // line manager. They are therefore set once and not redone when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.downloadRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.downloadRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on a list change, a model change or a full bind. It passes the model's item
            // binding, list and adapter, with no item-id source and no view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecycler, downLoadViewModelItemBinding, downLoadViewModelObservableList, downLoadViewModelDownloadAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, downLoadViewModelSpaceSize);
            this.progress.setProgress(downLoadViewModelProgress);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.noDataView.setVisibility(downLoadViewModelVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downLoadViewModel.observableList
        flag 1 (0x2L): downLoadViewModel.visible
        flag 2 (0x4L): downLoadViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
