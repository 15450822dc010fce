/*
 * Drives the practice web view from four ObservableField<String> members of the practice view
 * model: submit, practiceUrl, client and userData. Each field owns one registration slot and one
 * dirty bit (0x1, 0x2, 0x4 and 0x8). A new model sets 0x10 and invalidateAll sets 0x20, and all
 * flag access is guarded by synchronized(this). executeBindings rereads and reapplies only the
 * fields whose own bit, or the model or invalidate bit, is set, each through its own
 * BridgeWebViewAdapter call. It hides the web view unless practiceUrl passes RegexUtils.isURL.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.velmemex.course.BR;

public class FragmentCoursePracticeBindingImpl extends FragmentCoursePracticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id to map, so mapBindings fills a two-slot array with the root at 0 and
        // the web view at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentCoursePracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCoursePracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match registration slots 0 to 3, which executeBindings uses.
        super(bindingComponent, root, 4
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.practiceWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit over the all-ones initial value. Because 0x20 lies
                // in every mask below, the first pass applies all four fields.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable was not taken. A model
        // of the wrong type fails the cast with a ClassCastException.
        if (BR.practiceViewModel == variableId) {
            setPracticeViewModel((com.velmemex.course.viewModel.course.CoursePracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPracticeViewModel(@Nullable com.velmemex.course.viewModel.course.CoursePracticeViewModel PracticeViewModel) {
        this.mPracticeViewModel = PracticeViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so a new model, or a null one, rereads and reapplies
            // all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.practiceViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls: 0 is submit, 1 is practiceUrl, 2
        // is client and 3 is userData.
        switch (localFieldId) {
            case 0 :
                return onChangePracticeViewModelSubmit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePracticeViewModelPracticeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePracticeViewModelClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePracticeViewModelUserData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePracticeViewModelSubmit(androidx.databinding.ObservableField<java.lang.String> PracticeViewModelSubmit, int fieldId) {
        // Whole-field notifications set this field's bit and return true, so the base class
        // schedules a rebind; any other field id is ignored. The next three handlers follow the
        // same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelPracticeUrl(androidx.databinding.ObservableField<java.lang.String> PracticeViewModelPracticeUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelClient(androidx.databinding.ObservableField<java.lang.String> PracticeViewModelClient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelUserData(androidx.databinding.ObservableField<java.lang.String> PracticeViewModelUserData, int fieldId) {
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
            // The flags are taken and cleared together under the lock, so changes during this pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String practiceViewModelSubmitGet = null;
        ObservableField<java.lang.String> practiceViewModelSubmit = null;
        java.lang.String practiceViewModelPracticeUrlGet = null;
        int isVisible = 0;
        java.lang.String practiceViewModelClientGet = null;
        java.lang.String practiceViewModelUserDataGet = null;
        ObservableField<java.lang.String> practiceViewModelPracticeUrl = null;
        ObservableField<java.lang.String> practiceViewModelClient = null;
        com.velmemex.course.viewModel.course.CoursePracticeViewModel practiceViewModel = mPracticeViewModel;
        ObservableField<java.lang.String> practiceViewModelUserData = null;

        // 0x3f is the union of all six bits, so any pending change enters here.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each block's mask is its field bit plus 0x10 and 0x20. For example, a userData
            // change sets 0x8, and only 0x38 among the masks matches it, so submit, practiceUrl
            // and client are neither reread nor reapplied.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (practiceViewModel != null) {
                        // read practiceViewModel.submit
                        practiceViewModelSubmit = practiceViewModel.submit;
                    }
                    // Moves slot 0's listener to the current model's submit field, dropping the
                    // old one, so set calls on that field come back through onFieldChange.
                    updateRegistration(0, practiceViewModelSubmit);


                    if (practiceViewModelSubmit != null) {
                        // read practiceViewModel.submit.get()
                        practiceViewModelSubmitGet = practiceViewModelSubmit.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (practiceViewModel != null) {
                        // read practiceViewModel.practiceUrl
                        practiceViewModelPracticeUrl = practiceViewModel.practiceUrl;
                    }
                    updateRegistration(1, practiceViewModelPracticeUrl);


                    if (practiceViewModelPracticeUrl != null) {
                        // read practiceViewModel.practiceUrl.get()
                        practiceViewModelPracticeUrlGet = practiceViewModelPracticeUrl.get();
                    }

                boolean isUrl = RegexUtils.isURL(practiceViewModelPracticeUrlGet);

                if ((dirtyFlags & 0x32L) != 0) {
                    if (isUrl) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. This value is used only in the 0x32 block
                // at the end, which runs under the same mask as this computation.
                isVisible = isUrl ? 0 : 8;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (practiceViewModel != null) {
                        // read practiceViewModel.client
                        practiceViewModelClient = practiceViewModel.client;
                    }
                    updateRegistration(2, practiceViewModelClient);


                    if (practiceViewModelClient != null) {
                        // read practiceViewModel.client.get()
                        practiceViewModelClientGet = practiceViewModelClient.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (practiceViewModel != null) {
                        // read practiceViewModel.userData
                        practiceViewModelUserData = practiceViewModel.userData;
                    }
                    updateRegistration(3, practiceViewModelUserData);


                    if (practiceViewModelUserData != null) {
                        // read practiceViewModel.userData.get()
                        practiceViewModelUserDataGet = practiceViewModelUserData.get();
                    }
            }
        }
        // The adapters run in this order: client, user data, test result submission, then
        // visibility and URL. Each one is skipped when its mask finds no bit.
        if ((dirtyFlags & 0x34L) != 0) {

            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setWebViewClient(this.practiceWebView, practiceViewModelClientGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setGetUserData(this.practiceWebView, practiceViewModelUserDataGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Called with the current submit value whenever its mask matches, including after
            // invalidateAll or a new model, and not only when submit itself changed.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.submitTestResult(this.practiceWebView, practiceViewModelSubmitGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.practiceWebView.setVisibility(isVisible);
            // For example, a practiceUrl change sets 0x2, which among the four masks matches only
            // 0x32, so only the visibility and URL are updated.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setUrl(this.practiceWebView, practiceViewModelPracticeUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
