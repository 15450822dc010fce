/*
 * Keeps the lecture web view in step with the view model's lectureUrl field. Setting the model, or
 * a change to that ObservableField, sets a dirty bit and requests a rebind. executeBindings then
 * reads the URL, shows the web view only when RegexUtils.isURL accepts the URL, and passes it to
 * BridgeWebViewAdapter.setUrl. The dirty bits are 0x1 for a lectureUrl change, 0x2 for a new model
 * and 0x4 for invalidateAll, and every access to them is synchronized on this binding.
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

public class FragmentCourseLectureBindingImpl extends FragmentCourseLectureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentCourseLectureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCourseLectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which executeBindings uses
        // for lectureUrl.
        super(bindingComponent, root, 1
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[1]
            );
        this.lectureWebView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so the first rebind sees only the
                // invalidate bit, which the 0x7 mask still catches.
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
        if (BR.lectureViewModel == variableId) {
            setLectureViewModel((com.velmemex.course.viewModel.course.CourseLectureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLectureViewModel(@Nullable com.velmemex.course.viewModel.course.CourseLectureViewModel LectureViewModel) {
        this.mLectureViewModel = LectureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lectureViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLectureViewModelLectureUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLectureViewModelLectureUrl(androidx.databinding.ObservableField<java.lang.String> LectureViewModelLectureUrl, int fieldId) {
        // Only whole-field notifications, such as those ObservableField.set sends, set the bit.
        // Returning true tells the base class to schedule a rebind.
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
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lectureViewModelLectureUrlGet = null;
        int isVisible = 0;
        ObservableField<java.lang.String> lectureViewModelLectureUrl = null;
        com.velmemex.course.viewModel.course.CourseLectureViewModel lectureViewModel = mLectureViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (lectureViewModel != null) {
                    // read lectureViewModel.lectureUrl
                    lectureViewModelLectureUrl = lectureViewModel.lectureUrl;
                }
                // Moves the listener in slot 0 to the current model's lectureUrl, or drops it when
                // there is no model, so later set calls on that field reach
                // onChangeLectureViewModelLectureUrl.
                updateRegistration(0, lectureViewModelLectureUrl);


                if (lectureViewModelLectureUrl != null) {
                    // read lectureViewModel.lectureUrl.get()
                    lectureViewModelLectureUrlGet = lectureViewModelLectureUrl.get();
                }

                boolean isUrl = RegexUtils.isURL(lectureViewModelLectureUrlGet);

                if ((dirtyFlags & 0x7L) != 0) {
                    if (isUrl) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. A string that isURL accepts gives 0 and
                // shows the web view; any other value gives 8 and hides it.
                isVisible = isUrl ? 0 : 8;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.lectureWebView.setVisibility(isVisible);
            // Visibility and URL are both refreshed when any of the three dirty bits is set; for
            // example, invalidateAll's 0x4 alone (0x4 & 0x7 = 0x4) reaches this call.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setUrl(this.lectureWebView, lectureViewModelLectureUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
