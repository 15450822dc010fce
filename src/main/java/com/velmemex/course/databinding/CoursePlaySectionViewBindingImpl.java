/*
 * Binds one course-play section row to a CoursePlaySectionViewModel. It shows the section name
 * from the model's chapterInfo, switches a maintenance label against the play button from
 * isMaintain, and passes the model's two commands to the row and the play button as click
 * commands. Setting the model, or a change reported by either observable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only the views whose inputs are marked. Bit 0x1 stands for chapterInfo
 * (listener slot 0), 0x2 for isMaintain (slot 1), 0x4 for the model and 0x8 for a full
 * invalidation, so every group mask contains 0x4 and 0x8.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CoursePlaySectionViewBindingImpl extends CoursePlaySectionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 receive views that are located by id; slots 0 to 4 are filled from the
        // views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_progressbar, 5);
        sViewsWithIds.put(R.id.section_isnew, 6);
        sViewsWithIds.put(R.id.section_time, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CoursePlaySectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an array of 8 slots, placed as sViewsWithIds
        // and the layout tags say; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoursePlaySectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots, matching the two localFieldId cases in
        // onFieldChange; the casts fix which slot is which view, for example slot 1 is
        // sectionLayout and slot 2 sectionPlay.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag after mapping drops the binding marker that mapBindings read to place
        // that view.
        this.mboundView0.setTag(null);
        this.sectionLayout.setTag(null);
        this.sectionMaintain.setTag(null);
        this.sectionName.setTag(null);
        this.sectionPlay.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules a first full pass so every bound view gets a value before any model is set;
        // with no model the name text is cleared, sectionMaintain is GONE and sectionPlay is
        // VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x8 is inside every group mask
                // (0xf, 0xd, 0xc, 0xe), so this one bit refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since the layout has no included bindings
        // (sIncludes is null).
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variableId leaves the binding untouched and returns false so the caller can
        // tell it was not taken; a known id with an object of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.coursePlaySectionViewModel == variableId) {
            setCoursePlaySectionViewModel((com.velmemex.course.viewModel.CoursePlaySectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePlaySectionViewModel(@Nullable com.velmemex.course.viewModel.CoursePlaySectionViewModel CoursePlaySectionViewModel) {
        this.mCoursePlaySectionViewModel = CoursePlaySectionViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three group masks, so a new model re-reads chapterInfo, isMaintain
            // and both commands and re-registers both observable listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coursePlaySectionViewModel);
        // requestRebind schedules executeBindings instead of running it here, so the views change
        // on the next binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // chapterInfo and 1 is isMaintain; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlaySectionViewModelChapterInfo((androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean.CourseSection>) object, fieldId);
            case 1 :
                return onChangeCoursePlaySectionViewModelIsMaintain((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoursePlaySectionViewModelChapterInfo(androidx.databinding.ObservableField<com.velmemex.base.bean.CourseWareBean.CourseSection> CoursePlaySectionViewModelChapterInfo, int fieldId) {
        // ObservableField reports a set() with BR._all, so a new section marks 0x1 and redoes only
        // the name text; any other fieldId returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoursePlaySectionViewModelIsMaintain(androidx.databinding.ObservableBoolean CoursePlaySectionViewModelIsMaintain, int fieldId) {
        // A set() on isMaintain marks 0x2, which redoes only the 0xe group: the two visibilities.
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
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int CoursePlaySectionViewModelIsMaintainViewVISIBLEViewGONE = 0;
        int CoursePlaySectionViewModelIsMaintainViewINVISIBLEViewVISIBLE = 0;
        java.lang.String coursePlaySectionViewModelChapterInfoSectionName = null;
        com.velmemex.course.viewModel.CoursePlaySectionViewModel coursePlaySectionViewModel = mCoursePlaySectionViewModel;
        androidx.databinding.ObservableBoolean coursePlaySectionViewModelIsMaintain = null;
        com.velmemex.base.bean.CourseWareBean.CourseSection coursePlaySectionViewModelChapterInfoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlaySectionViewModelActionCommand = null;
        androidx.databinding.ObservableField coursePlaySectionViewModelChapterInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand coursePlaySectionViewModelPlayCommand = null;
        boolean coursePlaySectionViewModelIsMaintainGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Runs for 0x1, 0x4 or 0x8; a null model, null chapterInfo or null section leaves
                // the name null, which clears the text.
                if ((dirtyFlags & 0xdL) != 0) {



                        // read coursePlaySectionViewModel.chapterInfo
                        coursePlaySectionViewModelChapterInfo = (coursePlaySectionViewModel != null) ? coursePlaySectionViewModel.getChapterInfo() : null;
                        // Re-registering on each pass moves the slot 0 listener to the field
                        // object of the current model, so after a model swap only the new field
                        // triggers updates.
                        updateRegistration(0, coursePlaySectionViewModelChapterInfo);


                        if (coursePlaySectionViewModelChapterInfo != null) {
                            // read coursePlaySectionViewModel.chapterInfo.get()
                            coursePlaySectionViewModelChapterInfoGet = (com.velmemex.base.bean.CourseWareBean.CourseSection) coursePlaySectionViewModelChapterInfo.get();
                        }


                        if (coursePlaySectionViewModelChapterInfoGet != null) {
                            // read coursePlaySectionViewModel.chapterInfo.get().sectionName
                            coursePlaySectionViewModelChapterInfoSectionName = coursePlaySectionViewModelChapterInfoGet.getSectionName();
                        }
                }
                // Runs only for 0x4 or 0x8, because the commands are plain fields of the model
                // rather than observables; replacing a command inside an existing model is picked
                // up only after the model is set again or invalidateAll is called.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (coursePlaySectionViewModel != null) {
                            // read coursePlaySectionViewModel.actionCommand
                            coursePlaySectionViewModelActionCommand = coursePlaySectionViewModel.actionCommand;
                            // read coursePlaySectionViewModel.playCommand
                            coursePlaySectionViewModelPlayCommand = coursePlaySectionViewModel.playCommand;
                        }
                }
                // Runs for 0x2, 0x4 or 0x8; a null model or a null isMaintain reads as false.
                if ((dirtyFlags & 0xeL) != 0) {



                        // read coursePlaySectionViewModel.isMaintain
                        coursePlaySectionViewModelIsMaintain = (coursePlaySectionViewModel != null) ? coursePlaySectionViewModel.isMaintain : null;
                        updateRegistration(1, coursePlaySectionViewModelIsMaintain);


                        if (coursePlaySectionViewModelIsMaintain != null) {
                            // read coursePlaySectionViewModel.isMaintain.get()
                            coursePlaySectionViewModelIsMaintainGet = coursePlaySectionViewModelIsMaintain.get();
                        }
                    // These bits go only into the local copy and record which side of the
                    // isMaintain condition was taken, as in the flag mapping: true sets 0x20 and
                    // 0x40, false sets 0x10 and 0x80.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(coursePlaySectionViewModelIsMaintainGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read coursePlaySectionViewModel.isMaintain.get() ? View.VISIBLE : View.GONE
                        CoursePlaySectionViewModelIsMaintainViewVISIBLEViewGONE = ((coursePlaySectionViewModelIsMaintainGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read coursePlaySectionViewModel.isMaintain.get() ? View.INVISIBLE : View.VISIBLE
                        CoursePlaySectionViewModelIsMaintainViewINVISIBLEViewVISIBLE = ((coursePlaySectionViewModelIsMaintainGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        // Tapping the row runs playCommand and tapping sectionPlay runs actionCommand; with no
        // model both receive null.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sectionLayout, coursePlaySectionViewModelPlayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sectionPlay, coursePlaySectionViewModelActionCommand, false);
        }
        // Worked case: isMaintain true gives sectionMaintain VISIBLE and sectionPlay INVISIBLE, so
        // the button disappears but keeps its space; false gives GONE and VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.sectionMaintain.setVisibility(CoursePlaySectionViewModelIsMaintainViewVISIBLEViewGONE);
            this.sectionPlay.setVisibility(CoursePlaySectionViewModelIsMaintainViewINVISIBLEViewVISIBLE);
        }
        // This uses the same 0xd mask as the read that produced the name, so when only isMaintain
        // changes (0x2) the text is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionName, coursePlaySectionViewModelChapterInfoSectionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursePlaySectionViewModel.chapterInfo
        flag 1 (0x2L): coursePlaySectionViewModel.isMaintain
        flag 2 (0x4L): coursePlaySectionViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): coursePlaySectionViewModel.isMaintain.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): coursePlaySectionViewModel.isMaintain.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): coursePlaySectionViewModel.isMaintain.get() ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): coursePlaySectionViewModel.isMaintain.get() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
