/*
 * Keeps the submit-ask dialog views in step with SubmitAskDialogViewModel in both directions.
 * Model changes show up as bits in mDirtyFlags: 0x1 for questionContent, 0x2 for textSize, 0x4
 * when a new model is set and 0x8 for a full invalidate. executeBindings reads and clears those
 * bits, then updates only the views whose inputs changed. Text the user types flows back through
 * questionContentandroidTextAttrChanged into the model's questionContent field. Because this
 * listener is installed only on a full invalidate, it is attached during construction and stays in
 * place after that.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class ActivitySubmitAskDialogBindingImpl extends ActivitySubmitAskDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the array filled by mapBindings. Views reached by id use slots
        // 3 to 6, and slots 0 to 2 hold the root, the EditText and the text-size TextView, which
        // are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ask_parent_view, 3);
        sViewsWithIds.put(R.id.submit_ask_close, 4);
        sViewsWithIds.put(R.id.feed_layout, 5);
        sViewsWithIds.put(R.id.submit_ask_button, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener questionContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes. It copies the current text into the model's
        // questionContent field. If either the model or that field is null, the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of mSubmitAskDialogModel.questionContent.get()
            //         is mSubmitAskDialogModel.questionContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(questionContent);
            // localize variables for thread safety
            // submitAskDialogModel != null
            boolean submitAskDialogModelJavaLangObjectNull = false;
            // submitAskDialogModel.questionContent
            androidx.databinding.ObservableField<java.lang.String> submitAskDialogModelQuestionContent = null;
            // submitAskDialogModel.questionContent != null
            boolean submitAskDialogModelQuestionContentJavaLangObjectNull = false;
            // submitAskDialogModel
            com.velmemex.live.viewmodel.SubmitAskDialogViewModel submitAskDialogModel = mSubmitAskDialogModel;



            // Reads the field once into a local, so a model swapped in on another thread cannot
            // change between the null check and its use.
            submitAskDialogModelJavaLangObjectNull = (submitAskDialogModel) != (null);
            if (submitAskDialogModelJavaLangObjectNull) {


                submitAskDialogModelQuestionContent = submitAskDialogModel.questionContent;

                submitAskDialogModelQuestionContentJavaLangObjectNull = (submitAskDialogModelQuestionContent) != (null);
                if (submitAskDialogModelQuestionContentJavaLangObjectNull) {




                    submitAskDialogModelQuestionContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubmitAskDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 6 match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitAskDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched. Local id 0 is questionContent and
        // local id 1 is textSize, the same ids passed to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that inflation left on each bound view, since the views are now
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.questionContent.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already passes every mask in
                // executeBindings: 0x8 & 0xd and 0x8 & 0xe are both nonzero.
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
        // Returns false and leaves state unchanged for any other variable id. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.submitAskDialogModel == variableId) {
            setSubmitAskDialogModel((com.velmemex.live.viewmodel.SubmitAskDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubmitAskDialogModel(@Nullable com.velmemex.live.viewmodel.SubmitAskDialogViewModel SubmitAskDialogModel) {
        this.mSubmitAskDialogModel = SubmitAskDialogModel;
        synchronized(this) {
            // Example: flags become 0x4, so executeBindings rereads both questionContent and
            // textSize, because 0x4 & 0xd and 0x4 & 0xe are both nonzero. It skips the watcher,
            // because 0x4 & 0x8 is 0. A null model clears both texts to null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.submitAskDialogModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids come from updateRegistration. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmitAskDialogModelQuestionContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubmitAskDialogModelTextSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmitAskDialogModelQuestionContent(androidx.databinding.ObservableField<java.lang.String> SubmitAskDialogModelQuestionContent, int fieldId) {
        // Only a whole-object change notification marks the field dirty. Any other property id
        // returns false, and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitAskDialogModelTextSize(androidx.databinding.ObservableField<java.lang.String> SubmitAskDialogModelTextSize, int fieldId) {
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
            // Takes the flags and resets them under the lock, so a change that arrives during this
            // pass sets new bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringSubmitAskDialogModelQuestionContentGet = null;
        java.lang.String submitAskDialogModelTextSizeGet = null;
        com.velmemex.live.viewmodel.SubmitAskDialogViewModel submitAskDialogModel = mSubmitAskDialogModel;
        java.lang.String submitAskDialogModelQuestionContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> submitAskDialogModelTextSize = null;
        androidx.databinding.ObservableField<java.lang.String> submitAskDialogModelQuestionContent = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd covers full invalidate, a new model and a questionContent change. A
                // textSize-only change (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (submitAskDialogModel != null) {
                            // read submitAskDialogModel.questionContent
                            submitAskDialogModelQuestionContent = submitAskDialogModel.questionContent;
                        }
                        // Moves slot 0's listener to the current model's field. This drops the
                        // subscription to an old model's field, and with null it simply
                        // unregisters.
                        updateRegistration(0, submitAskDialogModelQuestionContent);


                        if (submitAskDialogModelQuestionContent != null) {
                            // read submitAskDialogModel.questionContent.get()
                            submitAskDialogModelQuestionContentGet = submitAskDialogModelQuestionContent.get();
                        }
                }
                // 0xe covers full invalidate, a new model and a textSize change. A
                // questionContent-only change (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (submitAskDialogModel != null) {
                            // read submitAskDialogModel.textSize
                            submitAskDialogModelTextSize = submitAskDialogModel.textSize;
                        }
                        updateRegistration(1, submitAskDialogModelTextSize);


                        if (submitAskDialogModelTextSize != null) {
                            // read submitAskDialogModel.textSize.get()
                            submitAskDialogModelTextSizeGet = submitAskDialogModelTextSize.get();
                        }
                }
        }
        // The values stay null when the model or its field is null, so the views are cleared
        // rather than left showing stale text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, submitAskDialogModelTextSizeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionContent, submitAskDialogModelQuestionContentGet);
        }
        // Only a full invalidate reaches here. Setting the model or changing a field does not
        // reinstall the watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.questionContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, questionContentandroidTextAttrChanged);
        }
    }
}
