/*
 * Keeps the photo_label views in step with a FaceRecognitionViewModel. Each of the model's four
 * observable string fields (user name, time, application name, date) is watched as its own local
 * field with its own dirty bit. A new view model or invalidateAll sets a bit that covers all four.
 * executeBindings re-reads only the fields whose bit, or the model or invalidate bit, is set, and
 * writes their text into the matching TextViews. It shows rlFace unless the user name is an empty
 * string, with bits 0x40 and 0x80 set only on its local copy of the flags to carry that choice.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;
import com.velmemex.base.R;

public class PhotoLabelBindingImpl extends PhotoLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by id and hold views with no binding expressions; slots 0 to 4
        // are the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.rl_left_top, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.rl_right_top, 7);
        sViewsWithIds.put(R.id.iv_app_icon, 8);
    }

    public PhotoLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used, 0 to 8, matching the indexes in the id table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PhotoLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields: 0 user name, 1 time, 2 application name and 3 date, in the
        // order used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rlFace.setTag(null);
        this.tvAppName.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // This forces a first pass that reads every field; with no view model, all four texts are
        // set to null and rlFace is made visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone lies inside all four block masks (0x31, 0x32, 0x34 and 0x38), so
                // every block in executeBindings runs.
                mDirtyFlags = 0x20L;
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
        // Any id other than faceNewViewModel returns false without touching the binding.
        if (BR.faceNewViewModel == variableId) {
            setFaceNewViewModel((com.velmemex.base.viewModel.FaceRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceNewViewModel(@Nullable com.velmemex.base.viewModel.FaceRecognitionViewModel FaceNewViewModel) {
        this.mFaceNewViewModel = FaceNewViewModel;
        synchronized(this) {
            // 0x10 is also in every block mask, so a new model re-reads all four fields and
            // re-registers their listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.faceNewViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the local field id passed to updateRegistration for that field
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFaceNewViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFaceNewViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFaceNewViewModelApplicationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFaceNewViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaceNewViewModelUserName(androidx.databinding.ObservableField<java.lang.String> FaceNewViewModelUserName, int fieldId) {
        // The four handlers differ only in the bit they set (0x1, 0x2, 0x4 or 0x8); a fieldId
        // other than BR._all returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceNewViewModelTime(androidx.databinding.ObservableField<java.lang.String> FaceNewViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceNewViewModelApplicationName(androidx.databinding.ObservableField<java.lang.String> FaceNewViewModelApplicationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceNewViewModelDate(androidx.databinding.ObservableField<java.lang.String> FaceNewViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faceNewViewModelUserNameGet = null;
        boolean faceNewViewModelGetUserNameEqual = false;
        int faceNewViewModelVISIBLEViewVISIBLEViewGONEFinal = 0;
        java.lang.String faceNewViewModelTimeGet = null;
        com.velmemex.base.viewModel.FaceRecognitionViewModel faceNewViewModel = mFaceNewViewModel;
        java.lang.String faceNewViewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> faceNewViewModelUserName = null;
        java.lang.String faceNewViewModelApplicationNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> faceNewViewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> faceNewViewModelApplicationName = null;
        androidx.databinding.ObservableField<java.lang.String> faceNewViewModelDate = null;
        java.lang.String faceNewViewModelGetUserName = null;

        // 0x3f covers every stored bit; each inner mask combines one field bit with 0x10 and 0x20,
        // for example 0x32 = time 0x2 + model 0x10 + invalidate 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (faceNewViewModel != null) {
                        // read FaceNewViewModel.userName
                        faceNewViewModelUserName = faceNewViewModel.userName;
                    }
                    // This points local field 0 at the current model's userName field, which is
                    // null when there is no model.
                    updateRegistration(0, faceNewViewModelUserName);


                    if (faceNewViewModelUserName != null) {
                        // read FaceNewViewModel.userName.get()
                        faceNewViewModelGetUserName = faceNewViewModelUserName.get();
                    }


                    // read FaceNewViewModel.userName.get().equals("")
                    faceNewViewModelGetUserNameEqual = false;
                    // A null name counts as not empty: faceNewViewModelGetUserNameEqual stays
                    // false, so the face area stays visible.
                    if (faceNewViewModelGetUserName != null) {
                        faceNewViewModelGetUserNameEqual = faceNewViewModelGetUserName.equals("");
                    }
                // The equality result is turned into bit 0x80 for an empty name or 0x40 otherwise;
                // it goes only into the local dirtyFlags and never into mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(faceNewViewModelGetUserNameEqual) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (faceNewViewModel != null) {
                        // read FaceNewViewModel.time
                        faceNewViewModelTime = faceNewViewModel.time;
                    }
                    updateRegistration(1, faceNewViewModelTime);


                    if (faceNewViewModelTime != null) {
                        // read FaceNewViewModel.time.get()
                        faceNewViewModelTimeGet = faceNewViewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (faceNewViewModel != null) {
                        // read FaceNewViewModel.applicationName
                        faceNewViewModelApplicationName = faceNewViewModel.applicationName;
                    }
                    updateRegistration(2, faceNewViewModelApplicationName);


                    if (faceNewViewModelApplicationName != null) {
                        // read FaceNewViewModel.applicationName.get()
                        faceNewViewModelApplicationNameGet = faceNewViewModelApplicationName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (faceNewViewModel != null) {
                        // read FaceNewViewModel.date
                        faceNewViewModelDate = faceNewViewModel.date;
                    }
                    updateRegistration(3, faceNewViewModelDate);


                    if (faceNewViewModelDate != null) {
                        // read FaceNewViewModel.date.get()
                        faceNewViewModelDateGet = faceNewViewModelDate.get();
                    }
            }
        }
        // For example, a userName of "" makes equals true and sets 0x80, giving View.GONE, while
        // "x" sets 0x40, giving View.VISIBLE.
        if ((dirtyFlags & 0x80L) != 0) {

                faceNewViewModelVISIBLEViewVISIBLEViewGONEFinal = android.view.View.GONE;
        }
        else if ((dirtyFlags & 0x40L) != 0) {

                faceNewViewModelVISIBLEViewVISIBLEViewGONEFinal = android.view.View.VISIBLE;
        }
        // Whenever this mask matches, the 0x31 branch above has set either 0x40 or 0x80, so
        // setVisibility never receives the unset default of 0; the name text is refreshed under
        // the same condition.
        if ((dirtyFlags & 0x31L) != 0) {

            this.rlFace.setVisibility(faceNewViewModelVISIBLEViewVISIBLEViewGONEFinal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, faceNewViewModelGetUserName);
        }
        // Each remaining text view is written only when its own field, the model or the invalidate
        // bit changed; for example, a date change (0x8) touches only tvDate.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, faceNewViewModelApplicationNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, faceNewViewModelDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, faceNewViewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceNewViewModel.userName
        flag 1 (0x2L): faceNewViewModel.time
        flag 2 (0x4L): faceNewViewModel.applicationName
        flag 3 (0x8L): faceNewViewModel.date
        flag 4 (0x10L): faceNewViewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): faceNewViewModel.userName.get() is not empty, View.VISIBLE
        flag 7 (0x80L): faceNewViewModel.userName.get() is empty, View.GONE
    flag mapping end*/
}
