/*
 * Concrete binding for the exam calendar item: it copies the monthDay, year and testName strings
 * of the view model's entity into three TextViews. A dirty mask marks pending work: 0x1 comes from
 * change callbacks on the entity observable, 0x2 from setItemVm and 0x4 from invalidateAll.
 * executeBindings takes and clears the mask, re-registers the entity observable, reads the three
 * strings and sets all three texts together, since every bit leads to the same update. Setters and
 * callbacks never touch the views; they only mark bits and request a rebind.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.viewModel.ExamCalendarItemViewModel;

public class ItemExamCalendarLayoutBindingImpl extends ItemExamCalendarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemExamCalendarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All 4 views come from the layout's binding tags, so no id table is needed: 0 is the root
        // LinearLayout, 1 and 2 are the date and year texts, and 3 is the test-name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExamCalendarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: the entity, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemExamCalendarData.setTag(null);
        this.itemExamCalendarYear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass shows the entity's texts, or null texts while no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask checked by executeBindings, so the whole item is
                // refreshed.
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
        // Only BR.itemVm is accepted; any other id returns false and changes nothing.
        if (BR.itemVm == variableId) {
            setItemVm((ExamCalendarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemVm(@Nullable ExamCalendarItemViewModel ItemVm) {
        this.mItemVm = ItemVm;
        synchronized(this) {
            // A new model sets 0x2, so the next pass re-reads entity and moves the registration to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVmEntity((ObservableField<com.velmemex.exam.entity.ExamCalendarEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVmEntity(ObservableField<com.velmemex.exam.entity.ExamCalendarEntity> ItemVmEntity, int fieldId) {
        // Only a whole-value set of the entity marks 0x1; returning true schedules the rebind.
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
            // The mask is copied and cleared under the lock, so a change marked while the views
            // update sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingItemVmEntityGetYear = null;
        ObservableField<com.velmemex.exam.entity.ExamCalendarEntity> ItemVmEntity = null;
        com.velmemex.exam.entity.ExamCalendarEntity androidxDatabindingViewDataBindingItemVmEntityGet = null;
        java.lang.String androidxDatabindingViewDataBindingItemVmEntityGetMonthDay = null;
        com.velmemex.exam.viewModel.ExamCalendarItemViewModel itemVm = mItemVm;
        java.lang.String androidxDatabindingViewDataBindingItemVmEntityGetTestName = null;

        // 0x7 covers every bit, so any pending change reads the texts; an empty mask skips both
        // reading and writing.
        if ((dirtyFlags & 0x7L) != 0) {


            if (itemVm != null) {
                // read itemVm.entity
                ItemVmEntity = itemVm.entity;
            }
            // Slot 0 now listens to the current entity; a null from a missing model drops the
            // listener.
            updateRegistration(0, ItemVmEntity);


            if (ItemVmEntity != null) {
                // read itemVm.entity.get()
                androidxDatabindingViewDataBindingItemVmEntityGet = ItemVmEntity.get();
            }


            // A null entity value leaves all three strings null, so the texts are cleared.
            if (androidxDatabindingViewDataBindingItemVmEntityGet != null) {
                // read itemVm.entity.get().monthDay
                androidxDatabindingViewDataBindingItemVmEntityGetMonthDay = androidxDatabindingViewDataBindingItemVmEntityGet.getMonthDay();
                // read itemVm.entity.get().testName
                androidxDatabindingViewDataBindingItemVmEntityGetTestName = androidxDatabindingViewDataBindingItemVmEntityGet.getTestName();
                // read itemVm.entity.get().year
                androidxDatabindingViewDataBindingItemVmEntityGetYear = androidxDatabindingViewDataBindingItemVmEntityGet.getYear();
            }
        }
        // Same mask as the read phase, so the three texts always update together.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemExamCalendarData, androidxDatabindingViewDataBindingItemVmEntityGetMonthDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemExamCalendarYear, androidxDatabindingViewDataBindingItemVmEntityGetYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingItemVmEntityGetTestName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVm.entity
        flag 1 (0x2L): itemVm
        flag 2 (0x4L): null
    flag mapping end*/
}
