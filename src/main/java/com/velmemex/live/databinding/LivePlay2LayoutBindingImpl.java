/*
 * Binds a layout's views to a LivePlay2ViewModel: seven clickable views get the view model's
 * BindingCommand fields as click actions, and the back image and the video bar are shown or hidden
 * from the view model's observable visibility flag. The setter, the observable callback and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and does just the work they call for. Bit 0x1 marks a
 * visibility change, 0x2 a new view model and 0x4 a full refresh, so the constructor must call
 * invalidateAll only once the view fields are set.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LivePlay2LayoutBindingImpl extends LivePlay2LayoutBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view that has no binding expression to its slot in the bindings array:
        // slots 9 to 25 come from here, slot 0 is the root, and slots 1 to 8 are the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_live_avrootview_rl, 9);
        sViewsWithIds.put(R.id.txcvv, 10);
        sViewsWithIds.put(R.id.activity_live_loading_ll, 11);
        sViewsWithIds.put(R.id.activity_live_no_video_LL, 12);
        sViewsWithIds.put(R.id.activity_live_top_tip_img, 13);
        sViewsWithIds.put(R.id.live_tip_ll, 14);
        sViewsWithIds.put(R.id.activity_live_tip_tv, 15);
        sViewsWithIds.put(R.id.activity_live_time_tip_tv, 16);
        sViewsWithIds.put(R.id.activity_live_title_rl, 17);
        sViewsWithIds.put(R.id.activity_live_msg_ll, 18);
        sViewsWithIds.put(R.id.tabs, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.activity_message_cursor_img, 21);
        sViewsWithIds.put(R.id.split, 22);
        sViewsWithIds.put(R.id.placeholder, 23);
        sViewsWithIds.put(R.id.activity_message_viewpager, 24);
        sViewsWithIds.put(R.id.close_or_open_window, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Collects 26 views (slots 0 to 25) from the inflated tree, then hands the array to the
     * private constructor.
     */
    public LivePlay2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observable slots because only the visibility flag is watched; each
     * cast must match its slot number above, so renumbering views means changing both places.
     */
    private LivePlay2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tags of the root and the eight bound views; the root is then tagged with this
        // binding.
        this.activityAskTableTv.setTag(null);
        this.activityCourseTableTv.setTag(null);
        this.activityLiveBackImg.setTag(null);
        this.activityLiveFullImg.setTag(null);
        this.activityLiveShareImg.setTag(null);
        this.activityMessageEvaluationTv.setTag(null);
        this.activityMessageTableTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoBar.setTag(null);
        setRootTag(root);
        // Must run last because the first rebind reads the view fields assigned above.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, which both masks in executeBindings (0x7 and 0x6)
     * include, so every binding is redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the livePlay2ViewModel id; any other id returns false and leaves the binding
     * unchanged, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.livePlay2ViewModel == variableId) {
            setLivePlay2ViewModel((com.velmemex.live.viewmodel.LivePlay2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x2, so the rebind it requests reads the new value;
     * null is allowed and makes the next pass hide both views and pass null commands.
     */
    public void setLivePlay2ViewModel(@Nullable com.velmemex.live.viewmodel.LivePlay2ViewModel LivePlay2ViewModel) {
        this.mLivePlay2ViewModel = LivePlay2ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.livePlay2ViewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable slot and holds the visibility ObservableBoolean registered in
     * executeBindings; other slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlay2ViewModelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object notification (BR._all), which is what an
     * ObservableBoolean sends when set; returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeLivePlay2ViewModelVisibility(androidx.databinding.ObservableBoolean LivePlay2ViewModelVisibility, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean livePlay2ViewModelVisibilityGetVISIBLEViewVISIBLEViewGONE = false;
        com.velmemex.live.viewmodel.LivePlay2ViewModel livePlay2ViewModel = mLivePlay2ViewModel;
        androidx.databinding.ObservableBoolean livePlay2ViewModelVisibility = null;
        BindingCommand shareCommand = null;
        BindingCommand changeEavCommand = null;
        BindingCommand changeChatCommand = null;
        BindingCommand changeAskCommand = null;
        BindingCommand fullScreenCommand = null;
        BindingCommand changeCourseCommand = null;
        BindingCommand backCommand = null;

        // Any of the three bits re-reads the flag; registering slot 0 on each such pass makes the
        // current view model's observable the one that drives onFieldChange, and with a null view
        // model the flag stays false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (livePlay2ViewModel != null) {
                    // read livePlay2ViewModel.visibility
                    livePlay2ViewModelVisibility = livePlay2ViewModel.visibility;
                }
                updateRegistration(0, livePlay2ViewModelVisibility);


                if (livePlay2ViewModelVisibility != null) {
                    // read livePlay2ViewModel.visibility.get()
                    livePlay2ViewModelVisibilityGetVISIBLEViewVISIBLEViewGONE = livePlay2ViewModelVisibility.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(livePlay2ViewModelVisibilityGetVISIBLEViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Commands are re-read only when the view model was set or everything was invalidated
        // (0x6), not on a visibility-only change (0x1).
        if ((dirtyFlags & 0x6L) != 0 && livePlay2ViewModel != null) {
            // read livePlay2ViewModel.shareCommand
            shareCommand = livePlay2ViewModel.shareCommand;
            // read livePlay2ViewModel.changeEavCommand
            changeEavCommand = livePlay2ViewModel.changeEavCommand;
            // read livePlay2ViewModel.changeChatCommand
            changeChatCommand = livePlay2ViewModel.changeChatCommand;
            // read livePlay2ViewModel.changeAskCommand
            changeAskCommand = livePlay2ViewModel.changeAskCommand;
            // read livePlay2ViewModel.fullScreenCommand
            fullScreenCommand = livePlay2ViewModel.fullScreenCommand;
            // read livePlay2ViewModel.changeCourseCommand
            changeCourseCommand = livePlay2ViewModel.changeCourseCommand;
            // read livePlay2ViewModel.backCommand
            backCommand = livePlay2ViewModel.backCommand;
        }
        int livePlay2ViewModelVisibilityGetVISIBLEViewVISIBLEViewGONE1 = 0;
        int livePlay2ViewModelVisibilityGetVISIBLEViewVISIBLEViewGONE2 = 0;
        // Example: the flag set to false gives dirty bits 0x1; 0x1 & 0x7 is nonzero, so both views
        // get View.GONE, while 0x1 & 0x6 is 0, so the click commands below are not re-bound.
        if ((dirtyFlags & 0x7L) != 0) {


                // read livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
                livePlay2ViewModelVisibilityGetVISIBLEViewVISIBLEViewGONE1 = ((livePlay2ViewModelVisibilityGetVISIBLEViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
                livePlay2ViewModelVisibilityGetVISIBLEViewVISIBLEViewGONE2 = ((livePlay2ViewModelVisibilityGetVISIBLEViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Attaches each command as the click action of its view; with a null view model all seven
        // receive null.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.activityAskTableTv, changeAskCommand, false);
            ViewAdapter.onClickCommand(this.activityCourseTableTv, changeCourseCommand, false);
            ViewAdapter.onClickCommand(this.activityLiveBackImg, backCommand, false);
            ViewAdapter.onClickCommand(this.activityLiveFullImg, fullScreenCommand, false);
            ViewAdapter.onClickCommand(this.activityLiveShareImg, shareCommand, false);
            ViewAdapter.onClickCommand(this.activityMessageEvaluationTv, changeEavCommand, false);
            ViewAdapter.onClickCommand(this.activityMessageTableTv, changeChatCommand, false);
        }
        // The back image and the video bar always receive the same visibility value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.activityLiveBackImg.setVisibility(livePlay2ViewModelVisibilityGetVISIBLEViewVISIBLEViewGONE2);
            this.videoBar.setVisibility(livePlay2ViewModelVisibilityGetVISIBLEViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlay2ViewModel.visibility
        flag 1 (0x2L): livePlay2ViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
