/*
 * Keeps feedback_fragment's EditText, counter TextView and submit button in step with a
 * FeedbackViewModel. The feedback and textSize fields own dirty bits 0 and 1, the view model owns
 * bit 2, and invalidateAll owns bit 3. Each change requests a rebind, and executeBindings takes
 * the bits, rereads both fields and updates the views they cover. Typed text goes back into
 * feedback through view1TextAttrChanged and returns as a field change.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

/**
 * Binds feedback_fragment to a FeedbackViewModel: the text two-way to feedback, the counter and the submit button.
 */
public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, into slot 4 after the four tagged views.
        sViewsWithIds.put(R.id.activity_reset_password_title, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    private final androidx.databinding.InverseBindingListener view1TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: the EditText's text goes back into feedbackViewModel.feedback.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.velmemex.user.viewmodel.FeedbackViewModel viewModel = mFeedbackViewModel;
            // With no view model or feedback field, the typed text stays only in the view.
            if (viewModel != null && viewModel.feedback != null) {
                viewModel.feedback.set(value);
            }
        }
    };

    public FeedbackFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching updateRegistration ids 0 and 1 and the bound in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 3 alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xf and 0xc masks, so every binding runs.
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
        if (BR.feedbackViewModel == variableId) {
            setFeedbackViewModel((com.velmemex.user.viewmodel.FeedbackViewModel) variable);
        }
        else {
            // Any id other than feedbackViewModel is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackViewModel(@Nullable com.velmemex.user.viewmodel.FeedbackViewModel feedbackViewModel) {
        this.mFeedbackViewModel = feedbackViewModel;
        synchronized(this) {
            // Bit 2 (0x4) also passes the 0xc check, so a new view model rewires the submit
            // command and the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.feedbackViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field i of the view model sets bit i; only a whole-field change (BR._all) counts.
        if (localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a textSize change is field 1, giving 1L << 1 = 0x2; 0x2 & 0xf is
                // nonzero, so both texts are pushed, while 0x2 & 0xc is zero.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; changes made during the pass set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
        // read feedbackViewModel.feedback (field 0)
        androidx.databinding.ObservableField<java.lang.String> feedbackField = feedbackViewModel == null ? null : feedbackViewModel.feedback;
        // Runs on every pass so each listener follows the current view model's field, or is
        // removed when that is null.
        updateRegistration(0, feedbackField);
        java.lang.String feedbackGet = feedbackField == null ? null : feedbackField.get();
        // read feedbackViewModel.textSize (field 1)
        androidx.databinding.ObservableField<java.lang.String> textSizeField = feedbackViewModel == null ? null : feedbackViewModel.textSize;
        updateRegistration(1, textSizeField);
        java.lang.String textSizeGet = textSizeField == null ? null : textSizeField.get();
        // 0xf covers bits 0 to 3, so either field, the view model or invalidateAll refreshes both
        // texts; setText skips a view whose text already matches, so the round trip from typing
        // stops here.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedbackGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textSizeGet);
        }
        // 0xc is bits 2 and 3 only, so typing never reinstalls the submit command or the text
        // watcher.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, feedbackViewModel == null ? null : feedbackViewModel.submitFeedbackCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, view1TextAttrChanged);
        }
    }
    // dirty flag: bits 0-1 the view model fields, bit 2 the view model, bit 3 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
