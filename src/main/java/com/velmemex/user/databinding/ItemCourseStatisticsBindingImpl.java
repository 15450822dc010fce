/*
 * Binds one course-statistics list item to a StudyStatisticsAdapterViewModel. The cover image,
 * name and course count come from the bean held in the view model's field. A status badge takes
 * its text and background from courseVisible, and a duration line is chosen by
 * watchedDurationBoolean. The whole row runs StudyDetailCommand on click. Setting the view model,
 * or changing any of its three observables, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later reads and clears those bits and recomputes only the views whose inputs
 * changed: 0x1 courseVisible, 0x2 field, 0x4 watchedDurationBoolean, 0x8 the view model, 0x10 full
 * invalidation.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemCourseStatisticsBindingImpl extends ItemCourseStatisticsBinding  {

    /**
     * With no included layouts and no views looked up by id, mapBindings finds all six views
     * through the binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView4;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView5;

    /**
     * mapBindings walks root and fills a six-slot array, indices 0 to 5, which the private
     * constructor casts into typed views.
     */
    public ItemCourseStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCourseStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0 to 2 in
        // updateRegistration and onFieldChange; slot 2 becomes classStatus and slot 1 becomes
        // coverImage in the base class.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag each view carried for mapping, now that the view is held in a field.
        this.classStatus.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.flyco.roundview.RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        // invalidateAll runs last so that the first executeBindings binds every view, even before
        // a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone satisfies every mask in executeBindings,
                // since each mask includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full invalidation that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.courseViewModel is handled; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not used here.
        if (BR.courseViewModel == variableId) {
            setCourseViewModel((com.velmemex.user.viewmodel.StudyStatisticsAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseViewModel(@Nullable com.velmemex.user.viewmodel.StudyStatisticsAdapterViewModel CourseViewModel) {
        // Stores the model and sets bit 0x8; registrations move to the new model's observables
        // only when executeBindings next runs.
        this.mCourseViewModel = CourseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 courseVisible, 1 field, 2
        // watchedDurationBoolean; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseViewModelCourseVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCourseViewModelField((androidx.databinding.ObservableField<com.velmemex.user.bean.ClassStatisticsBean.ClassListBean>) object, fieldId);
            case 2 :
                return onChangeCourseViewModelWatchedDurationBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseViewModelCourseVisible(androidx.databinding.ObservableBoolean CourseViewModelCourseVisible, int fieldId) {
        // Only a whole-value change reported as BR._all marks bit 0x1; returning true tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseViewModelField(androidx.databinding.ObservableField<com.velmemex.user.bean.ClassStatisticsBean.ClassListBean> CourseViewModelField, int fieldId) {
        // Replacing the bean in field marks bit 0x2; notifications under any other field id are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseViewModelWatchedDurationBoolean(androidx.databinding.ObservableBoolean CourseViewModelWatchedDurationBoolean, int fieldId) {
        // A whole-value change of watchedDurationBoolean marks bit 0x4.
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
        // Copying and clearing under the lock means that changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, 0 or false, so a null view model or a null observable binds
        // empty text, a count of 0 and the false branch of each condition.
        java.lang.String courseVmWatchedDurationText = null;
        java.lang.String courseVmFieldImg = null;
        int courseVmFieldCourseCount = 0;
        java.lang.String courseCountText = null;
        androidx.databinding.ObservableField<com.velmemex.user.bean.ClassStatisticsBean.ClassListBean> courseVmField = null;
        com.velmemex.user.viewmodel.StudyStatisticsAdapterViewModel courseViewModel = mCourseViewModel;
        int colorGreen00CBA1Disagree_color = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand StudyDetailCommand = null;
        com.velmemex.user.bean.ClassStatisticsBean.ClassListBean courseVmFieldGet = null;
        androidx.databinding.ObservableBoolean courseVmCourseVisible = null;
        androidx.databinding.ObservableBoolean courseVmWatchedDurationBoolean = null;
        boolean courseVmCourseVisibleGet = false;
        boolean courseVmWatchedDurationBooleanGet = false;
        java.lang.String courseVmFieldName = null;
        java.lang.String classStatusText = null;
        java.lang.String studyDurationText = null;
        java.lang.String watchedDurationDisplayText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The click command depends only on the view model reference, so only bits 0x8 or 0x10
            // re-read it.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (courseViewModel != null) {
                        // read CourseViewModel.StudyDetailCommand
                        StudyDetailCommand = courseViewModel.StudyDetailCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (courseViewModel != null) {
                        // read CourseViewModel.courseVisible
                        courseVmCourseVisible = courseViewModel.courseVisible;
                    }
                    // Registers courseVisible as local field 0, or drops that registration when it
                    // is null, so later set calls reach onChangeCourseViewModelCourseVisible.
                    updateRegistration(0, courseVmCourseVisible);


                    if (courseVmCourseVisible != null) {
                        // read CourseViewModel.courseVisible.get()
                        courseVmCourseVisibleGet = courseVmCourseVisible.get();
                    }
                // True gives the running string on green_00CBA1 and false gives class_finished on
                // disagree_color; the colour is resolved from classStatus's resources.
                if((dirtyFlags & 0x19L) != 0) {
                    if(courseVmCourseVisibleGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read courseVmCourseVisibleGet ? @string/running : @string/class_finished
                    classStatusText = classStatus.getResources().getString((courseVmCourseVisibleGet) ? (R.string.running) : (R.string.class_finished));
                    // read courseVmCourseVisibleGet ? @color/green_00CBA1 : @color/disagree_color
                    colorGreen00CBA1Disagree_color = ((courseVmCourseVisibleGet) ? (getColorFromResource(classStatus, R.color.green_00CBA1)) : (getColorFromResource(classStatus, R.color.disagree_color)));
            }

            // 0x1a means the bean was replaced, the view model changed, or a full invalidation;
            // name, image and count are then read from the current bean.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (courseViewModel != null) {
                        // read CourseViewModel.field
                        courseVmField = courseViewModel.field;
                    }
                    updateRegistration(1, courseVmField);


                    if (courseVmField != null) {
                        // read CourseViewModel.field.get()
                        courseVmFieldGet = courseVmField.get();
                    }


                    // When the bean is null the count stays 0, so the text is built from 0; a
                    // courseCount of 3 yields 共3门课.
                    if (courseVmFieldGet != null) {
                        // read CourseViewModel.field.get().courseCount
                        courseVmFieldCourseCount = courseVmFieldGet.getCourseCount();
                        // read CourseViewModel.field.get().classImg
                        courseVmFieldImg = courseVmFieldGet.getClassImg();
                        // read CourseViewModel.field.get().name
                        courseVmFieldName = courseVmFieldGet.getName();
                    }


                    // read ("共"+CourseViewModel.field.get().courseCount)+("门课")
                    courseCountText = ("共" + courseVmFieldCourseCount) + ("门课");
            }
            // 0x1e includes the field bit 0x2 because the duration text shown when
            // watchedDurationBoolean is true comes from the bean, so replacing the bean must
            // rebuild it.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (courseViewModel != null) {
                        // read CourseViewModel.watchedDurationBoolean
                        courseVmWatchedDurationBoolean = courseViewModel.watchedDurationBoolean;
                    }
                    // Registers watchedDurationBoolean as local field 2.
                    updateRegistration(2, courseVmWatchedDurationBoolean);


                    if (courseVmWatchedDurationBoolean != null) {
                        // read CourseViewModel.watchedDurationBoolean.get()
                        courseVmWatchedDurationBooleanGet = courseVmWatchedDurationBoolean.get();
                    }
                // True sets 0x400 only in the local copy, which triggers the block below that
                // reads watchedDuration.
                if ((dirtyFlags & 0x1eL) != 0) {
                        if(courseVmWatchedDurationBooleanGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
            }
        }
        // Re-reads field here because when only bit 0x4 is set, the 0x1a block has not run and
        // courseVmField is still null.
        if ((dirtyFlags & 0x400L) != 0) {

                if (courseViewModel != null) {
                    // read CourseViewModel.field
                    courseVmField = courseViewModel.field;
                }
                updateRegistration(1, courseVmField);


                if (courseVmField != null) {
                    // read CourseViewModel.field.get()
                    courseVmFieldGet = courseVmField.get();
                }


                // A watchedDuration of 1h20m yields 学习时长 followed by a space and 1h20m.
                if (courseVmFieldGet != null) {
                    // read CourseViewModel.field.get().watchedDuration
                    courseVmWatchedDurationText = courseVmFieldGet.getWatchedDuration();
                }


                // read ("学习时长 ")+(CourseViewModel.field.get().watchedDuration)
                studyDurationText = ("学习时长 ") + (courseVmWatchedDurationText);
        }
        // Uses the study duration text when watchedDurationBoolean is true, and the have_not_study
        // string from mboundView4's resources otherwise.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read CourseViewModel.watchedDurationBoolean.get() ? study duration text : @string/have_not_study
                watchedDurationDisplayText = ((courseVmWatchedDurationBooleanGet) ? (studyDurationText) : (mboundView4.getResources().getString(R.string.have_not_study)));
        }

        // Native Setters
        if ((dirtyFlags & 0x19L) != 0) {

            // convertColorToDrawable wraps the resolved colour in a ColorDrawable, which replaces
            // classStatus's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.classStatus, androidx.databinding.adapters.Converters.convertColorToDrawable(colorGreen00CBA1Disagree_color));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classStatus, classStatusText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null bean passes a null image URI and clears the name and count text to their
            // defaults.
            ViewAdapter.setImageUri(this.coverImage, courseVmFieldImg, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseVmFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, courseCountText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds the click handler only when the view model reference changed or on full
            // invalidation.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, StudyDetailCommand, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Updates whenever the flag, the bean or the view model changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, watchedDurationDisplayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
