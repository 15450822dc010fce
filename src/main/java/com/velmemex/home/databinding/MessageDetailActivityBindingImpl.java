/*
 * Keeps the message detail screen in step with its view model by recording stale inputs as bits
 * and recomputing only the views that depend on them. Setting the view model, or a change reported
 * by one of its four observable string fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the same lock, rereads the matching
 * fields, re-registers listeners on them and pushes text, visibility and the submit click command
 * to the views. The flag mapping comment at the end names each bit. 0x10 marks a new model and
 * 0x20 a full invalidation, and both appear in every mask, so either one forces every field to be
 * reread.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class MessageDetailActivityBindingImpl extends MessageDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the bindings-array slot for each view located by id; slots 0 to 4 belong to views that
     * mapBindings finds through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 5);
        sViewsWithIds.put(R.id.activity_reset_password_title, 6);
        sViewsWithIds.put(R.id.message_detail_sl, 7);
        sViewsWithIds.put(R.id.info_detail, 8);
        sViewsWithIds.put(R.id.activity_info_detail_noinfoview, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible exactly when the content text view is hidden: shown while questionContent holds
     * text, gone when it is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public MessageDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, because the highest index used below is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each case in onFieldChange (0
        // questionContent, 1 title, 2 submit, 3 content). Each view is cast from the slot that the
        // static map or its binding tag gave it.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.velmemex.base.view.NoInfoView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (com.velmemex.base.view.CustomTitleView) bindings[6]
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate these views leaves those tags free;
        // setRootTag then stores this binding on the root so it can be looked up from that view.
        this.activityInfoDetailContentTv.setTag(null);
        this.activityInfoDetailInfoTitleTv.setTag(null);
        this.activityInfoDetailSubmitBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first rebind reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits already pending, which loses nothing, because
                // 0x20 matches every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is recognised; any other id leaves the binding unchanged and
        // returns false.
        if (BR.messageDetailViewModel == variableId) {
            setMessageDetailViewModel((com.velmemex.home.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetailViewModel(@Nullable com.velmemex.home.viewmodel.MessageDetailViewModel MessageDetailViewModel) {
        // The reference is stored before the bit is set, so a rebind that sees 0x10 also reads the
        // new model.
        this.mMessageDetailViewModel = MessageDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type registered there; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageDetailViewModelQuestionContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessageDetailViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageDetailViewModelSubmit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMessageDetailViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelQuestionContent(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelQuestionContent, int fieldId) {
        // Only a change reported with fieldId BR._all marks bit 0x1. Returning true tells the base
        // class a rebind is needed, and other ids return false. The three handlers below follow
        // the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelSubmit(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageDetailViewModelContent(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a field change arriving later in
            // this method sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelTitle = null;
        com.velmemex.home.viewmodel.MessageDetailViewModel messageDetailViewModel = mMessageDetailViewModel;
        androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelQuestionContent = null;
        int messageDetailViewModelQuestionContentEmptyJavaLangStringMessageDetailViewModelQuestionContentGetViewModelIsNoInfoViewVISIBLEViewGONE = 0;
        java.lang.String messageDetailViewModelQuestionContentGet = null;
        int messageDetailViewModelQuestionContentEmptyJavaLangStringMessageDetailViewModelQuestionContentGetViewModelIsNoInfoViewGONEViewVISIBLE = 0;
        java.lang.String messageDetailViewModelContentGet = null;
        java.lang.String messageDetailViewModelSubmitGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelContent = null;
        boolean messageDetailViewModelQuestionContentEmptyJavaLangStringMessageDetailViewModelQuestionContentGetViewModelIsNoInfoView = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand messageDetailViewModelCommitCommand = null;
        androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelSubmit = null;

        // 0x3f covers bits 0 to 5, which are all the stored inputs; the higher bits are only ever
        // added to this local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is questionContent (0x1), a new model (0x10) or full invalidation (0x20).
            // Example: after questionContent is set to an empty string only 0x1 is dirty, so this
            // block and the visibility update run, while title, submit and content are not reread.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (messageDetailViewModel != null) {
                        // read messageDetailViewModel.questionContent
                        messageDetailViewModelQuestionContent = messageDetailViewModel.questionContent;
                    }
                    // Registering slot 0 on the field just read moves the listener to a replaced
                    // field, or drops it when the model or field is null, so the old field's
                    // changes stop arriving.
                    updateRegistration(0, messageDetailViewModelQuestionContent);


                    if (messageDetailViewModelQuestionContent != null) {
                        // read messageDetailViewModel.questionContent.get()
                        messageDetailViewModelQuestionContentGet = messageDetailViewModelQuestionContent.get();
                    }


                    // read messageDetailViewModel.questionContent.get().empty
                    messageDetailViewModelQuestionContentEmptyJavaLangStringMessageDetailViewModelQuestionContentGetViewModelIsNoInfoView = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(messageDetailViewModelQuestionContentGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(messageDetailViewModelQuestionContentEmptyJavaLangStringMessageDetailViewModelQuestionContentGetViewModelIsNoInfoView) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read messageDetailViewModel.questionContent.get().empty ? View.VISIBLE : View.GONE
                    messageDetailViewModelQuestionContentEmptyJavaLangStringMessageDetailViewModelQuestionContentGetViewModelIsNoInfoViewVISIBLEViewGONE = ((messageDetailViewModelQuestionContentEmptyJavaLangStringMessageDetailViewModelQuestionContentGetViewModelIsNoInfoView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read messageDetailViewModel.questionContent.get().empty ? View.GONE : View.VISIBLE
                    messageDetailViewModelQuestionContentEmptyJavaLangStringMessageDetailViewModelQuestionContentGetViewModelIsNoInfoViewGONEViewVISIBLE = ((messageDetailViewModelQuestionContentEmptyJavaLangStringMessageDetailViewModelQuestionContentGetViewModelIsNoInfoView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // commitCommand is not observed, so it is reread only when the model is replaced
                // or everything is invalidated (0x30).
                if ((dirtyFlags & 0x30L) != 0) {


                        if (messageDetailViewModel != null) {
                            // read messageDetailViewModel.commitCommand
                            messageDetailViewModelCommitCommand = messageDetailViewModel.commitCommand;
                        }
                }
                // Each of these blocks pairs one field bit with 0x30: 0x32 for title, 0x34 for
                // submit and 0x38 for content. A change in one field therefore rereads only that
                // field.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (messageDetailViewModel != null) {
                            // read messageDetailViewModel.title
                            messageDetailViewModelTitle = messageDetailViewModel.title;
                        }
                        updateRegistration(1, messageDetailViewModelTitle);


                        if (messageDetailViewModelTitle != null) {
                            // read messageDetailViewModel.title.get()
                            messageDetailViewModelTitleGet = messageDetailViewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (messageDetailViewModel != null) {
                            // read messageDetailViewModel.submit
                            messageDetailViewModelSubmit = messageDetailViewModel.submit;
                        }
                        updateRegistration(2, messageDetailViewModelSubmit);


                        if (messageDetailViewModelSubmit != null) {
                            // read messageDetailViewModel.submit.get()
                            messageDetailViewModelSubmitGet = messageDetailViewModelSubmit.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (messageDetailViewModel != null) {
                            // read messageDetailViewModel.content
                            messageDetailViewModelContent = messageDetailViewModel.content;
                        }
                        updateRegistration(3, messageDetailViewModelContent);


                        if (messageDetailViewModelContent != null) {
                            // read messageDetailViewModel.content.get()
                            messageDetailViewModelContentGet = messageDetailViewModelContent.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The text comes from content, but the next block decides this same view's visibility
            // from questionContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityInfoDetailContentTv, messageDetailViewModelContentGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both values come from one emptiness test, so at any time exactly one of the content
            // text view and mboundView3 is VISIBLE.
            this.activityInfoDetailContentTv.setVisibility(messageDetailViewModelQuestionContentEmptyJavaLangStringMessageDetailViewModelQuestionContentGetViewModelIsNoInfoViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(messageDetailViewModelQuestionContentEmptyJavaLangStringMessageDetailViewModelQuestionContentGetViewModelIsNoInfoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityInfoDetailInfoTitleTv, messageDetailViewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityInfoDetailSubmitBtn, messageDetailViewModelSubmitGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only under 0x30, so the click command follows model replacement; a null model
            // binds a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.activityInfoDetailSubmitBtn, messageDetailViewModelCommitCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetailViewModel.questionContent
        flag 1 (0x2L): messageDetailViewModel.title
        flag 2 (0x4L): messageDetailViewModel.submit
        flag 3 (0x8L): messageDetailViewModel.content
        flag 4 (0x10L): messageDetailViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): messageDetailViewModel.questionContent.get() not empty
        flag 7 (0x80L): messageDetailViewModel.questionContent.get() empty
        flag 8 (0x100L): messageDetailViewModel.questionContent.get() not empty
        flag 9 (0x200L): messageDetailViewModel.questionContent.get() empty
    flag mapping end*/
}
