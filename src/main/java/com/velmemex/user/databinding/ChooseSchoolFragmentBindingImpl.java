/*
 * Holds choose_school_fragment's title, pager and pager indicator for its caller, and accepts a
 * ChooseSchoolViewModel without binding any view to it. Setting the view model sets a dirty bit
 * and asks for a rebind. executeBindings then takes and clears the bits and updates no view, and
 * since there are no local fields, no view-model field is ever observed.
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
 * Binds choose_school_fragment: only the views by id; ChooseSchoolFragment fills the pager itself.
 */
public class ChooseSchoolFragmentBindingImpl extends ChooseSchoolFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All three named views are found by id into slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.activity_reset_password_title, 1);
        sViewsWithIds.put(R.id.ultra_viewpager, 2);
        sViewsWithIds.put(R.id.ultra_viewpager_indicator, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChooseSchoolFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChooseSchoolFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, so nothing is ever registered through updateRegistration.
        super(bindingComponent, root, 0
            , (com.velmemex.base.view.CustomTitleView) bindings[1]
            , (com.tmall.ultraviewpager.UltraViewPager) bindings[2]
            , (com.tmall.ultraviewpager.UltraViewPagerIndicator) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes the flags from all ones to 0x2 and schedules a pass, which has no views to
        // update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After each pass the flags stay zero until the view model is set again or
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chooseSchoolViewModel == variableId) {
            setChooseSchoolViewModel((com.velmemex.user.viewmodel.ChooseSchoolViewModel) variable);
        }
        else {
            // Any id other than chooseSchoolViewModel is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseSchoolViewModel(@Nullable com.velmemex.user.viewmodel.ChooseSchoolViewModel chooseSchoolViewModel) {
        this.mChooseSchoolViewModel = chooseSchoolViewModel;
        synchronized(this) {
            // Bit 0 (0x1) marks the view model; the pass that follows consumes it without touching
            // any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chooseSchoolViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field i of the view model sets bit i; only a whole-field change (BR._all) counts.
        if (localFieldId < 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // With no registered fields, the check above admits no id, so every field report returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.ChooseSchoolViewModel chooseSchoolViewModel = mChooseSchoolViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // dirty flag: bits 0--1 the view model fields, bit 0 the view model, bit 1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
