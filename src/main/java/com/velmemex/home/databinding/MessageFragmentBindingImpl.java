/*
 * Keeps a RecyclerView and an empty-state view in step with MessageViewModel. Setting the model,
 * or a change in one of its five observed values, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits, reads the model's fields, and uses isTip to
 * choose whether observableTipList or observableSystemList is shown. It then re-registers
 * listeners on whatever it read and updates the adapter and the visibility of noDataView. In the
 * flag mapping at the end, 0x20 marks a new model and 0x40 a full invalidation; 0x80 and 0x100 are
 * computed in each pass to record which list isTip selected.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class MessageFragmentBindingImpl extends MessageFragmentBinding  {

    /**
     * Slots 3 to 8 come from these ids; slots 0 to 2 hold the root, the RecyclerView and
     * noDataView, which are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.message_fresh, 5);
        sViewsWithIds.put(R.id.delete_all, 6);
        sViewsWithIds.put(R.id.main_divider, 7);
        sViewsWithIds.put(R.id.read_all, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, in the order onFieldChange handles them: visible, observableTipList,
        // isTip, the selected list and observableSystemList.
        super(bindingComponent, root, 5
            , (com.velmemex.base.view.CustomTitleView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreChapterRecycler.setTag(null);
        this.noDataView.setTag(null);
        setRootTag(root);
        // Starts with only the full-invalidation bit, so the first rebind also installs the layout
        // manager and divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that triggers the layout manager and divider setup, so that
                // setup runs at creation and again only after another invalidateAll.
                mDirtyFlags = 0x40L;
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
        if (BR.messageViewModel == variableId) {
            setMessageViewModel((com.velmemex.home.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageViewModel(@Nullable com.velmemex.home.viewmodel.MessageViewModel MessageViewModel) {
        this.mMessageViewModel = MessageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.messageViewModel);
        // 0x20 is in the 0x61 and 0x7e masks but not in 0x40, so a new model refreshes the adapter
        // and empty view without resetting the layout manager.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 3 and 4 all hold lists. Slot 3 holds whichever list isTip selected, which is
        // the same object as the list in slot 1 or slot 4, so one list change can set two bits.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMessageViewModelObservableTipList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMessageViewModelIsTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMessageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeMessageViewModelObservableSystemList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageViewModelVisible(androidx.databinding.ObservableInt MessageViewModelVisible, int fieldId) {
        // A change is accepted only for BR._all, and returning true asks the base class for a
        // rebind. The other four handlers follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageViewModelObservableTipList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MessageViewModelObservableTipList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageViewModelIsTip(androidx.databinding.ObservableBoolean MessageViewModelIsTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MessageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageViewModelObservableSystemList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> MessageViewModelObservableSystemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // are updated schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> messageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList = null;
        boolean messageViewModelIsTipGet = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> messageViewModelObservableTipList = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> messageViewModelObservableSystemList = null;
        androidx.databinding.ObservableInt messageViewModelVisible = null;
        int messageViewModelVisibleGet = 0;
        com.velmemex.home.viewmodel.MessageViewModel messageViewModel = mMessageViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding messageViewModelItemBinding = null;
        com.velmemex.base.adapter.RvAdapter messageViewModelMMessageAdapter = null;
        androidx.databinding.ObservableBoolean messageViewModelIsTip = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is visible (0x1), a new model (0x20) or full invalidation (0x40). With a null
            // model, messageViewModelVisibleGet stays 0, which equals View.VISIBLE, so noDataView
            // is shown.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (messageViewModel != null) {
                        // read messageViewModel.visible
                        messageViewModelVisible = messageViewModel.visible;
                    }
                    updateRegistration(0, messageViewModelVisible);


                    if (messageViewModelVisible != null) {
                        // read messageViewModel.visible.get()
                        messageViewModelVisibleGet = messageViewModelVisible.get();
                    }
            }
            // 0x7e covers every input of the adapter call: both lists, isTip, the selected list, a
            // new model and full invalidation. itemBinding and mMessageAdapter are plain fields
            // and are reread only here.
            if ((dirtyFlags & 0x7eL) != 0) {


                    if (messageViewModel != null) {
                        // read messageViewModel.itemBinding
                        messageViewModelItemBinding = messageViewModel.itemBinding;
                        // read messageViewModel.isTip
                        messageViewModelIsTip = messageViewModel.isTip;
                        // read messageViewModel.mMessageAdapter
                        messageViewModelMMessageAdapter = messageViewModel.mMessageAdapter;
                    }
                    // Slot 2 watches isTip itself, so toggling it reruns this block and switches
                    // lists.
                    updateRegistration(2, messageViewModelIsTip);


                    if (messageViewModelIsTip != null) {
                        // read messageViewModel.isTip.get()
                        messageViewModelIsTipGet = messageViewModelIsTip.get();
                    }
                // Records the result as a local-only bit, 0x100 when isTip is true and 0x80
                // otherwise; that bit decides which list is read and watched below.
                if((dirtyFlags & 0x7eL) != 0) {
                    if(messageViewModelIsTipGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Example: isTip true gives 0x100, so observableTipList is read and watched in slot 1,
        // observableSystemList stays null here, and slot 4 is not re-registered in this pass.
        if ((dirtyFlags & 0x100L) != 0) {

                if (messageViewModel != null) {
                    // read messageViewModel.observableTipList
                    messageViewModelObservableTipList = messageViewModel.observableTipList;
                }
                updateRegistration(1, messageViewModelObservableTipList);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (messageViewModel != null) {
                    // read messageViewModel.observableSystemList
                    messageViewModelObservableSystemList = messageViewModel.observableSystemList;
                }
                updateRegistration(4, messageViewModelObservableSystemList);
        }
        // The chosen list is also registered in slot 3, so its changes set bit 0x8 as well as its
        // own bit, and either one reruns the adapter call.
        if ((dirtyFlags & 0x7eL) != 0) {

                // read messageViewModel.isTip ? messageViewModel.observableTipList : messageViewModel.observableSystemList
                messageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList = ((messageViewModelIsTipGet) ? (messageViewModelObservableTipList) : (messageViewModelObservableSystemList));
                updateRegistration(3, messageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs in the same pass as the adapter call below whenever 0x40 is set, and always
            // before it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7eL) != 0) {

            // Binds the view model's item binding, the list selected by isTip and mMessageAdapter;
            // item ids and the view holder factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, messageViewModelItemBinding, messageViewModelIsTipMessageViewModelObservableTipListMessageViewModelObservableSystemList, messageViewModelMMessageAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int goes straight to setVisibility, so visible must hold a View visibility
            // constant such as View.GONE.
            this.noDataView.setVisibility(messageViewModelVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageViewModel.visible
        flag 1 (0x2L): messageViewModel.observableTipList
        flag 2 (0x4L): messageViewModel.isTip
        flag 3 (0x8L): messageViewModel.isTip ? messageViewModel.observableTipList : messageViewModel.observableSystemList
        flag 4 (0x10L): messageViewModel.observableSystemList
        flag 5 (0x20L): messageViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): messageViewModel.isTip ? messageViewModel.observableTipList : messageViewModel.observableSystemList
        flag 8 (0x100L): messageViewModel.isTip ? messageViewModel.observableTipList : messageViewModel.observableSystemList
    flag mapping end*/
}
