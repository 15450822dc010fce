/*
 * Keeps change_id_fragment's EditText, clear icon and submit button in step with a
 * ChangeIdViewModel through a set of dirty-flag bits. Setting the view model, or a change in its
 * cardNo field, sets a bit and asks for a rebind. executeBindings later takes and clears the bits,
 * rereads the model and updates only the views those bits cover. Typing flows the other way
 * through view1TextAttrChanged into cardNo, and that change then comes back through onFieldChange.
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
 * Binds change_id_fragment to a ChangeIdViewModel: et_id two-way to cardNo, the clear icon and the submit button.
 */
public class ChangeIdFragmentBindingImpl extends ChangeIdFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is found by view id rather than by binding tag; it becomes
        // the title view passed to the base class.
        sViewsWithIds.put(R.id.activity_reset_password_title, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    private final androidx.databinding.InverseBindingListener view1TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: the EditText's text goes back into changeIdViewModel.cardNo.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etId);
            com.velmemex.user.viewmodel.ChangeIdViewModel viewModel = mChangeIdViewModel;
            // With no view model, or no cardNo field, typed text is kept only in the view.
            if (viewModel != null && viewModel.cardNo != null) {
                viewModel.cardNo.set(value);
            }
        }
    };

    public ChangeIdFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeIdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, cardNo, may be observed; bindings[1] becomes etId in the base class.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag that mapBindings matched is cleared once its view is held in a field;
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.etId.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidate-all bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, which falls inside every mask checked in executeBindings, so the
                // next pass rebinds everything.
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
        if (BR.changeIdViewModel == variableId) {
            setChangeIdViewModel((com.velmemex.user.viewmodel.ChangeIdViewModel) variable);
        }
        else {
            // Any id but changeIdViewModel is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangeIdViewModel(@Nullable com.velmemex.user.viewmodel.ChangeIdViewModel changeIdViewModel) {
        this.mChangeIdViewModel = changeIdViewModel;
        synchronized(this) {
            // Bit 1 (0x2) marks the view model itself, so the next pass also rebinds the click
            // commands and the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.changeIdViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field i of the view model sets bit i; only a whole-field change (BR._all) counts.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // Only localFieldId 0 passes; a cardNo.set gives 1L << 0 = 0x1, which the 0x7
                // setText check picks up while the 0x6 check skips it.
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
            // Taking and zeroing the flags together under the lock lets changes that arrive during
            // this pass set fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.ChangeIdViewModel changeIdViewModel = mChangeIdViewModel;
        // read changeIdViewModel.cardNo (field 0)
        androidx.databinding.ObservableField<java.lang.String> cardNoField = changeIdViewModel == null ? null : changeIdViewModel.cardNo;
        // Runs on every pass, so the listener follows whichever cardNo field the current view
        // model holds, or is dropped when that is null.
        updateRegistration(0, cardNoField);
        java.lang.String cardNoGet = cardNoField == null ? null : cardNoField.get();
        // 0x7 is any of bits 0, 1 and 2, so the text is pushed on a cardNo change, a new view
        // model or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, cardNoGet);
        }
        // 0x6 leaves out bit 0, so typing, which only changes cardNo, never re-installs the click
        // commands or the text watcher.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, changeIdViewModel == null ? null : changeIdViewModel.clearIdCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, changeIdViewModel == null ? null : changeIdViewModel.changeIdCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, null, null, null, view1TextAttrChanged);
        }
    }
    // dirty flag: bits 0-0 the view model fields, bit 1 the view model, bit 2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
