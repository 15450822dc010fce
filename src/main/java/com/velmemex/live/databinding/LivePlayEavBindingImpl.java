/*
 * Keeps the evaluation screen's views in step with LivePlayEavViewModel. isShowTitle drives the
 * title's visibility, visible drives a container's visibility, evaCourseCommand drives the submit
 * click, and observableList with itemBinding drive the list adapter. Five dirty bits steer the
 * work: 0x1 list, 0x2 isShowTitle, 0x4 visible, 0x8 model replaced, 0x10 full invalidation.
 * Observable changes reach onFieldChange, which sets a bit, and setLivePlayEavViewModel sets 0x8
 * and requests a rebind. executeBindings then snapshots the bits, rereads only the affected
 * members, re-registers listeners on the current observables and writes only the affected views.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LivePlayEavBindingImpl extends LivePlayEavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is found by id; it takes slot 5, after the tagged views in slots
        // 0 to 4.
        sViewsWithIds.put(R.id.fragment_refresh_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout visibleLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public LivePlayEavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, title 1, listview 2, visibleLayout 3, evaSubmit 4, refresh layout 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LivePlayEavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching ids 0, 1 and 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.velmemex.base.view.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing these tags removes the markers used to locate the views, leaving the tags free
        // for other code.
        this.activityResetPasswordTitle.setTag(null);
        this.evaSubmit.setTag(null);
        this.listview.setTag(null);
        // The root and visibleLayout are not exposed by the parent type, so this class keeps its
        // own references.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibleLayout = (android.widget.RelativeLayout) bindings[3];
        this.visibleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, but every mask in executeBindings includes 0x10, so the next
                // pass rewrites every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.livePlayEavViewModel == variableId) {
            setLivePlayEavViewModel((com.velmemex.live.viewmodel.LivePlayEavViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLivePlayEavViewModel(@Nullable com.velmemex.live.viewmodel.LivePlayEavViewModel LivePlayEavViewModel) {
        this.mLivePlayEavViewModel = LivePlayEavViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the plain 0x10 one, so a new model rereads all
            // members but leaves the layout manager and divider alone.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the variable changed; the view refresh itself
        // comes from the rebind request.
        notifyPropertyChanged(BR.livePlayEavViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the parent a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlayEavViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeLivePlayEavViewModelIsShowTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLivePlayEavViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePlayEavViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> LivePlayEavViewModelObservableList, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; any other field id is ignored and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivePlayEavViewModelIsShowTitle(androidx.databinding.ObservableBoolean LivePlayEavViewModelIsShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivePlayEavViewModelVisible(androidx.databinding.ObservableInt LivePlayEavViewModelVisible, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, false and 0 are what a view receives when its branch runs with a
        // null model.
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayEavViewModelEvaCourseCommand = null;
        int livePlayEavViewModelIsShowTitleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> livePlayEavViewModelObservableList = null;
        com.velmemex.live.viewmodel.LivePlayEavViewModel livePlayEavViewModel = mLivePlayEavViewModel;
        androidx.databinding.ObservableBoolean livePlayEavViewModelIsShowTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLivePlayEavViewModelIsShowTitleGet = false;
        androidx.databinding.ObservableInt livePlayEavViewModelVisible = null;
        int livePlayEavViewModelVisibleGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> livePlayEavViewModelItemBinding = null;

        // 0x1f is the union of all five bits; with none set, no model member is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after a list change dirtyFlags is 0x1, so 0x1 & 0x19 is nonzero and the
            // list and itemBinding are reread, while 0x1 & 0x1a is zero and the title keeps its
            // visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (livePlayEavViewModel != null) {
                        // read livePlayEavViewModel.observableList
                        livePlayEavViewModelObservableList = livePlayEavViewModel.observableList;
                        // read livePlayEavViewModel.itemBinding
                        livePlayEavViewModelItemBinding = livePlayEavViewModel.itemBinding;
                    }
                    // Re-registering slot 0 moves the listener onto the current list, or drops it
                    // when the model or list is null.
                    updateRegistration(0, livePlayEavViewModelObservableList);
            }
            // evaCourseCommand is a plain field with no listener, so it is reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (livePlayEavViewModel != null) {
                        // read livePlayEavViewModel.evaCourseCommand
                        livePlayEavViewModelEvaCourseCommand = livePlayEavViewModel.evaCourseCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (livePlayEavViewModel != null) {
                        // read livePlayEavViewModel.isShowTitle
                        livePlayEavViewModelIsShowTitle = livePlayEavViewModel.isShowTitle;
                    }
                    updateRegistration(1, livePlayEavViewModelIsShowTitle);


                    // A null model or null isShowTitle leaves the flag false, which maps to
                    // View.GONE.
                    if (livePlayEavViewModelIsShowTitle != null) {
                        // read livePlayEavViewModel.isShowTitle.get()
                        androidxDatabindingViewDataBindingSafeUnboxLivePlayEavViewModelIsShowTitleGet = livePlayEavViewModelIsShowTitle.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLivePlayEavViewModelIsShowTitleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(livePlayEavViewModel.isShowTitle.get())?View.VISIBLE:View.GONE
                    livePlayEavViewModelIsShowTitleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLivePlayEavViewModelIsShowTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (livePlayEavViewModel != null) {
                        // read livePlayEavViewModel.visible
                        livePlayEavViewModelVisible = livePlayEavViewModel.visible;
                    }
                    updateRegistration(2, livePlayEavViewModelVisible);


                    // A null model or null visible leaves 0, which is View.VISIBLE, so the
                    // container shows when no model is set.
                    if (livePlayEavViewModelVisible != null) {
                        // read livePlayEavViewModel.visible.get()
                        livePlayEavViewModelVisibleGet = livePlayEavViewModelVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            this.activityResetPasswordTitle.setVisibility(livePlayEavViewModelIsShowTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.evaSubmit, livePlayEavViewModelEvaCourseCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on full invalidation, so the layout manager and vertical line decoration
            // are set after construction and not again when the model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.listview, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.listview, LineManagers.vertical());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Null adapter, item ids and view holder factory leave those choices to
            // BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.listview, livePlayEavViewModelItemBinding, livePlayEavViewModelObservableList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The int from visible goes straight to setVisibility, so the model must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.visibleLayout.setVisibility(livePlayEavViewModelVisibleGet);
        }
    }
}
