/*
 * Binds a TestOrMockQuestionViewModel to the paper row. The paper name and question count come
 * from the observed entity field, and a click on the inner RelativeLayout goes to the model's
 * onItemClick. The setter, the entity field's change callback and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * rereads the model, and updates the texts and the listener according to its masks.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.viewModel.TestOrMockQuestionViewModel;

public class ItemTestOrMockQuestionBindingImpl extends ItemTestOrMockQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemTestOrMockQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTestOrMockQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model's entity at local id 0, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemPaperName.setTag(null);
        this.itemPaperQuestionCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both 0x7 and 0x6, so a full invalidate refreshes the texts and
                // the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.testOrMockViewModel == variableId) {
            setTestOrMockViewModel((com.velmemex.exam.viewModel.TestOrMockQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestOrMockViewModel(@Nullable TestOrMockQuestionViewModel TestOrMockViewModel) {
        this.mTestOrMockViewModel = TestOrMockViewModel;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new view model rereads its entity, the texts and
            // the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testOrMockViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTestOrMockViewModelEntity((androidx.databinding.ObservableField<com.velmemex.exam.entity.WrongOrCollectionPaperEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestOrMockViewModelEntity(androidx.databinding.ObservableField<com.velmemex.exam.entity.WrongOrCollectionPaperEntity> TestOrMockViewModelEntity, int fieldId) {
        // An ObservableField set reports BR._all, and that marks bit 0x1 so the row texts are
        // redrawn.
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
        // Flags are copied and cleared together under the lock, so a change made during binding
        // leaves bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.exam.viewModel.TestOrMockQuestionViewModel testOrMockViewModel = mTestOrMockViewModel;
        java.lang.String testOrMockViewModelEntityTestPaperName = null;
        android.view.View.OnClickListener testOrMockViewModelOnItemClick = null;
        com.velmemex.exam.entity.WrongOrCollectionPaperEntity testOrMockViewModelEntityGet = null;
        java.lang.String testOrMockViewModelEntityQuestionCount = null;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.WrongOrCollectionPaperEntity> testOrMockViewModelEntity = null;

        // Mask 0x7 includes every bit, so any dirty state rereads both the listener and the
        // entity.
        if ((dirtyFlags & 0x7L) != 0) {



                // onItemClick is a plain field that is not observed, so reassigning it in the
                // model shows up only after the model is set again or invalidated.
                if (testOrMockViewModel != null) {
                    // read testOrMockViewModel.onItemClick
                    testOrMockViewModelOnItemClick = testOrMockViewModel.onItemClick;
                }
                if (testOrMockViewModel != null) {
                    // read testOrMockViewModel.entity
                    testOrMockViewModelEntity = testOrMockViewModel.entity;
                }
                // Registers slot 0 on the current entity field and drops any earlier one. A null
                // model unregisters it.
                updateRegistration(0, testOrMockViewModelEntity);


                if (testOrMockViewModelEntity != null) {
                    // read testOrMockViewModel.entity.get()
                    testOrMockViewModelEntityGet = testOrMockViewModelEntity.get();
                }


                // An empty entity leaves both strings null, which clears both text views.
                if (testOrMockViewModelEntityGet != null) {
                    // read testOrMockViewModel.entity.get().testPaperName
                    testOrMockViewModelEntityTestPaperName = testOrMockViewModelEntityGet.getTestPaperName();
                    // read testOrMockViewModel.entity.get().questionCount
                    testOrMockViewModelEntityQuestionCount = testOrMockViewModelEntityGet.getQuestionCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both texts are rewritten together. For example, a new entity with questionCount "20"
            // sets bit 0x1, which matches 0x7, so the count view shows "20".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaperName, testOrMockViewModelEntityTestPaperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaperQuestionCount, testOrMockViewModelEntityQuestionCount);
        }
        // Mask 0x6 leaves out the entity bit, so an entity change alone (0x1 & 0x6 = 0) does not
        // reattach the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(testOrMockViewModelOnItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testOrMockViewModel.entity
        flag 1 (0x2L): testOrMockViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
