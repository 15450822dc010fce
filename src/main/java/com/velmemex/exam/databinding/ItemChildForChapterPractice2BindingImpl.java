/*
 * Binds one chapter-practice child row to a PracticeItemViewModel. The row shows the section name,
 * a status label taken from PracticeItemViewModel.STATUS, and a progress text built from
 * selectCount and countStr. The row and its button share one click listener, and the row's
 * visibility comes from the observable childIsShow. In mDirtyFlags, bit 0x1 marks a childIsShow
 * change, 0x2 a new model and 0x4 a full invalidation; executeBindings reads and clears these bits
 * and updates only the views their masks cover.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.viewModel.PracticeItemViewModel;

public class ItemChildForChapterPractice2BindingImpl extends ItemChildForChapterPractice2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is listed by id. The root and all three children carry binding expressions and
        // are found through their layout tags, filling the four slots that mapBindings is asked
        // for.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChildForChapterPractice2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildForChapterPractice2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing childIsShow.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemChildQuestionCount.setTag(null);
        this.itemChildSectionName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses 0x4, which lies in both masks (0x7 and 0x6), so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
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
        if (BR.childrenModel2 == variableId) {
            setChildrenModel2((com.velmemex.exam.viewModel.PracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildrenModel2(@Nullable com.velmemex.exam.viewModel.PracticeItemViewModel ChildrenModel2) {
        this.mChildrenModel2 = ChildrenModel2;
        synchronized(this) {
            // A new model sets 0x2, which is in both masks, so the texts, the listener and the
            // visibility are all recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childrenModel2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildrenModel2ChildIsShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildrenModel2ChildIsShow(androidx.databinding.ObservableInt ChildrenModel2ChildIsShow, int fieldId) {
        // Only the BR._all id sets 0x1; returning true makes the base class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets changes made during the pass
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int childrenModel2ChildIsShowGet = 0;
        int childrenModel2Status = 0;
        int childrenModel2SelectCount = 0;
        java.lang.String stringValueOfStatusIndexChildrenModel2Status = null;
        java.lang.String stringValueOfChildrenModel2CountStrChildrenModel2SelectCount = null;
        java.lang.String itemChildSectionNameAndroidStringModuleExamHomePagerUnknownChapte = null;
        android.view.View.OnClickListener childrenModel2OnChildClick = null;
        androidx.databinding.ObservableInt childrenModel2ChildIsShow = null;
        java.lang.String childrenModel2CountStr = null;

        com.velmemex.exam.viewModel.PracticeItemViewModel childrenModel2 = mChildrenModel2;

        if ((dirtyFlags & 0x7L) != 0) {



                if (childrenModel2 != null) {
                    // read childrenModel2.childIsShow
                    childrenModel2ChildIsShow = childrenModel2.childIsShow;
                }
                // Moves slot 0 onto the current model's childIsShow and drops the old registration
                // when the model or the field is null.
                updateRegistration(0, childrenModel2ChildIsShow);


                // With a null model or field the value stays 0, which is View.VISIBLE, so the row
                // shows.
                if (childrenModel2ChildIsShow != null) {
                    // read childrenModel2.childIsShow.get()
                    childrenModel2ChildIsShowGet = childrenModel2ChildIsShow.get();
                }
        }
        // A childIsShow change alone (0x1) skips these reads, because the texts and the listener
        // do not depend on it.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the ints stay 0 and the name, listener and countStr stay null.
                // getFromArray still reads index 0 of STATUS in that case and returns null when
                // the index is outside the array.
                if (childrenModel2 != null) {
                    // read childrenModel2.status
                    childrenModel2Status = childrenModel2.status;
                    // read childrenModel2.selectCount
                    childrenModel2SelectCount = childrenModel2.selectCount;
                    // read childrenModel2.name
                    itemChildSectionNameAndroidStringModuleExamHomePagerUnknownChapte = childrenModel2.name;
                    // read childrenModel2.onChildClick
                    childrenModel2OnChildClick = childrenModel2.onChildClick;
                    // read childrenModel2.countStr
                    childrenModel2CountStr = childrenModel2.countStr;
                }


                // read PracticeItemViewModel.STATUS[childrenModel2.status]
                stringValueOfStatusIndexChildrenModel2Status = getFromArray(PracticeItemViewModel.STATUS, childrenModel2Status);
                // read ("已做：") + (childrenModel2.selectCount)
                stringValueOfChildrenModel2CountStrChildrenModel2SelectCount = ("已做：") + (childrenModel2SelectCount);


                // read (("已做：") + (childrenModel2.selectCount)) + ("/")
                stringValueOfChildrenModel2CountStrChildrenModel2SelectCount = (stringValueOfChildrenModel2CountStrChildrenModel2SelectCount) + ("/");


                // read ((("已做：") + (childrenModel2.selectCount)) + ("/")) + (childrenModel2.countStr)
                stringValueOfChildrenModel2CountStrChildrenModel2SelectCount = (stringValueOfChildrenModel2CountStrChildrenModel2SelectCount) + (childrenModel2CountStr);
        }
        // These views change only on a new model or a full invalidation. As an example of the
        // progress text, selectCount 3 with countStr "10" gives "已做：3/10", and a null model gives
        // "已做：0/null" because Java concatenation prints null as text.
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemChildQuestionCount.setOnClickListener(childrenModel2OnChildClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildQuestionCount, stringValueOfStatusIndexChildrenModel2Status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildSectionName, itemChildSectionNameAndroidStringModuleExamHomePagerUnknownChapte);
            // The root row gets the same listener as the count button, so tapping either one runs
            // onChildClick.
            this.mboundView0.setOnClickListener(childrenModel2OnChildClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringValueOfChildrenModel2CountStrChildrenModel2SelectCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is refreshed on any bit, including a childIsShow-only change. childIsShow
            // must hold a View visibility constant, because its value is passed straight to
            // setVisibility.
            this.mboundView0.setVisibility(childrenModel2ChildIsShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
