/*
 * Binds a MonthViewItemViewModel to a month cell made of a LinearLayout, a label TextView and a
 * plain View. Setting the model or changing its monthName or isSelect observable sets a bit in
 * mDirtyFlags under the lock and schedules executeBindings. That method takes and clears the bits,
 * rereads the affected values, derives a visibility and a text colour from isSelect, and applies
 * them. Observables are registered under slot 0 (monthName) and slot 1 (isSelect) so that
 * onFieldChange can turn their notifications into bits.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMonthViewBindingImpl extends ItemMonthViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ItemMonthViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMonthViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every group mask (0xd, 0xe, 0xc), so it alone refreshes every view on
                // the next pass.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.monthViewModel == variableId) {
            setMonthViewModel((com.velmemex.home.viewmodel.MonthViewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMonthViewModel(@Nullable com.velmemex.home.viewmodel.MonthViewItemViewModel MonthViewModel) {
        // Bit 0x4 makes both observables and the click command reread from the new model.
        this.mMonthViewModel = MonthViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.monthViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is monthName and slot 1 is isSelect, matching the updateRegistration calls; other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMonthViewModelMonthName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMonthViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonthViewModelMonthName(androidx.databinding.ObservableField<java.lang.String> MonthViewModelMonthName, int fieldId) {
        // Only whole-value notifications (BR._all) mark the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthViewModelIsSelect(androidx.databinding.ObservableBoolean MonthViewModelIsSelect, int fieldId) {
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
        // Copy and reset under the lock, so changes arriving mid-pass schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model or observable, isSelect reads false, which gives INVISIBLE and the
        // cancel colour.
        boolean monthViewModelIsSelectGet = false;
        androidx.databinding.ObservableField<java.lang.String> monthViewModelMonthName = null;
        int monthViewModelIsSelectViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean monthViewModelIsSelect = null;
        int monthViewModelIsSelectMainThemeColorCancelColor = 0;
        java.lang.String monthViewModelMonthNameGet = null;
        com.velmemex.home.viewmodel.MonthViewItemViewModel monthViewModel = mMonthViewModel;
        BindingCommand monthViewModelOnItemClick = null;

        // 0xf covers the four stored bits; bits 0x10–0x80 are only ever set in the local copy
        // during this pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (monthViewModel != null) {
                        // read monthViewModel.monthName
                        monthViewModelMonthName = monthViewModel.monthName;
                    }
                    // Slot 0's listener follows the current monthName observable, so a replaced
                    // model's field stops triggering rebinds.
                    updateRegistration(0, monthViewModelMonthName);


                    if (monthViewModelMonthName != null) {
                        // read monthViewModel.monthName.get()
                        monthViewModelMonthNameGet = monthViewModelMonthName.get();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (monthViewModel != null) {
                        // read monthViewModel.isSelect
                        monthViewModelIsSelect = monthViewModel.isSelect;
                    }
                    updateRegistration(1, monthViewModelIsSelect);


                    if (monthViewModelIsSelect != null) {
                        // read monthViewModel.isSelect.get()
                        monthViewModelIsSelectGet = monthViewModelIsSelect.get();
                    }
                // Records which branch isSelect took in the local flags: true sets 0x20 and 0x80,
                // false sets 0x10 and 0x40.
                if((dirtyFlags & 0xeL) != 0) {
                    if(monthViewModelIsSelectGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read (monthViewModel.isSelect.get()) ? View.VISIBLE : View.INVISIBLE
                    monthViewModelIsSelectViewVISIBLEViewINVISIBLE = ((monthViewModelIsSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read monthViewModel.isSelect.get() ? @color/main_theme_color : @color/cancel_color
                    monthViewModelIsSelectMainThemeColorCancelColor = ((monthViewModelIsSelectGet) ? (getColorFromResource(mboundView1, R.color.main_theme_color)) : (getColorFromResource(mboundView1, R.color.cancel_color)));
            }
            // onItemClick has no listener, so it is refetched only on a new model (0x4) or a full
            // refresh (0x8).
            if((dirtyFlags & 0xcL) != 0) {

                    if (monthViewModel != null) {
                        // read monthViewModel.onItemClick
                        monthViewModelOnItemClick = monthViewModel.onItemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, monthViewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, monthViewModelMonthNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The colour and the indicator come from the same isSelect snapshot, so they always
            // change together.
            this.mboundView1.setTextColor(monthViewModelIsSelectMainThemeColorCancelColor);
            this.mboundView2.setVisibility(monthViewModelIsSelectViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthViewModel.monthName
        flag 1 (0x2L): monthViewModel.isSelect
        flag 2 (0x4L): monthViewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of monthViewModel.isSelect.get()
    flag mapping end*/
}
