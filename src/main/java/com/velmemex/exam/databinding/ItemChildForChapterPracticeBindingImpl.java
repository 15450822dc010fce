/*
 * Concrete binding for the chapter-practice child row: it copies the PracticeViewModel's allData
 * entry into three TextViews and drives the clickable RelativeLayout's click listener and
 * visibility from onChildClick and childIsShow. A 64-bit dirty mask records what changed:
 * setChildrenModel sets 0x4, change callbacks from the allData and childIsShow observables set 0x1
 * and 0x2, and invalidateAll sets 0x8. executeBindings takes and clears the mask under the lock,
 * re-reads only the values whose bits are set, re-registers the two observables, and then writes
 * the views. Setters and callbacks only mark bits and request a rebind, so views change only
 * inside executeBindings.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.PracticeViewModel;

public class ItemChildForChapterPracticeBindingImpl extends ItemChildForChapterPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_brackets, 5);
        sViewsWithIds.put(R.id.right_brackets, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemChildForChapterPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-slot array: indices 0 to 4 come from the
        // layout's binding tags, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChildForChapterPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are watched (allData at slot 0, childIsShow at slot 1). The order 3,
        // 4, 2, 5, 6 supplies chapter name, question count, section name and the two brackets in
        // the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used while mapping are cleared from the views; setRootTag then marks the root
        // with this binding.
        this.itemChildChapterName.setTag(null);
        this.itemChildQuestionCount.setTag(null);
        this.itemChildSectionName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first rebind fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone falls inside every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0xc), so every view is refreshed; for example
                // 0x8 & 0xd = 0x8, which is nonzero.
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
        // Stays true while any bit is set and turns false once executeBindings has cleared the
        // mask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the childrenModel id is handled; any other id changes nothing and returns false,
        // which tells the caller the layout has no such variable.
        if (BR.childrenModel == variableId) {
            setChildrenModel((PracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChildrenModel(@Nullable PracticeViewModel ChildrenModel) {
        this.mChildrenModel = ChildrenModel;
        synchronized(this) {
            // 0x4 alone falls inside 0xd, 0xe and 0xc, so replacing the model re-reads allData,
            // childIsShow and onChildClick together; for example 0x4 & 0xe = 0x4.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the bound variable changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.childrenModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for allData
        // and 1 for childIsShow. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChildrenModelAllData((ObservableField<com.velmemex.exam.entity.PracticeBaseModel>) object, fieldId);
            case 1 :
                return onChangeChildrenModelChildIsShow((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildrenModelAllData(ObservableField<com.velmemex.exam.entity.PracticeBaseModel> ChildrenModelAllData, int fieldId) {
        // Only a whole-value change (BR._all) marks the row; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildrenModelChildIsShow(ObservableInt ChildrenModelChildIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the visibility update (mask 0xe); the texts and the
                    // click listener are left as they are.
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
            // The mask is copied and reset under the same lock, so a change marked during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model, an observable or its value is null: the texts
        // become null and visibility becomes 0, which is View.VISIBLE.
        int androidxDatabindingViewDataBindingSafeUnboxChildrenModelChildIsShowGet = 0;
        ObservableField<com.velmemex.exam.entity.PracticeBaseModel> ChildrenModelAllData = null;
        com.velmemex.exam.viewModel.PracticeViewModel childrenModel = mChildrenModel;
        com.velmemex.exam.entity.PracticeBaseModel androidxDatabindingViewDataBindingChildrenModelAllDataGet = null;
        ObservableInt ChildrenModelChildIsShow = null;
        java.lang.String androidxDatabindingViewDataBindingChildrenModelAllDataGetQuestionCount = null;
        android.view.View.OnClickListener childrenModelOnChildClick = null;
        java.lang.String androidxDatabindingViewDataBindingChildrenModelAllDataGetSectionName = null;
        java.lang.String androidxDatabindingViewDataBindingChildrenModelAllDataGetChapterName = null;

        // 0xf covers all four bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers allData, a new model and a full invalidate; a childIsShow change alone
            // skips the text reads, since 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (childrenModel != null) {
                        // read ChildrenModel.allData
                        ChildrenModelAllData = childrenModel.allData;
                    }
                    // Re-registering slot 0 moves the listener to the current allData, and a null
                    // unregisters it, so a replaced model stops notifying this row.
                    updateRegistration(0, ChildrenModelAllData);


                    if (ChildrenModelAllData != null) {
                        // read ChildrenModel.allData.get()
                        androidxDatabindingViewDataBindingChildrenModelAllDataGet = ChildrenModelAllData.get();
                    }


                    if (androidxDatabindingViewDataBindingChildrenModelAllDataGet != null) {
                        // read ChildrenModel.allData.get().questionCount
                        androidxDatabindingViewDataBindingChildrenModelAllDataGetQuestionCount = androidxDatabindingViewDataBindingChildrenModelAllDataGet.getQuestionCount();
                        // read ChildrenModel.allData.get().sectionName
                        androidxDatabindingViewDataBindingChildrenModelAllDataGetSectionName = androidxDatabindingViewDataBindingChildrenModelAllDataGet.getSectionName();
                        // read ChildrenModel.allData.get().chapterName
                        androidxDatabindingViewDataBindingChildrenModelAllDataGetChapterName = androidxDatabindingViewDataBindingChildrenModelAllDataGet.getChapterName();
                    }
            }


            // 0xe covers childIsShow, a new model and a full invalidate; an allData change alone
            // (0x1) leaves visibility untouched.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (childrenModel != null) {
                        // read ChildrenModel.childIsShow
                        ChildrenModelChildIsShow = childrenModel.childIsShow;
                    }
                    updateRegistration(1, ChildrenModelChildIsShow);


                    // The int is used as-is as the RelativeLayout's visibility value.
                    if (ChildrenModelChildIsShow != null) {
                        // read ChildrenModel.childIsShow.get()
                        androidxDatabindingViewDataBindingSafeUnboxChildrenModelChildIsShowGet = ChildrenModelChildIsShow.get();
                    }
            }


            // 0xc covers only a new model or a full invalidate, because onChildClick is a plain
            // field with no change notification.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (childrenModel != null) {
                        // read ChildrenModel.onChildClick
                        childrenModelOnChildClick = childrenModel.onChildClick;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildChapterName, androidxDatabindingViewDataBindingChildrenModelAllDataGetChapterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildQuestionCount, androidxDatabindingViewDataBindingChildrenModelAllDataGetQuestionCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChildSectionName, androidxDatabindingViewDataBindingChildrenModelAllDataGetSectionName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A missing model gives a null listener, which replaces any earlier one.
            this.mboundView1.setOnClickListener(childrenModelOnChildClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxChildrenModelChildIsShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childrenModel.allData
        flag 1 (0x2L): childrenModel.childIsShow
        flag 2 (0x4L): childrenModel
        flag 3 (0x8L): null
    flag mapping end*/
}
