/*
 * Binds a lecture item's view model to a row that holds a bridge web view and a fallback no-data
 * layout. The model arrives through setVariable or its typed setter, and its webUrl and visible
 * observables are watched under local field ids 0 and 1. Each change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock, reads
 * only the dirty observables, passes the URL to BridgeWebViewAdapter.setUrl and gives the web view
 * and noDataView opposite visibilities.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;

public class CoursePlayLectureItemBindingImpl extends CoursePlayLectureItemBinding {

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
    @NonNull
    private final com.velmemex.base.jsBridge.BridgeWebView mboundView2;

    public CoursePlayLectureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views, indexed 0 to 2: the root RelativeLayout, the no-data
        // LinearLayout and the BridgeWebView, cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoursePlayLectureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch, matching ids 0 and 1 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The mapping tags are cleared once each view has been found.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.velmemex.base.jsBridge.BridgeWebView) bindings[2];
        this.mboundView2.setTag(null);
        this.noDataView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every value even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects every branch, because each mask in
                // executeBindings (0xf, 0xd, 0xe) contains it.
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.coursePlayLectureItemViewModel returns false, telling the caller
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.coursePlayLectureItemViewModel == variableId) {
            setCoursePlayLectureItemViewModel((com.velmemex.course.viewModel.CoursePlayLectureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePlayLectureItemViewModel(@Nullable com.velmemex.course.viewModel.CoursePlayLectureItemViewModel CoursePlayLectureItemViewModel) {
        // The field is stored before the flag is set. Bit 0x4 is in both 0xd and 0xe, so a new
        // model causes webUrl and visible to be reread and their listeners moved to the new
        // model's observables.
        this.mCoursePlayLectureItemViewModel = CoursePlayLectureItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coursePlayLectureItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is webUrl and 1 is visible. Any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlayLectureItemViewModelWebUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCoursePlayLectureItemViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoursePlayLectureItemViewModelWebUrl(androidx.databinding.ObservableField<java.lang.String> CoursePlayLectureItemViewModelWebUrl, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1 and returns true to ask for a
        // rebind. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlayLectureItemViewModelVisible(androidx.databinding.ObservableBoolean CoursePlayLectureItemViewModelVisible, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.course.viewModel.CoursePlayLectureItemViewModel coursePlayLectureItemViewModel = mCoursePlayLectureItemViewModel;
        java.lang.String coursePlayLectureItemViewModelWebUrlGet = null;
        int coursePlayLectureItemViewModelVisibleViewVISIBLEViewGONE = 0;
        int coursePlayLectureItemViewModelVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean coursePlayLectureItemViewModelVisible = null;
        androidx.databinding.ObservableField<java.lang.String> coursePlayLectureItemViewModelWebUrl = null;
        boolean coursePlayLectureItemViewModelVisibleGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: if only webUrl changed, dirtyFlags is 0x1. 0x1 & 0xd is nonzero, so the
                // URL is reread and setUrl runs. 0x1 & 0xe is zero, so visibility is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (coursePlayLectureItemViewModel != null) {
                            // read coursePlayLectureItemViewModel.webUrl
                            coursePlayLectureItemViewModelWebUrl = coursePlayLectureItemViewModel.webUrl;
                        }
                        // Points the id-0 listener at the current webUrl observable. With a null
                        // model the argument is null and the old listener is dropped.
                        updateRegistration(0, coursePlayLectureItemViewModelWebUrl);


                        // With no model or no observable, the URL stays null and setUrl receives
                        // null.
                        if (coursePlayLectureItemViewModelWebUrl != null) {
                            // read coursePlayLectureItemViewModel.webUrl.get()
                            coursePlayLectureItemViewModelWebUrlGet = coursePlayLectureItemViewModelWebUrl.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (coursePlayLectureItemViewModel != null) {
                            // read coursePlayLectureItemViewModel.visible
                            coursePlayLectureItemViewModelVisible = coursePlayLectureItemViewModel.visible;
                        }
                        updateRegistration(1, coursePlayLectureItemViewModelVisible);


                        // A missing model or field leaves the flag false, so the web view is
                        // hidden and noDataView is shown.
                        if (coursePlayLectureItemViewModelVisible != null) {
                            // read coursePlayLectureItemViewModel.visible.get()
                            coursePlayLectureItemViewModelVisibleGet = coursePlayLectureItemViewModelVisible.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(coursePlayLectureItemViewModelVisibleGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read coursePlayLectureItemViewModel.visible.get() ? View.VISIBLE : View.GONE
                        coursePlayLectureItemViewModelVisibleViewVISIBLEViewGONE = ((coursePlayLectureItemViewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
                        // read coursePlayLectureItemViewModel.visible.get() ? View.GONE : View.VISIBLE
                        coursePlayLectureItemViewModelVisibleViewGONEViewVISIBLE = ((coursePlayLectureItemViewModelVisibleGet) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Visibility is applied only when visible, the model or a full invalidate is dirty. A flag
        // of 0x1 alone skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(coursePlayLectureItemViewModelVisibleViewVISIBLEViewGONE);
            this.noDataView.setVisibility(coursePlayLectureItemViewModelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the URL even when it is null; the adapter decides how to handle that.
            com.velmemex.base.bindingAdapter.BridgeWebViewAdapter.setUrl(this.mboundView2, coursePlayLectureItemViewModelWebUrlGet);
        }
    }
    // 0x1: webUrl, 0x2: visible, 0x4: view model, 0x8: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
