/*
 * Binds a practice item's view model to a bridge web view and a no-data layout. It watches five
 * observables of the model under local field ids 0 to 4: userData, submit, webUrl, visible and
 * client. Setting the model, or any change in a watched observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and rereads only the
 * dirty observables. It then calls the matching BridgeWebViewAdapter methods and sets the two
 * views' visibility. The model bit (0x20) and the full-invalidate bit (0x40) are in every mask, so
 * either one refreshes everything.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;

public class CoursePlayPracticeItemBindingImpl extends CoursePlayPracticeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings that this layout has no included layouts and no extra views
        // to collect by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CoursePlayPracticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 is the root RelativeLayout, 1 is noDataView and
        // 2 is bridegwebview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoursePlayPracticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of watchable observables, matching registration ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.bridegwebview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes every value to the web view and sets
        // both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70), so this single
                // bit reruns every read and every adapter call.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.coursePlayPracticeItemViewModel returns false, telling the caller
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.coursePlayPracticeItemViewModel == variableId) {
            setCoursePlayPracticeItemViewModel((com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePlayPracticeItemViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel CoursePlayPracticeItemViewModel) {
        // The field is stored before bit 0x20 is set. Because 0x20 is in every mask, a new model
        // causes all five observables to be reread and every listener to move to the new model.
        this.mCoursePlayPracticeItemViewModel = CoursePlayPracticeItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.coursePlayPracticeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids passed to updateRegistration. executeBindings registers
        // client (4) before submit (1), but the id, not the order of registration, decides which
        // handler runs.
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlayPracticeItemViewModelUserData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCoursePlayPracticeItemViewModelSubmit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCoursePlayPracticeItemViewModelWebUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCoursePlayPracticeItemViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCoursePlayPracticeItemViewModelClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoursePlayPracticeItemViewModelUserData(androidx.databinding.ObservableField<java.lang.String> CoursePlayPracticeItemViewModelUserData, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit and returns true. Other
        // property ids are ignored here and in the four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayPracticeItemViewModelSubmit(androidx.databinding.ObservableField<java.lang.String> CoursePlayPracticeItemViewModelSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayPracticeItemViewModelWebUrl(androidx.databinding.ObservableField<java.lang.String> CoursePlayPracticeItemViewModelWebUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayPracticeItemViewModelVisible(androidx.databinding.ObservableBoolean CoursePlayPracticeItemViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayPracticeItemViewModelClient(androidx.databinding.ObservableField<java.lang.String> CoursePlayPracticeItemViewModelClient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so notifications that arrive during
            // this pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int coursePlayPracticeItemViewModelVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> coursePlayPracticeItemViewModelUserData = null;
        java.lang.String coursePlayPracticeItemViewModelClientGet = null;
        androidx.databinding.ObservableField<java.lang.String> coursePlayPracticeItemViewModelWebUrl = null;
        java.lang.String coursePlayPracticeItemViewModelSubmitGet = null;
        java.lang.String coursePlayPracticeItemViewModelUserDataGet = null;
        androidx.databinding.ObservableBoolean coursePlayPracticeItemViewModelVisible = null;
        com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel coursePlayPracticeItemViewModel = mCoursePlayPracticeItemViewModel;
        java.lang.String coursePlayPracticeItemViewModelWebUrlGet = null;
        boolean coursePlayPracticeItemViewModelVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> coursePlayPracticeItemViewModelClient = null;
        int coursePlayPracticeItemViewModelVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> coursePlayPracticeItemViewModelSubmit = null;

        // Example: if only submit changed, dirtyFlags is 0x2. Only 0x62 shares a bit with it, so
        // only submit is reread and only submitTestResult runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null model, every observable local stays null. Each
                    // updateRegistration call then drops its old listener, and each adapter
                    // receives null.
                    if (coursePlayPracticeItemViewModel != null) {
                        // read coursePlayPracticeItemViewModel.userData
                        coursePlayPracticeItemViewModelUserData = coursePlayPracticeItemViewModel.userData;
                    }
                    // Points the id-0 listener at the current userData observable, replacing any
                    // listener on a previous model's field.
                    updateRegistration(0, coursePlayPracticeItemViewModelUserData);


                    if (coursePlayPracticeItemViewModelUserData != null) {
                        // read coursePlayPracticeItemViewModel.userData.get()
                        coursePlayPracticeItemViewModelUserDataGet = coursePlayPracticeItemViewModelUserData.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (coursePlayPracticeItemViewModel != null) {
                        // read coursePlayPracticeItemViewModel.webUrl
                        coursePlayPracticeItemViewModelWebUrl = coursePlayPracticeItemViewModel.webUrl;
                    }
                    // Registered under id 2, which onFieldChange routes to the webUrl handler.
                    updateRegistration(2, coursePlayPracticeItemViewModelWebUrl);


                    if (coursePlayPracticeItemViewModelWebUrl != null) {
                        // read coursePlayPracticeItemViewModel.webUrl.get()
                        coursePlayPracticeItemViewModelWebUrlGet = coursePlayPracticeItemViewModelWebUrl.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (coursePlayPracticeItemViewModel != null) {
                        // read coursePlayPracticeItemViewModel.visible
                        coursePlayPracticeItemViewModelVisible = coursePlayPracticeItemViewModel.visible;
                    }
                    // Registered under id 3. If the model or the field is missing, the flag stays
                    // false, so the web view is hidden and noDataView is shown.
                    updateRegistration(3, coursePlayPracticeItemViewModelVisible);


                    if (coursePlayPracticeItemViewModelVisible != null) {
                        // read coursePlayPracticeItemViewModel.visible.get()
                        coursePlayPracticeItemViewModelVisibleGet = coursePlayPracticeItemViewModelVisible.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(coursePlayPracticeItemViewModelVisibleGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read coursePlayPracticeItemViewModel.visible.get() ? View.GONE : View.VISIBLE
                    coursePlayPracticeItemViewModelVisibleViewGONEViewVISIBLE = ((coursePlayPracticeItemViewModelVisibleGet) ? (View.GONE) : (View.VISIBLE));
                    // read coursePlayPracticeItemViewModel.visible.get() ? View.VISIBLE : View.GONE
                    coursePlayPracticeItemViewModelVisibleViewVISIBLEViewGONE = ((coursePlayPracticeItemViewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (coursePlayPracticeItemViewModel != null) {
                        // read coursePlayPracticeItemViewModel.client
                        coursePlayPracticeItemViewModelClient = coursePlayPracticeItemViewModel.client;
                    }
                    // Registered under id 4, which onFieldChange routes to the client handler.
                    updateRegistration(4, coursePlayPracticeItemViewModelClient);


                    if (coursePlayPracticeItemViewModelClient != null) {
                        // read coursePlayPracticeItemViewModel.client.get()
                        coursePlayPracticeItemViewModelClientGet = coursePlayPracticeItemViewModelClient.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (coursePlayPracticeItemViewModel != null) {
                        // read coursePlayPracticeItemViewModel.submit
                        coursePlayPracticeItemViewModelSubmit = coursePlayPracticeItemViewModel.submit;
                    }
                    // Registered under id 1, which onFieldChange routes to the submit handler.
                    updateRegistration(1, coursePlayPracticeItemViewModelSubmit);


                    if (coursePlayPracticeItemViewModelSubmit != null) {
                        // read coursePlayPracticeItemViewModel.submit.get()
                        coursePlayPracticeItemViewModelSubmitGet = coursePlayPracticeItemViewModelSubmit.get();
                    }
            }
        }
        // Adapters run in a fixed order within a pass: URL, client, user data, submit result, then
        // visibility. After invalidateAll, every one runs, and setUrl runs first.
        if ((dirtyFlags & 0x64L) != 0) {

            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setUrl(this.bridegwebview, coursePlayPracticeItemViewModelWebUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs when client, the model or a full invalidate is dirty (mask 0x70) and passes the
            // client string, which may be null.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setWebViewClient(this.bridegwebview, coursePlayPracticeItemViewModelClientGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Mask 0x61 is userData, the model or a full invalidate. The string may be null when
            // the model or the field is missing.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setGetUserData(this.bridegwebview, coursePlayPracticeItemViewModelUserDataGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Mask 0x62 is submit, the model or a full invalidate, so a submit change calls this
            // adapter again even when the string value is unchanged.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.submitTestResult(this.bridegwebview, coursePlayPracticeItemViewModelSubmitGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Mask 0x68 is visible, the model or a full invalidate. The values were computed in
            // the 0x68 branch above.
            this.bridegwebview.setVisibility(coursePlayPracticeItemViewModelVisibleViewVISIBLEViewGONE);
            this.noDataView.setVisibility(coursePlayPracticeItemViewModelVisibleViewGONEViewVISIBLE);
        }
    }
    // 0x1: userData, 0x2: submit, 0x4: webUrl, 0x8: visible, 0x10: client, 0x20: view model, 0x40: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
