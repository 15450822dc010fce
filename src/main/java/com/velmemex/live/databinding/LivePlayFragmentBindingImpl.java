/*
 * Binds the live-play fragment layout to a LivePlayViewModel: it wires the model's click commands
 * to five views, feeds the model's items, item binding and page titles to the ViewPager, and shows
 * or hides the main view from the model's isLowPay flag. All updates go through mDirtyFlags, a bit
 * set guarded by synchronized(this). The constructor, setLivePlayViewModel and onFieldChange only
 * set bits and ask for a rebind. executeBindings later takes a snapshot of the bits, clears them,
 * and rebinds only the sections whose masks match. The two observables are registered in
 * executeBindings under local ids 0 and 1, and their change callbacks come back through
 * onFieldChange.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlayViewModel;

public class LivePlayFragmentBindingImpl extends LivePlayFragmentBinding {

    /**
     * The layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 8 to 16 in the bindings
        // array; slots 0 to 7 are filled from the views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_live_play_tab_layout, 8);
        sViewsWithIds.put(R.id.fragment_live_tab_item_live_list, 9);
        sViewsWithIds.put(R.id.fragment_live_tab_item_live_broadcast, 10);
        sViewsWithIds.put(R.id.control_bar_top, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.unstart, 13);
        sViewsWithIds.put(R.id.unstart_tip, 14);
        sViewsWithIds.put(R.id.message_status, 15);
        sViewsWithIds.put(R.id.control_bar_bottom, 16);
    }

    public LivePlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, one for each distinct slot index that the private constructor
        // below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LivePlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register: items under id 0 and
        // isLowPay under id 1. The casts must stay in the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.velmemex.live.view.TRTCVideoViewLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // These views were found through their binding tags. Once they are held in fields, the
        // tags are cleared.
        this.alllayout.setTag(null);
        this.backFullscreen.setTag(null);
        this.changeview.setTag(null);
        this.controlBar.setTag(null);
        this.fragmentLiveViewPager.setTag(null);
        this.fullscreen.setTag(null);
        this.llMainview.setTag(null);
        this.shareUrl.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass, so the views reflect the model, or its absence,
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is part of all three section masks (0xd, 0xc, 0xe), so one bit
                // forces every section to rebind. The bits are assigned, not ORed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This only reads mDirtyFlags. Flags 4 and 5 are only ever set on the local copy
            // inside executeBindings, so they never count here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the livePlayViewModel variable is recognised. For any other id this returns false
        // and leaves the binding untouched.
        if (BR.livePlayViewModel == variableId) {
            setLivePlayViewModel((LivePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivePlayViewModel(@Nullable LivePlayViewModel LivePlayViewModel) {
        this.mLivePlayViewModel = LivePlayViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in every section mask, so replacing the model rereads the commands,
            // the pager data and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.livePlayViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 is the items list and 1
        // is the isLowPay boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlayViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.BaseViewModel>) object, fieldId);
            case 1 :
                return onChangeLivePlayViewModelIsLowPay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePlayViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.BaseViewModel> LivePlayViewModelItems, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks the items as dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is inside mask 0xd only. A list change therefore rebinds only the
                    // ViewPager adapter, not the commands or the visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivePlayViewModelIsLowPay(androidx.databinding.ObservableBoolean LivePlayViewModelIsLowPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is inside mask 0xe only, so a change to isLowPay updates only
                    // llMainview's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. Changes that arrive during the pass
        // set fresh bits, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int livePlayViewModelIsLowPayViewGONEViewVISIBLE = 0;
        boolean livePlayViewModelIsLowPayGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.BaseViewModel> livePlayViewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelShowBarCommand = null;
        // The model is read once into a local, so every section in this pass uses the same
        // instance even if the setter runs concurrently.
        com.velmemex.live.viewmodel.LivePlayViewModel livePlayViewModel = mLivePlayViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.BaseViewModel> livePlayViewModelItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelFullScreenCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelShareCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelQuitfullScreenCommand = null;
        androidx.databinding.ObservableBoolean livePlayViewModelIsLowPay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelChangViewCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles livePlayViewModelPageTitles = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers flags 0, 2 and 3: the list changed, the model changed, or a full
                // invalidate.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (livePlayViewModel != null) {
                            // read LivePlayViewModel.itemBinding
                            livePlayViewModelItemBinding = livePlayViewModel.itemBinding;
                            // read LivePlayViewModel.items
                            livePlayViewModelItems = livePlayViewModel.items;
                            // read LivePlayViewModel.pageTitles
                            livePlayViewModelPageTitles = livePlayViewModel.pageTitles;
                        }
                        // Registers the current list under id 0 so that its changes reach
                        // onFieldChange. When the model is null, null is registered.
                        updateRegistration(0, livePlayViewModelItems);
                }
                // Mask 0xc covers only flags 2 and 3. The commands are plain fields, so they are
                // reread only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (livePlayViewModel != null) {
                            // read LivePlayViewModel.showBarCommand
                            livePlayViewModelShowBarCommand = livePlayViewModel.showBarCommand;
                            // read LivePlayViewModel.fullScreenCommand
                            livePlayViewModelFullScreenCommand = livePlayViewModel.fullScreenCommand;
                            // read LivePlayViewModel.changViewCommand
                            livePlayViewModelChangViewCommand = livePlayViewModel.changViewCommand;
                            // read LivePlayViewModel.shareCommand
                            livePlayViewModelShareCommand = livePlayViewModel.shareCommand;
                            // read LivePlayViewModel.quitfullScreenCommand
                            livePlayViewModelQuitfullScreenCommand = livePlayViewModel.quitfullScreenCommand;
                        }
                }
                // Mask 0xe covers flags 1, 2 and 3: isLowPay changed, the model changed, or a full
                // invalidate.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (livePlayViewModel != null) {
                            // read LivePlayViewModel.isLowPay
                            livePlayViewModelIsLowPay = livePlayViewModel.isLowPay;
                        }
                        updateRegistration(1, livePlayViewModelIsLowPay);


                        // With a null model or a null isLowPay the value stays false, so the main
                        // view ends up VISIBLE.
                        if (livePlayViewModelIsLowPay != null) {
                            // read LivePlayViewModel.isLowPay.get()
                            livePlayViewModelIsLowPayGet = livePlayViewModelIsLowPay.get();
                        }
                    // Flags 5 (0x20) and 4 (0x10) record which branch was chosen. They are set
                    // only in the local copy and are never written back to mDirtyFlags.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(livePlayViewModelIsLowPayGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read LivePlayViewModel.isLowPay.get() ? View.GONE : View.VISIBLE
                        livePlayViewModelIsLowPayViewGONEViewVISIBLE = ((livePlayViewModelIsLowPayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The five views get their commands in one block, each with false as the third
            // argument. With a null model, all five commands passed are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backFullscreen, livePlayViewModelQuitfullScreenCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeview, livePlayViewModelChangViewCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.controlBar, livePlayViewModelShowBarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fullscreen, livePlayViewModelFullScreenCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareUrl, livePlayViewModelShareCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The ViewPager gets the item binding, the list and the page titles together, with
            // null passed for the adapter argument. Each of the three values is null when the
            // model is null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.fragmentLiveViewPager, livePlayViewModelItemBinding, livePlayViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter)null, livePlayViewModelPageTitles);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, isLowPay true gives View.GONE and hides llMainview; false or null gives
            // View.VISIBLE.
            this.llMainview.setVisibility(livePlayViewModelIsLowPayViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlayViewModel.items
        flag 1 (0x2L): livePlayViewModel.isLowPay
        flag 2 (0x4L): livePlayViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): livePlayViewModel.isLowPay.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): livePlayViewModel.isLowPay.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
