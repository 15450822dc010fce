/*
 * Connects the live_play_chat layout to a LivePlayChatViewModel by showing the view model's
 * observable online member count, followed by a fixed suffix, in one text view. Setting the view
 * model, a change of the observed ObservableInt and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes the bits, re-registers the counter and writes
 * the text. Every other view is only located and handed to the base class.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LivePlayChatBindingImpl extends LivePlayChatBinding  {

    /**
     * Maps the views without binding expressions to slots 3 to 22; slot 0 is the root, and slots 1
     * and 2 are the member count text and the no-live layout, whose tags the constructor clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_live_chat_message_rl, 3);
        sViewsWithIds.put(R.id.fragment_bottom_chat_ll, 4);
        sViewsWithIds.put(R.id.fragment_live_chat_message_rlv, 5);
        sViewsWithIds.put(R.id.fragment_chat_member_ll, 6);
        sViewsWithIds.put(R.id.fragment_live_top_rl, 7);
        sViewsWithIds.put(R.id.top_message_top, 8);
        sViewsWithIds.put(R.id.fragment_live_chat_top_head_rimg, 9);
        sViewsWithIds.put(R.id.fragment_live_user_name, 10);
        sViewsWithIds.put(R.id.fragment_live_top_content_tv, 11);
        sViewsWithIds.put(R.id.fragment_live_close_img, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.ly_send, 14);
        sViewsWithIds.put(R.id.fragment_live_chat_send_rl, 15);
        sViewsWithIds.put(R.id.fragment_live_chat_content_et, 16);
        sViewsWithIds.put(R.id.fragment_live_chat_send_ll, 17);
        sViewsWithIds.put(R.id.fragment_live_chat_phiz_img, 18);
        sViewsWithIds.put(R.id.fragment_live_chat_send_tv, 19);
        sViewsWithIds.put(R.id.more, 20);
        sViewsWithIds.put(R.id.ll_face_container, 21);
        sViewsWithIds.put(R.id.vPager, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Finds 23 views (slots 0 to 22) in the inflated tree before any field is assigned.
     */
    public LivePlayChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Reserves one observable slot, used by the member count; each cast must agree with its slot
     * number in sViewsWithIds.
     */
    private LivePlayChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velmemex.live.view.PasteEditText) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (android.view.View) bindings[13]
            );
        // Only these views carried binding tags; clearing them and tagging the root with this
        // binding must come before invalidateAll, whose rebind writes to the member count view.
        this.fragmentLiveChatMemberTv.setTag(null);
        this.fragmentLiveChatNoLiveLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x4 alone, which the 0x7 check in executeBindings treats as a reason to recompute
     * the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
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
     * Only livePlayChatViewModel is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.livePlayChatViewModel == variableId) {
            setLivePlayChatViewModel((com.velmemex.live.viewmodel.LivePlayChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; the next pass then finds no counter and shows the count as 0 with the
     * suffix.
     */
    public void setLivePlayChatViewModel(@Nullable com.velmemex.live.viewmodel.LivePlayChatViewModel LivePlayChatViewModel) {
        this.mLivePlayChatViewModel = LivePlayChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.livePlayChatViewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 holds the member count ObservableInt registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlayChatViewModelGroupOnlineMemberCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object notification, the kind an ObservableInt sends when its
     * value is set, and returns true so a rebind is scheduled.
     */
    private boolean onChangeLivePlayChatViewModelGroupOnlineMemberCount(androidx.databinding.ObservableInt LivePlayChatViewModelGroupOnlineMemberCount, int fieldId) {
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
        // Copying and clearing the bits together under the lock keeps any change that arrives
        // mid-pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String livePlayChatViewModelGroupOnlineMemberCountJavaLangObjectNullJavaLangIntegerLivePlayChatViewModelGroupOnlineMemberCountGet = null;
        com.velmemex.live.viewmodel.LivePlayChatViewModel livePlayChatViewModel = mLivePlayChatViewModel;
        int livePlayChatViewModelGroupOnlineMemberCountGet = 0;
        androidx.databinding.ObservableInt livePlayChatViewModelGroupOnlineMemberCount = null;

        // All three bits lead to the same work, so a counter change, a new view model and a full
        // refresh each rebuild the text; registering slot 0 here moves the listener to the current
        // view model's counter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (livePlayChatViewModel != null) {
                    // read livePlayChatViewModel.groupOnlineMemberCount
                    livePlayChatViewModelGroupOnlineMemberCount = livePlayChatViewModel.groupOnlineMemberCount;
                }
                updateRegistration(0, livePlayChatViewModelGroupOnlineMemberCount);


                if (livePlayChatViewModelGroupOnlineMemberCount != null) {
                    // read livePlayChatViewModel.groupOnlineMemberCount.get()
                    livePlayChatViewModelGroupOnlineMemberCountGet = livePlayChatViewModelGroupOnlineMemberCount.get();
                }
                // read (livePlayChatViewModel.groupOnlineMemberCount) + ("人")
                livePlayChatViewModelGroupOnlineMemberCountJavaLangObjectNullJavaLangIntegerLivePlayChatViewModelGroupOnlineMemberCountGet = (livePlayChatViewModelGroupOnlineMemberCountGet) + ("人");
        }
        // Example: a count of 12 becomes the text 12 followed by the suffix; with no view model or
        // no counter, the int stays 0 and the text reads 0 plus the suffix.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLiveChatMemberTv, livePlayChatViewModelGroupOnlineMemberCountJavaLangObjectNullJavaLangIntegerLivePlayChatViewModelGroupOnlineMemberCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlayChatViewModel.groupOnlineMemberCount
        flag 1 (0x2L): livePlayChatViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
