/*
 * Binds the fragment layout to a LiveViewModel by copying the model's observable lists, an isLive
 * flag and a visibility int into two RecyclerViews, a TextView and a no-data view. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, rereads only the model fields that the set bits depend on,
 * moves each observable's listener to its local slot, and pushes the results to the views. isLive
 * decides which of two lists feeds moreChapterRecycler, and it also shows or hides rvAudition and
 * the TextView.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class FragmentLiveBindingImpl extends FragmentLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so mapBindings puts the tab indicator
        // in slot 5 and the refresh layout in slot 6; the other slots are found by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_live_tab_layout, 5);
        sViewsWithIds.put(R.id.message_fresh, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, 0 to 6, one for each view cast below; the private constructor
        // does the casting so that the final fields can be assigned from one mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable local slots, which matches cases 0 to 5 of onFieldChange
        // and the slot ids passed to updateRegistration.
        super(bindingComponent, root, 6
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that was used to find this view during
        // mapping; each bound view gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.moreChapterRecycler.setTag(null);
        this.noDataView.setTag(null);
        this.rvAudition.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a model is set; with
        // a null model every read falls back to null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, because 0x80 alone is
                // enough: every low-byte mask tested in executeBindings includes it, so all reads
                // and view setters run, including the layout-manager setup that only 0x80 gates.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet consumed; there are
            // no included layouts whose bindings also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.liveViewModel is accepted; any other id leaves state untouched and returns
        // false, so the caller can tell that the variable does not belong to this layout.
        if (BR.liveViewModel == variableId) {
            setLiveViewModel((com.velmemex.live.viewmodel.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveViewModel(@Nullable com.velmemex.live.viewmodel.LiveViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            // Bit 0x40 is in masks 0xc1, 0xdf and 0xe0, so a new model, or null, rereads every
            // field and re-registers the observables; the model reference itself is not observed,
            // only its observable fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own property, which is separate from the view
        // rebind requested next.
        notifyPropertyChanged(BR.liveViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the type
        // registered there; returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelObservableAuditionLiveList((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelIsLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLiveViewModelObservableLiveList((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel>) object, fieldId);
            case 3 :
                return onChangeLiveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel>) object, fieldId);
            case 4 :
                return onChangeLiveViewModelObservableOldList((androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel>) object, fieldId);
            case 5 :
                return onChangeLiveViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only notifications carrying BR._all and ignores other property ids
     * by returning false; slot n sets bit 1 << n, so slot 0 sets 0x1 and slot 5 sets 0x20.
     */
    private boolean onChangeLiveViewModelObservableAuditionLiveList(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> LiveViewModelObservableAuditionLiveList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsLive(androidx.databinding.ObservableBoolean LiveViewModelIsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelObservableLiveList(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> LiveViewModelObservableLiveList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> LiveViewModelObservableLiveListLiveViewModelObservableOldList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelObservableOldList(androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> LiveViewModelObservableOldList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelVisible(androidx.databinding.ObservableInt LiveViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every read in this pass uses the same reference.
        com.velmemex.live.viewmodel.LiveViewModel liveViewModel = mLiveViewModel;
        // These defaults are what the views receive when the model or a field is null: false, 0
        // (View.VISIBLE) and null lists.
        androidx.databinding.ObservableBoolean liveViewModelIsLive = null;
        boolean liveViewModelIsLiveGet = false;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter liveViewModelMAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding liveViewModelItemBinding = null;
        androidx.databinding.ObservableInt liveViewModelVisible = null;
        int liveViewModelVisibleGet = 0;
        int liveViewModelIsLiveInt0ViewGONE = 0;
        androidx.databinding.ObservableArrayList liveViewModelObservableAuditionLiveList = null;
        boolean liveViewModelObservableAuditionLiveListJavaLangObjectNull = false;
        boolean liveViewModelObservableAuditionLiveListIsEmpty = false;
        int liveViewModelObservableAuditionLiveListIsEmptyViewGONEInt0 = 0;
        int liveViewModelIsLiveLiveViewModelObservableAuditionLiveListIsEmptyViewGONEInt0ViewGONE = 0;
        androidx.databinding.ObservableArrayList<com.velmemex.live.viewmodel.VideoListItemViewModel> liveViewModelObservableLiveList = null;
        androidx.databinding.ObservableArrayList liveViewModelObservableOldList = null;
        androidx.databinding.ObservableArrayList liveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList = null;

        // 0xff covers the six slot bits, the model bit 0x40 and the full-rebind bit 0x80; bits
        // above 0xff are never stored in mDirtyFlags and are added only to this local copy, to
        // route the later branches.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means the audition list changed, the model was set, or a full rebind;
            // registering slot 0 moves the listener to the current list, or drops it when the list
            // is null.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read liveViewModel.observableAuditionLiveList
                    liveViewModelObservableAuditionLiveList = ((liveViewModel != null) ? liveViewModel.observableAuditionLiveList : null);
                    updateRegistration(0, liveViewModelObservableAuditionLiveList);
            }
            // 0xdf is every low bit except 0x20, the visible int; itemBinding is read here because
            // both recyclers use it.
            if ((dirtyFlags & 0xdfL) != 0) {


                    // read liveViewModel.itemBinding
                    liveViewModelItemBinding = ((liveViewModel != null) ? liveViewModel.itemBinding : null);
                    // read liveViewModel.isLive
                    liveViewModelIsLive = ((liveViewModel != null) ? liveViewModel.isLive : null);
                    updateRegistration(1, liveViewModelIsLive);

                    // read liveViewModel.isLive.get()
                    liveViewModelIsLiveGet = ((liveViewModelIsLive != null) ? liveViewModelIsLive.get() : false);
                // The next three blocks record isLive as branch bits for three consumers: 0x800 or
                // 0x400 for the TextView's visibility (mask 0xc3), 0x2000 or 0x1000 for
                // rvAudition's visibility (0xc2), and 0x8000 or 0x4000 for the list that
                // moreChapterRecycler shows (0xde). Example: flags 0x2 with isLive true hit all
                // three masks, so 0x800, 0x2000 and 0x8000 get set.
                if((dirtyFlags & 0xc3L) != 0) {
                    if(liveViewModelIsLiveGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(liveViewModelIsLiveGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xdeL) != 0) {
                    if(liveViewModelIsLiveGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    // read liveViewModel.isLive.get() ? 0 : View.GONE
                    liveViewModelIsLiveInt0ViewGONE = ((liveViewModelIsLiveGet) ? (0) : (android.view.View.GONE));
                }
            }
            // mAdapter feeds only moreChapterRecycler, so it uses that recycler's mask, 0xde.
            if ((dirtyFlags & 0xdeL) != 0) {

                    // read liveViewModel.mAdapter
                    liveViewModelMAdapter = ((liveViewModel != null) ? liveViewModel.mAdapter : null);
            }
            // 0xe0 means visible changed, the model was set, or a full rebind; the int goes
            // straight to noDataView.setVisibility, so it must hold a View visibility constant,
            // and a null field gives 0, which is visible.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read liveViewModel.visible
                    liveViewModelVisible = ((liveViewModel != null) ? liveViewModel.visible : null);
                    updateRegistration(5, liveViewModelVisible);

                    // read liveViewModel.visible.get()
                    liveViewModelVisibleGet = ((liveViewModelVisible != null) ? liveViewModelVisible.get() : 0);
            }
        }
        // This second stage runs only for branches chosen above: 0x800 is the live side of the
        // TextView test, and 0x8000 or 0x4000 picks the live or old list, so the list not in use
        // is not read or re-registered in this pass.
        if ((dirtyFlags & 0xc800L) != 0) {

            // The audition list is read again here because 0x800 can be set when only isLive
            // changed: 0x2 is in 0xc3 but not in 0xc1, so in that case the 0xc1 block skipped the
            // read.
            if((dirtyFlags & 0x800L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.observableAuditionLiveList
                        liveViewModelObservableAuditionLiveList = liveViewModel.observableAuditionLiveList;
                    }
                    updateRegistration(0, liveViewModelObservableAuditionLiveList);

                    // read liveViewModel.observableAuditionLiveList == null
                    liveViewModelObservableAuditionLiveListJavaLangObjectNull = (liveViewModelObservableAuditionLiveList) == (null);
                // 0x20000 marks a null list and 0x10000 a list that is present; only the present
                // case goes on to call isEmpty.
                if((dirtyFlags & 0x800L) != 0) {
                    if(liveViewModelObservableAuditionLiveListJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {

                    // read liveViewModel.observableLiveList
                    liveViewModelObservableLiveList = ((liveViewModel != null) ? liveViewModel.observableLiveList : null);
                    updateRegistration(2, liveViewModelObservableLiveList);
            }
            if((dirtyFlags & 0x4000L) != 0) {

                    // read liveViewModel.observableOldList
                    liveViewModelObservableOldList = ((liveViewModel != null) ? liveViewModel.observableOldList : null);
                    updateRegistration(4, liveViewModelObservableOldList);
            }
        }
        // Slot 3 observes whichever list is shown, so an edit to it sets 0x8 and reruns this
        // branch and the adapter update. Example: isLive false with an old list of two items
        // passes that list to moreChapterRecycler.
        if ((dirtyFlags & 0xdeL) != 0) {

                // read liveViewModel.isLive.get() ? liveViewModel.observableLiveList : liveViewModel.observableOldList
                liveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList = ((liveViewModelIsLiveGet) ? (liveViewModelObservableLiveList) : (liveViewModelObservableOldList));
                updateRegistration(3, liveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList);
        }
        // Reached only when the list is not null, which the inner null check repeats.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (liveViewModelObservableAuditionLiveList != null) {
                    // read liveViewModel.observableAuditionLiveList.isEmpty()
                    liveViewModelObservableAuditionLiveListIsEmpty = liveViewModelObservableAuditionLiveList.isEmpty();
                }
        }
        // With isLive true, a null or empty list yields GONE and a list with items yields 0; for
        // example, three items make isEmpty false, which gives 0.
        if ((dirtyFlags & 0x800L) != 0) {

                // a missing list counts as empty
                if (liveViewModelObservableAuditionLiveListJavaLangObjectNull) {
                    liveViewModelObservableAuditionLiveListIsEmpty = true;
                }
            if((dirtyFlags & 0x800L) != 0) {
                if(liveViewModelObservableAuditionLiveListIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read liveViewModel.observableAuditionLiveList.isEmpty() ? View.GONE : 0
                liveViewModelObservableAuditionLiveListIsEmptyViewGONEInt0 = ((liveViewModelObservableAuditionLiveListIsEmpty) ? (android.view.View.GONE) : (0));
        }

        // Rule for the TextView: it is visible only when isLive is true and the audition list has
        // items; if isLive is false, or the list is missing or empty, it is GONE.
        if ((dirtyFlags & 0xc3L) != 0) {

                // read liveViewModel.isLive.get() ? (liveViewModel.observableAuditionLiveList.isEmpty() ? View.GONE : 0) : View.GONE
                liveViewModelIsLiveLiveViewModelObservableAuditionLiveListIsEmptyViewGONEInt0ViewGONE = ((liveViewModelIsLiveGet) ? (liveViewModelObservableAuditionLiveListIsEmptyViewGONEInt0) : (android.view.View.GONE));

            this.mboundView2.setVisibility(liveViewModelIsLiveLiveViewModelObservableAuditionLiveListIsEmptyViewGONEInt0ViewGONE);
        }
        // Only a full rebind (0x80) sets the linear layout managers and vertical line managers, so
        // they are applied once per invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvAudition, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rvAudition, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0xdeL) != 0) {

                // The adapter comes from the model's mAdapter; item ids and the view-holder
                // factory are passed as null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, liveViewModelItemBinding, liveViewModelIsLiveLiveViewModelObservableLiveListLiveViewModelObservableOldList, liveViewModelMAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                this.noDataView.setVisibility(liveViewModelVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                this.rvAudition.setVisibility(liveViewModelIsLiveInt0ViewGONE);
        }
        // rvAudition gets no adapter instance from the model, only itemBinding and the audition
        // list; this reruns on audition-list notifications, a model change or a full rebind, but
        // not when only isLive changes.
        if ((dirtyFlags & 0xc1L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvAudition, liveViewModelItemBinding, liveViewModelObservableAuditionLiveList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
