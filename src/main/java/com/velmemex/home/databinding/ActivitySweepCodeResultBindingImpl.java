/*
 * Keeps the sweep-code result screen in step with a SweepCodeResultViewModel, which supplies two
 * text lines and a success or failure image. A change sets a bit in mDirtyFlags and then asks for
 * a rebind. The change can come from setting the view model, from one of its three observables
 * reporting through onFieldChange, or from invalidateAll. executeBindings later takes and clears
 * those bits under the lock, and re-registers listeners on whatever observables the current view
 * model holds. It then pushes into the views only the values whose bits are set, using the bit
 * meanings in the flag mapping at the end.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class ActivitySweepCodeResultBindingImpl extends ActivitySweepCodeResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title view's id to slot 4 of the bindings array, so mapBindings finds it by id;
     * slots 0 to 3 are views found by their binding tags and driven by expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 shows the image chosen from isSucceeded, and slot 3 shows secondLineMsg;
     * firstLineTips in the base class shows firstLineMsg.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public ActivitySweepCodeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 for the tagged views and 4 for the title, matching the indices read
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySweepCodeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding listens to, registered under local ids 0, 1
        // and 2 by updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            );
        // The tags used to locate these views are cleared once mapping is done; the title, found
        // by id, is not touched.
        this.firstLineTips.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the view model's state before any change
        // event arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit; every mask tested in executeBindings includes it, so
                // all three values are refreshed. It replaces pending bits rather than OR-ing with
                // them because it already covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.sweepCodeResultVm == variableId) {
            setSweepCodeResultVm((com.velmemex.home.viewmodel.SweepCodeResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSweepCodeResultVm(@Nullable com.velmemex.home.viewmodel.SweepCodeResultViewModel SweepCodeResultVm) {
        // The field is written before the bit is set, so the rebind reads the new model. Bit 0x8
        // lies in masks 0x19, 0x1a and 0x1c, so a new model refreshes all three values.
        this.mSweepCodeResultVm = SweepCodeResultVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sweepCodeResultVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for secondLineMsg, 1 for
        // firstLineMsg, 2 for isSucceeded. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSweepCodeResultVmSecondLineMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSweepCodeResultVmFirstLineMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSweepCodeResultVmIsSucceeded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSweepCodeResultVmSecondLineMsg(androidx.databinding.ObservableField<java.lang.String> SweepCodeResultVmSecondLineMsg, int fieldId) {
        // ObservableField and ObservableBoolean report set() as a change of BR._all, so only that
        // id marks the bit. Other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSweepCodeResultVmFirstLineMsg(androidx.databinding.ObservableField<java.lang.String> SweepCodeResultVmFirstLineMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSweepCodeResultVmIsSucceeded(androidx.databinding.ObservableBoolean SweepCodeResultVmIsSucceeded, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change arriving during
            // the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sweepCodeResultVmSecondLineMsgGet = null;
        com.velmemex.home.viewmodel.SweepCodeResultViewModel sweepCodeResultVm = mSweepCodeResultVm;
        java.lang.String sweepCodeResultVmFirstLineMsgGet = null;
        boolean sweepCodeResultVmIsSucceededGet = false;
        androidx.databinding.ObservableField<java.lang.String> sweepCodeResultVmSecondLineMsg = null;
        int sweepCodeResultVmIsSucceededIConSuccess = 0;
        androidx.databinding.ObservableField<java.lang.String> sweepCodeResultVmFirstLineMsg = null;
        androidx.databinding.ObservableBoolean sweepCodeResultVmIsSucceeded = null;
        int sweepCodeResultVmIsSucceededIConFailed = 0;
        int sweepCodeResultVmIsSucceededImage = 0;

        // 0x1f is the union of the five stored bits. The derived bits 0x20 and 0x40 are only ever
        // set on the local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 (invalidate) | 0x8 (new view model) | 0x1 (secondLineMsg changed); any
            // of them means the second line must be read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (sweepCodeResultVm != null) {
                        // read sweepCodeResultVm.secondLineMsg
                        sweepCodeResultVmSecondLineMsg = sweepCodeResultVm.secondLineMsg;
                    }
                    // This is called even when the view model is null: registering null drops the
                    // listener on the previous model's field, so a replaced model no longer
                    // triggers rebinds.
                    updateRegistration(0, sweepCodeResultVmSecondLineMsg);
                }


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (sweepCodeResultVm != null) {
                        // read sweepCodeResultVm.firstLineMsg
                        sweepCodeResultVmFirstLineMsg = sweepCodeResultVm.firstLineMsg;
                    }
                    updateRegistration(1, sweepCodeResultVmFirstLineMsg);
                }


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (sweepCodeResultVm != null) {
                        // read sweepCodeResultVm.isSucceeded
                        sweepCodeResultVmIsSucceeded = sweepCodeResultVm.isSucceeded;
                    }
                    updateRegistration(2, sweepCodeResultVmIsSucceeded);
                }


            if ((dirtyFlags & 0x19L) != 0) {

                    if (sweepCodeResultVmSecondLineMsg != null) {
                        // read sweepCodeResultVm.secondLineMsg.get()
                        sweepCodeResultVmSecondLineMsgGet = sweepCodeResultVmSecondLineMsg.get();
                    }
                }


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (sweepCodeResultVmFirstLineMsg != null) {
                        // read sweepCodeResultVm.firstLineMsg.get()
                        sweepCodeResultVmFirstLineMsgGet = sweepCodeResultVmFirstLineMsg.get();
                    }
                }


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (sweepCodeResultVmIsSucceeded != null) {
                        // read sweepCodeResultVm.isSucceeded.get()
                        sweepCodeResultVmIsSucceededGet = sweepCodeResultVmIsSucceeded.get();
                    }
                // Records which image branch was taken: 0x40 for success, 0x20 for failure.
                // Example: isSucceeded set to true marks 0x4, and 0x4 & 0x1c is nonzero. get()
                // then returns true, so dirtyFlags gains 0x40 and the success resource is loaded.
                // The text lines are untouched because 0x4 shares no bit with 0x19 or 0x1a.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(sweepCodeResultVmIsSucceededGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                }
        }

        // Only the resource of the branch taken is read; the other stays 0 and is never picked by
        // the ternary below.
        if ((dirtyFlags & 0x40L) != 0) {
                // read @mipmap/sign_success_background
                sweepCodeResultVmIsSucceededIConSuccess = com.velmemex.res.R.mipmap.sign_success_background;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read @mipmap/sign_fail_background
                sweepCodeResultVmIsSucceededIConFailed = com.velmemex.res.R.mipmap.sign_fail_background;
        }

        // A null view model or null isSucceeded leaves the boolean false, so the failure image is
        // chosen.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read sweepCodeResultVm.isSucceeded.get() ? @mipmap/sign_success_background : @mipmap/sign_fail_background
                sweepCodeResultVmIsSucceededImage = sweepCodeResultVmIsSucceededGet ? sweepCodeResultVmIsSucceededIConSuccess : sweepCodeResultVmIsSucceededIConFailed;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or null firstLineMsg passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLineTips, sweepCodeResultVmFirstLineMsgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.mboundView1, sweepCodeResultVmIsSucceededImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sweepCodeResultVmSecondLineMsgGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sweepCodeResultVm.secondLineMsg
        flag 1 (0x2L): sweepCodeResultVm.firstLineMsg
        flag 2 (0x4L): sweepCodeResultVm.isSucceeded
        flag 3 (0x8L): sweepCodeResultVm
        flag 4 (0x10L): null
        flag 5 (0x20L): sweepCodeResultVm.isSucceeded.get() ? @mipmap/sign_success_background : @mipmap/sign_fail_background
        flag 6 (0x40L): sweepCodeResultVm.isSucceeded.get() ? @mipmap/sign_success_background : @mipmap/sign_fail_background
    flag mapping end*/
}
