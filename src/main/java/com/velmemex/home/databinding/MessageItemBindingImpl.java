/*
 * Concrete binding for the message item: it picks the eight views out of the inflated tree and
 * copies fields of the message item view model onto them. Setting the model or calling
 * invalidateAll raises a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock. When bit 0x1 or 0x2 is set, it reads the model's
 * message and commands and writes text, visibility and click handlers. No observable fields are
 * registered, so changes inside the model only reach the views when the model is set again or the
 * binding is invalidated.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.RvSlideLayout;
import com.velmemex.home.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MessageItemBindingImpl extends MessageItemBinding  {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to resolve for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RvSlideLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight views indexed by binding position. The casts below rely on
        // that order: 0 root slide layout, 1 item layout, 2 image, 3 title, 4 content, 5 subject
        // text, 6 date, 7 delete view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is watched with updateRegistration, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on every mapped view. setRootTag then stores this binding on the root
        // view so a later bind call on that view can find it.
        this.content.setTag(null);
        this.date.setTag(null);
        this.deletelayout.setTag(null);
        this.itemlayout.setTag(null);
        this.mboundView0 = (RvSlideLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues a first binding pass so the views show the model as soon as one is set, or nulls
        // if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-refresh bit, rather than OR-ing it, which replaces the
                // all-ones starting value. 0x2 falls inside the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value a fresh binding starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this layout has no such variable.
        if (BR.messageItemViewModel == variableId) {
            setMessageItemViewModel((com.velmemex.home.viewmodel.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageItemViewModel(@Nullable com.velmemex.home.viewmodel.MessageItemViewModel MessageItemViewModel) {
        this.mMessageItemViewModel = MessageItemViewModel;
        synchronized(this) {
            // Flag 0 marks the model as replaced. notifyPropertyChanged then tells listeners of
            // BR.messageItemViewModel, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field of the model has been registered for this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any bit set while this pass runs survives for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageInfoTitle = null;
        java.lang.String messageInfoContent = null;
        java.lang.String messageInfoDate = null;
        com.velmemex.home.viewmodel.MessageItemViewModel messageItemViewModel = mMessageItemViewModel;
        boolean messageInfoIsHasRead = false;
        int messageInfoIsHasReadViewINVISIBLEViewVISIBLE = 0;
        java.lang.String messageInfoSubject = null;
        com.velmemex.home.bean.MessageInfoBean.Message messageInfo = null;
        BindingCommand messageItemViewModelShowDetailCommand = null;
        int boolean0IntMboundView5AndroidViewViewVISIBLEViewGONE = 0;
        boolean messageInfoSubjectIsEmptyBoolean0 = false;
        BindingCommand messageItemViewModelDeleteCommand = null;

        // The mask 0x3 covers a new model (0x1) and a full refresh (0x2). Either one re-reads
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, or a model with a null message, every text stays null and
                // hasRead stays false, so the unread image is shown.
                if (messageItemViewModel != null) {
                    // read messageItemViewModel.showDetailCommand
                    messageItemViewModelShowDetailCommand = messageItemViewModel.showDetailCommand;
                    // read messageItemViewModel.messageInfo
                    messageInfo = messageItemViewModel.messageInfo;
                    // read messageItemViewModel.deleteCommand
                    messageItemViewModelDeleteCommand = messageItemViewModel.deleteCommand;
                }


                if (messageInfo != null) {
                    // read messageInfo.title
                    messageInfoTitle = messageInfo.getTitle();
                    // read messageInfo.content
                    messageInfoContent = messageInfo.getContent();
                    // read messageInfo.isHasRead
                    messageInfoIsHasRead = messageInfo.isHasRead();
                    // read messageInfo.date
                    messageInfoDate = messageInfo.getDate();
                    // read messageInfo.subject
                    messageInfoSubject = messageInfo.getSubject();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageInfoIsHasRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read messageInfo.isHasRead ? View.INVISIBLE : View.VISIBLE
            messageInfoIsHasReadViewINVISIBLEViewVISIBLE = ((messageInfoIsHasRead) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


            // read StringUtils.isEmpty(messageInfo.subject)
            messageInfoSubjectIsEmptyBoolean0 = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(messageInfoSubject);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageInfoSubjectIsEmptyBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read StringUtils.isEmpty(messageInfo.subject) ? View.GONE : View.VISIBLE
            boolean0IntMboundView5AndroidViewViewVISIBLEViewGONE = ((messageInfoSubjectIsEmptyBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All view writes sit in one block under the same mask, so each pass updates every
            // view together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, messageInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, messageInfoDate);
            // The delete view gets the model's delete command and the item layout gets its
            // show-detail command. A null model passes null commands.
            ViewAdapter.onClickCommand(this.deletelayout, messageItemViewModelDeleteCommand, false);
            ViewAdapter.onClickCommand(this.itemlayout, messageItemViewModelShowDetailCommand, false);
            this.mboundView2.setVisibility(messageInfoIsHasReadViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageInfoSubject);
            this.mboundView5.setVisibility(boolean0IntMboundView5AndroidViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !messageItemViewModel.messageInfo.hasRead ? true : false
        flag 3 (0x8L): messageItemViewModel.messageInfo.hasRead ? true : false
        flag 4 (0x10L): !StringUtils.isEmpty(messageItemViewModel.messageInfo.subject) ? true : false
        flag 5 (0x20L): StringUtils.isEmpty(messageItemViewModel.messageInfo.subject) ? true : false
    flag mapping end*/
}
