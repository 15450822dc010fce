/*
 * Binds one section-statistics list item to a StudyStatDetailAdapterViewModel. Every text, the
 * cover image and the progress bar come from the CourseListBean held in the view model's field,
 * and the row runs continueStudyCommand on click. Replacing the bean sets bit 0x1, setting the
 * view model sets 0x2 and invalidateAll sets 0x4; executeBindings clears these bits and rebuilds
 * the views whose mask matches. The duration layout is located by id only and receives no bound
 * value.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemSectionStatisticsBindingImpl extends ItemSectionStatisticsBinding  {

    /**
     * sViewsWithIds maps R.id.duration to slot 9, so mapBindings finds that view by id while slots
     * 0 to 8 come from binding tags; 10 is the resulting array length.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.duration, 9);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.widget.TextView mboundView8;

    public ItemSectionStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSectionStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the view model's field, which is id 0 in updateRegistration
        // and onFieldChange; slots 2, 1, 9 and 5 become courseName, coverImage, duration and the
        // progress bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Tags are cleared on every bound view except duration, which was found by id rather than
        // by tag.
        this.courseName.setTag(null);
        this.coverImage.setTag(null);
        this.fragmentHomeProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 and the 0x6 masks, so every view and the click
                // handler are rebound.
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
        // Only BR.studyDetailViewModel is handled; any other id returns false and changes nothing.
        if (BR.studyDetailViewModel == variableId) {
            setStudyDetailViewModel((com.velmemex.user.viewmodel.StudyStatDetailAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyDetailViewModel(@Nullable com.velmemex.user.viewmodel.StudyStatDetailAdapterViewModel StudyDetailViewModel) {
        // Sets bit 0x2; registration moves to the new model's field on the next executeBindings.
        this.mStudyDetailViewModel = StudyDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.studyDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists: the field registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStudyDetailViewModelField((androidx.databinding.ObservableField<com.velmemex.user.bean.CourseStatisticsBean.CourseListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudyDetailViewModelField(androidx.databinding.ObservableField<com.velmemex.user.bean.CourseStatisticsBean.CourseListBean> StudyDetailViewModelField, int fieldId) {
        // Only a whole-bean replacement reported as BR._all marks bit 0x1 and requests a rebind.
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
        // Snapshotting and clearing under the lock makes changes arriving mid-pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studyDetailVmFieldWatchedDuration = null;
        java.lang.String studyDetailVmFieldLastTime = null;
        java.lang.String lastTimeText = null;
        androidx.databinding.ObservableField<com.velmemex.user.bean.CourseStatisticsBean.CourseListBean> studyDetailVmField = null;
        com.velmemex.user.viewmodel.StudyStatDetailAdapterViewModel studyDetailViewModel = mStudyDetailViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand studyDetailVmContinueStudyCommand = null;
        com.velmemex.user.bean.CourseStatisticsBean.CourseListBean studyDetailVmFieldGet = null;
        java.lang.String studyDetailVmFieldSectionSeq = null;
        java.lang.String studyDetailVmFieldCourseName = null;
        double studyDetailVmFieldGetProgress = 0.0f;
        int studyDetailVmFieldGetProgressIntValue = 0;
        java.lang.String totalDurationText = null;
        java.lang.String studyDetailVmFieldImg = null;
        java.lang.String progressText = null;
        java.lang.String sectionText = null;
        java.lang.String studyDetailVmFieldTotalDuration = null;
        java.lang.String studyDetailVmFieldSectionName = null;

        // All bean-derived values are rebuilt together whenever any bit is set, since they all
        // depend on the one bean.
        if ((dirtyFlags & 0x7L) != 0) {

                if (studyDetailViewModel != null) {
                    // read StudyDetailViewModel.field
                    studyDetailVmField = studyDetailViewModel.field;
                }
                // Registers field as local field 0, or drops the registration when it is null.
                updateRegistration(0, studyDetailVmField);


                if (studyDetailVmField != null) {
                    // read StudyDetailViewModel.field.get()
                    studyDetailVmFieldGet = studyDetailVmField.get();
                }


                // With a null bean the strings stay null and progress stays 0.0, giving a bar at 0
                // and the text 0%. A progress of 42.7 is truncated by the int cast to 42, giving
                // bar 42 and text 42%; sectionSeq 3 and sectionName Intro give 3 Intro.
                if (studyDetailVmFieldGet != null) {
                    // read StudyDetailViewModel.field.get().sectionName
                    studyDetailVmFieldSectionName = studyDetailVmFieldGet.getSectionName();
                    // read StudyDetailViewModel.field.get().watchedDuration
                    studyDetailVmFieldWatchedDuration = studyDetailVmFieldGet.getWatchedDuration();
                    // read StudyDetailViewModel.field.get().lastTime
                    studyDetailVmFieldLastTime = studyDetailVmFieldGet.getLastTime();
                    // read StudyDetailViewModel.field.get().totalDuration
                    studyDetailVmFieldTotalDuration = studyDetailVmFieldGet.getTotalDuration();
                    // read StudyDetailViewModel.field.get().img
                    studyDetailVmFieldImg = studyDetailVmFieldGet.getImg();
                    // read StudyDetailViewModel.field.get().courseName
                    studyDetailVmFieldCourseName = studyDetailVmFieldGet.getCourseName();
                    // read StudyDetailViewModel.field.get().sectionSeq
                    studyDetailVmFieldSectionSeq = studyDetailVmFieldGet.getSectionSeq();
                    // read StudyDetailViewModel.field.get().progress
                    studyDetailVmFieldGetProgress = studyDetailVmFieldGet.getProgress();
                }


                // read ("上次观看时间： ")+(StudyDetailViewModel.field.get().lastTime)
                lastTimeText = ("上次观看时间： ")+(studyDetailVmFieldLastTime);
                // read ("/")+(StudyDetailViewModel.field.get().totalDuration)
                totalDurationText = ("/")+(studyDetailVmFieldTotalDuration);
                // read (int) StudyDetailViewModel.field.get().progress
                studyDetailVmFieldGetProgressIntValue = (int) studyDetailVmFieldGetProgress;
                // read ((StudyDetailViewModel.field.get().sectionSeq)+(" "))+(StudyDetailViewModel.field.get().sectionName)
                sectionText = ((studyDetailVmFieldSectionSeq)+(" "))+(studyDetailVmFieldSectionName);
                // read ((int) StudyDetailViewModel.field.get().progress)+("%")
                progressText = (studyDetailVmFieldGetProgressIntValue)+("%");

            // The command depends only on the view model, so a bean change alone (bit 0x1) skips
            // it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (studyDetailViewModel != null) {
                        // read StudyDetailViewModel.continueStudyCommand
                        studyDetailVmContinueStudyCommand = studyDetailViewModel.continueStudyCommand;
                    }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, studyDetailVmFieldCourseName);
            ViewAdapter.setImageUri(this.coverImage, studyDetailVmFieldImg, 0);
            // The bar gets the truncated int; ProgressBar clamps it to its own range.
            this.fragmentHomeProgressBar.setProgress(studyDetailVmFieldGetProgressIntValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studyDetailVmFieldWatchedDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, progressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sectionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, lastTimeText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rebinds the click handler only after a view model change or a full invalidation.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, studyDetailVmContinueStudyCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
