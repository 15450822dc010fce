/*
 * Binds one evaluation title row, where three text views show the course name, good rate and
 * evaluation count held as observable strings on an EvaluationTitleItemViewModel. Setting the view
 * model, or a change in one of its fields, raises bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the fields they select, moves
 * its listeners to the current field objects and pushes the strings into the views. onFieldChange
 * receives changes under the same slot numbers 0 to 2 that executeBindings registers them with.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;

public class EvaluationTitleItemBindingImpl extends EvaluationTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public EvaluationTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views: index 0 is the root layout, 1 and 2 go to the
        // superclass as coursename and eavpercent, and 3 is the count view kept here;
        // sViewsWithIds is null, so no other views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvaluationTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one each for evaluation count, good rate and course
        // name, matching the ids 0, 1 and 2 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag drops the marker used to find the view; only the root keeps a tag, set
        // by setRootTag, so the binding can be found again from the root view.
        this.coursename.setTag(null);
        this.eavpercent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first executeBindings fills all
        // three text views, with null text while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, yet it lies in all three masks of executeBindings
                // (0x19, 0x1a, 0x1c), so every field is re-read; overwriting pending bits loses
                // nothing because flag 4 covers them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the evaluationTitleItemViewModel id is accepted; any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (BR.evaluationTitleItemViewModel == variableId) {
            setEvaluationTitleItemViewModel((com.velmemex.live.viewmodel.EvaluationTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationTitleItemViewModel(@Nullable com.velmemex.live.viewmodel.EvaluationTitleItemViewModel EvaluationTitleItemViewModel) {
        this.mEvaluationTitleItemViewModel = EvaluationTitleItemViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three masks, so a new view model, or null, makes every field
            // be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.evaluationTitleItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluationTitleItemViewModelEvaluationCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEvaluationTitleItemViewModelGoodRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEvaluationTitleItemViewModelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluationTitleItemViewModelEvaluationCount(androidx.databinding.ObservableField<java.lang.String> EvaluationTitleItemViewModelEvaluationCount, int fieldId) {
        // Only a BR._all notification, which ObservableField sends on set, marks the count dirty;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvaluationTitleItemViewModelGoodRate(androidx.databinding.ObservableField<java.lang.String> EvaluationTitleItemViewModelGoodRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvaluationTitleItemViewModelCourseName(androidx.databinding.ObservableField<java.lang.String> EvaluationTitleItemViewModelCourseName, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluationTitleItemViewModelGoodRateGet = null;
        java.lang.String evaluationTitleItemViewModelEvaluationCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> evaluationTitleItemViewModelEvaluationCount = null;
        androidx.databinding.ObservableField<java.lang.String> evaluationTitleItemViewModelGoodRate = null;
        androidx.databinding.ObservableField<java.lang.String> evaluationTitleItemViewModelCourseName = null;
        com.velmemex.live.viewmodel.EvaluationTitleItemViewModel evaluationTitleItemViewModel = mEvaluationTitleItemViewModel;
        java.lang.String evaluationTitleItemViewModelCourseNameGet = null;

        // 0x1f covers every flag. Example: a goodRate change sets 0x2; 0x2 & 0x1a is non-zero but
        // 0x2 & 0x19 and 0x2 & 0x1c are zero, so only eavpercent is re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (evaluationTitleItemViewModel != null) {
                        // read EvaluationTitleItemViewModel.EvaluationCount
                        evaluationTitleItemViewModelEvaluationCount = evaluationTitleItemViewModel.evaluationCount;
                    }
                    // updateRegistration moves the slot-0 listener onto the current field,
                    // dropping the one from a replaced view model; with a null view model or field
                    // it only removes the old listener and the view gets null text.
                    updateRegistration(0, evaluationTitleItemViewModelEvaluationCount);


                    if (evaluationTitleItemViewModelEvaluationCount != null) {
                        // read EvaluationTitleItemViewModel.EvaluationCount.get()
                        evaluationTitleItemViewModelEvaluationCountGet = evaluationTitleItemViewModelEvaluationCount.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (evaluationTitleItemViewModel != null) {
                        // read EvaluationTitleItemViewModel.GoodRate
                        evaluationTitleItemViewModelGoodRate = evaluationTitleItemViewModel.goodRate;
                    }
                    updateRegistration(1, evaluationTitleItemViewModelGoodRate);


                    if (evaluationTitleItemViewModelGoodRate != null) {
                        // read EvaluationTitleItemViewModel.GoodRate.get()
                        evaluationTitleItemViewModelGoodRateGet = evaluationTitleItemViewModelGoodRate.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (evaluationTitleItemViewModel != null) {
                        // read EvaluationTitleItemViewModel.CourseName
                        evaluationTitleItemViewModelCourseName = evaluationTitleItemViewModel.courseName;
                    }
                    updateRegistration(2, evaluationTitleItemViewModelCourseName);


                    if (evaluationTitleItemViewModelCourseName != null) {
                        // read EvaluationTitleItemViewModel.CourseName.get()
                        evaluationTitleItemViewModelCourseNameGet = evaluationTitleItemViewModelCourseName.get();
                    }
            }
        }
        // These masks repeat the ones above, so a view is written only when its string was just
        // read.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coursename, evaluationTitleItemViewModelCourseNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eavpercent, evaluationTitleItemViewModelGoodRateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evaluationTitleItemViewModelEvaluationCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluationTitleItemViewModel.EvaluationCount
        flag 1 (0x2L): evaluationTitleItemViewModel.GoodRate
        flag 2 (0x4L): evaluationTitleItemViewModel.CourseName
        flag 3 (0x8L): evaluationTitleItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
