/*
 * Binds one course section list item to a CourseSectionViewModel. Texts, the new badge and the
 * lecture, practice and knowledge buttons come from chapterInfo; the maintenance label and play
 * button come from isMaintain; the click commands and the visibility of the two progress texts
 * come from the model itself. Setters and observable callbacks OR bits into mDirtyFlags and
 * request a rebind, and executeBindings takes and clears them under the lock and redoes only the
 * marked groups. Bit 0x1 is isMaintain (listener slot 0), 0x2 chapterInfo (slot 1), 0x4 the model
 * and 0x8 a full invalidation. This slot order is the reverse of the play-section binding, which
 * puts chapterInfo in slot 0.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CourseSectionItemBindingImpl extends CourseSectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_02 is located by id, into slot 12; slots 0 to 11 come from the views the layout
        // tags for binding.
        sViewsWithIds.put(R.id.ll_02, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public CourseSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 is the root ConstraintLayout, slot 8 the LinearLayout kept in
        // mboundView8, and the rest are the public views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CourseSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot is which view, for example slot 10 is sectionExercise, slot 3
        // sectionPlay and slot 4 tvRemainProgress0; ll02 is the one view that is not among the
        // bound views whose tags are cleared below.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView8 has no public field but needs a reference because executeBindings sets its
        // visibility.
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Clearing each tag after mapping drops the binding marker that mapBindings read to place
        // that view.
        this.sectionExercise.setTag(null);
        this.sectionIsNew.setTag(null);
        this.sectionKnowledgePoints.setTag(null);
        this.sectionLecture.setTag(null);
        this.sectionLimitTime.setTag(null);
        this.sectionMaintain.setTag(null);
        this.sectionName.setTag(null);
        this.sectionPlay.setTag(null);
        this.tvRemainProgress0.setTag(null);
        this.tvRemainTime.setTag(null);
        setRootTag(root);
        // Schedules the first full pass: with no model every text is cleared; the button row, the
        // three buttons, the limit time, sectionMaintain and both progress texts are GONE;
        // sectionIsNew is INVISIBLE; and sectionPlay is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, since every group mask contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since the layout has no included bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variableId returns false and changes nothing; a known id with an object of
        // another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.courseSectionViewModel == variableId) {
            setCourseSectionViewModel((com.velmemex.course.viewModel.CourseSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseSectionViewModel(@Nullable com.velmemex.course.viewModel.CourseSectionViewModel CourseSectionViewModel) {
        this.mCourseSectionViewModel = CourseSectionViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three group masks, so a new model re-reads both observables, the
            // four commands and the showProgressStyle0/1 results; those results are plain method
            // calls, so only this setter or invalidateAll refreshes them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseSectionViewModel);
        // requestRebind schedules executeBindings for the next binding pass instead of running it
        // here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isMaintain and slot 1 is chapterInfo; these must match the first argument of
        // the two updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseSectionViewModelIsMaintain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCourseSectionViewModelChapterInfo((androidx.databinding.ObservableField<com.velmemex.course.bean.AppIndexChapterListBean.CSectionList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseSectionViewModelIsMaintain(androidx.databinding.ObservableBoolean CourseSectionViewModelIsMaintain, int fieldId) {
        // A set() on the ObservableBoolean reports BR._all and marks 0x1, which redoes only the
        // 0xd group: sectionMaintain and sectionPlay visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseSectionViewModelChapterInfo(androidx.databinding.ObservableField<com.velmemex.course.bean.AppIndexChapterListBean.CSectionList> CourseSectionViewModelChapterInfo, int fieldId) {
        // A new CSectionList in chapterInfo marks 0x2 and redoes the 0xe group: all texts, the
        // badge, the three buttons, the row and the limit time. Edits made inside the held object
        // without a new set() reach no listener here.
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
            // sets fresh bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at 0, false or null; every setter block below tests the same mask as
        // the group that fills its values, so a skipped group never writes these defaults to the
        // views.
        int courseSectionViewModelChapterInfoHasKnowledgePointsViewVISIBLEViewGONE = 0;
        int courseSectionViewModelChapterInfoHasLectureViewVISIBLEViewGONE = 0;
        boolean courseSectionViewModelChapterInfoHasPractice = false;
        int courseSectionViewModelIsMaintainGetViewVISIBLEViewGONE = 0;
        boolean courseSectionViewModelChapterInfoHasKnowledgePoints = false;
        int courseSectionViewModelShowProgressStyle0ViewVISIBLEViewGONE = 0;
        int courseSectionViewModelIsShowLimitViewVISIBLEViewGONE = 0;
        java.lang.String courseSectionViewModelChapterInfoLearnedHour = null;
        java.lang.String courseSectionViewModelChapterInfoLimitEndTimeStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand courseSectionViewModelStartPlayCommand = null;
        int courseSectionViewModelShowProgressStyle1ViewVISIBLEViewGONE = 0;
        boolean courseSectionViewModelChapterInfoHasLecture = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand courseSectionViewModelKnowledgeCommand = null;
        java.lang.String courseSectionViewModelGetLimitTimeString = null;
        int courseSectionViewModelChapterInfoHasPracticeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField courseSectionViewModelChapterInfo = null;
        java.lang.String courseSectionViewModelChapterInfoRemainingDuration = null;
        int courseSectionViewModelChapterInfoIsNewViewVISIBLEViewINVISIBLE = 0;
        java.lang.String courseSectionViewModelChapterInfoLimitStartTimeStr = null;
        boolean courseSectionViewModelShowProgressStyle0 = false;
        boolean courseSectionViewModelChapterInfoHasLectureCourseSectionViewModelChapterInfoHasPractice = false;
        java.lang.String courseSectionViewModelChapterInfoSectionName = null;
        com.velmemex.course.viewModel.CourseSectionViewModel courseSectionViewModel = mCourseSectionViewModel;
        boolean courseSectionViewModelIsShowLimit = false;
        com.velmemex.course.bean.AppIndexChapterListBean.CSectionList courseSectionViewModelChapterInfoGet = null;
        boolean courseSectionViewModelChapterInfoHasLectureCourseSectionViewModelChapterInfoHasPracticeCourseSectionViewModelChapterInfoHasKnowledgePoints = false;
        int courseSectionViewModelChapterInfoHasLectureCourseSectionViewModelChapterInfoHasPracticeCourseSectionViewModelChapterInfoHasKnowledgePointsViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand courseSectionViewModelLectureCommand = null;
        boolean courseSectionViewModelShowProgressStyle1 = false;
        java.lang.String courseSectionViewModelChapterInfoLimitEndDateStr = null;
        java.lang.String courseSectionViewModelChapterInfoLimitStartDateStr = null;
        boolean courseSectionViewModelChapterInfoIsNew = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand courseSectionViewModelPracticeCommand = null;
        androidx.databinding.ObservableBoolean courseSectionViewModelIsMaintain = null;
        int courseSectionViewModelIsMaintainGetViewINVISIBLEViewVISIBLE = 0;
        boolean courseSectionViewModelIsMaintainGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // The 0xc group runs only for a new model or invalidateAll; with a null model the
                // four commands stay null and both style flags stay false, so both progress texts
                // become GONE.
                if ((dirtyFlags & 0xcL) != 0) {


                    if (courseSectionViewModel != null) {
                        // read courseSectionViewModel.knowledgeCommand
                        courseSectionViewModelKnowledgeCommand = courseSectionViewModel.knowledgeCommand;
                        // read courseSectionViewModel.practiceCommand
                        courseSectionViewModelPracticeCommand = courseSectionViewModel.practiceCommand;
                        // read courseSectionViewModel.showProgressStyle0()
                        courseSectionViewModelShowProgressStyle0 = courseSectionViewModel.showProgressStyle0();
                        // read courseSectionViewModel.lectureCommand
                        courseSectionViewModelLectureCommand = courseSectionViewModel.lectureCommand;
                        // read courseSectionViewModel.startPlayCommand
                        courseSectionViewModelStartPlayCommand = courseSectionViewModel.startPlayCommand;
                        // read courseSectionViewModel.showProgressStyle1()
                        courseSectionViewModelShowProgressStyle1 = courseSectionViewModel.showProgressStyle1();
                    }
                    // These bits go only into the local copy and record the branch taken, as in
                    // the flag mapping: style0 true sets 0x20000 and false 0x10000, and style1
                    // uses 0x2000000 and 0x1000000.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(courseSectionViewModelShowProgressStyle0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(courseSectionViewModelShowProgressStyle1) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read courseSectionViewModel.showProgressStyle0() ? View.VISIBLE : View.GONE
                        courseSectionViewModelShowProgressStyle0ViewVISIBLEViewGONE = ((courseSectionViewModelShowProgressStyle0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read courseSectionViewModel.showProgressStyle1() ? View.VISIBLE : View.GONE
                        courseSectionViewModelShowProgressStyle1ViewVISIBLEViewGONE = ((courseSectionViewModelShowProgressStyle1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The 0xd group runs for 0x1, 0x4 or 0x8; a null model or a null isMaintain reads
                // as false.
                if ((dirtyFlags & 0xdL) != 0) {


                        // read courseSectionViewModel.isMaintain
                        courseSectionViewModelIsMaintain = (courseSectionViewModel != null) ? courseSectionViewModel.isMaintain : null;
                        // Re-registering on each pass moves the slot 0 listener to the isMaintain
                        // object of the current model.
                        updateRegistration(0, courseSectionViewModelIsMaintain);


                        if (courseSectionViewModelIsMaintain != null) {
                            // read courseSectionViewModel.isMaintain.get()
                            courseSectionViewModelIsMaintainGet = courseSectionViewModelIsMaintain.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(courseSectionViewModelIsMaintainGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(courseSectionViewModelIsMaintainGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read courseSectionViewModel.isMaintain.get() ? View.VISIBLE : View.GONE
                        courseSectionViewModelIsMaintainGetViewVISIBLEViewGONE = ((courseSectionViewModelIsMaintainGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read courseSectionViewModel.isMaintain.get() ? View.INVISIBLE : View.VISIBLE
                        courseSectionViewModelIsMaintainGetViewINVISIBLEViewVISIBLE = ((courseSectionViewModelIsMaintainGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // The 0xe group runs for 0x2, 0x4 or 0x8; with a null model, a null chapterInfo or
                // a null value, every string stays null and hasLecture, hasPractice,
                // hasKnowledgePoints and isNew stay false.
                if ((dirtyFlags & 0xeL) != 0) {


                        // read courseSectionViewModel.chapterInfo
                        courseSectionViewModelChapterInfo = (courseSectionViewModel != null) ? courseSectionViewModel.chapterInfo : null;
                        // Re-registering moves the slot 1 listener to the chapterInfo field of the
                        // current model.
                        updateRegistration(1, courseSectionViewModelChapterInfo);


                        if (courseSectionViewModelChapterInfo != null) {
                            // read courseSectionViewModel.chapterInfo.get()
                            courseSectionViewModelChapterInfoGet = (com.velmemex.course.bean.AppIndexChapterListBean.CSectionList) courseSectionViewModelChapterInfo.get();
                        }


                        // All eleven getters read the one CSectionList returned by the single
                        // get() above.
                        if (courseSectionViewModelChapterInfoGet != null) {
                            // read courseSectionViewModel.chapterInfo.get().limitEndTimeStr
                            courseSectionViewModelChapterInfoLimitEndTimeStr = courseSectionViewModelChapterInfoGet.getLimitEndTimeStr();
                            // read courseSectionViewModel.chapterInfo.get().hasLecture
                            courseSectionViewModelChapterInfoHasLecture = courseSectionViewModelChapterInfoGet.isHasLecture();
                            // read courseSectionViewModel.chapterInfo.get().sectionName
                            courseSectionViewModelChapterInfoSectionName = courseSectionViewModelChapterInfoGet.getSectionName();
                            // read courseSectionViewModel.chapterInfo.get().limitStartTimeStr
                            courseSectionViewModelChapterInfoLimitStartTimeStr = courseSectionViewModelChapterInfoGet.getLimitStartTimeStr();
                            // read courseSectionViewModel.chapterInfo.get().hasKnowledgePoints
                            courseSectionViewModelChapterInfoHasKnowledgePoints = courseSectionViewModelChapterInfoGet.isHasKnowledgePoints();
                            // read courseSectionViewModel.chapterInfo.get().remainingDuration
                            courseSectionViewModelChapterInfoRemainingDuration = courseSectionViewModelChapterInfoGet.getRemainingDuration();
                            // read courseSectionViewModel.chapterInfo.get().learnedHour
                            courseSectionViewModelChapterInfoLearnedHour = courseSectionViewModelChapterInfoGet.getLearnedHour();
                            // read courseSectionViewModel.chapterInfo.get().hasPractice
                            courseSectionViewModelChapterInfoHasPractice = courseSectionViewModelChapterInfoGet.isHasPractice();
                            // read courseSectionViewModel.chapterInfo.get().limitStartDateStr
                            courseSectionViewModelChapterInfoLimitStartDateStr = courseSectionViewModelChapterInfoGet.getLimitStartDateStr();
                            // read courseSectionViewModel.chapterInfo.get().limitEndDateStr
                            courseSectionViewModelChapterInfoLimitEndDateStr = courseSectionViewModelChapterInfoGet.getLimitEndDateStr();
                            // read courseSectionViewModel.chapterInfo.get().isNew
                            courseSectionViewModelChapterInfoIsNew = courseSectionViewModelChapterInfoGet.isNew();
                        }
                    // Local-only bits recording each branch, following the flag mapping;
                    // hasLecture sets two pairs, 0x2000 with 0x200000 when true and 0x1000 with
                    // 0x100000 when false.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(courseSectionViewModelChapterInfoHasLecture) {
                                dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(courseSectionViewModelChapterInfoHasKnowledgePoints) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(courseSectionViewModelChapterInfoHasPractice) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(courseSectionViewModelChapterInfoIsNew) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read courseSectionViewModel.chapterInfo.get().hasLecture ? View.VISIBLE : View.GONE
                        courseSectionViewModelChapterInfoHasLectureViewVISIBLEViewGONE = ((courseSectionViewModelChapterInfoHasLecture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read courseSectionViewModel.chapterInfo.get().hasKnowledgePoints ? View.VISIBLE : View.GONE
                        courseSectionViewModelChapterInfoHasKnowledgePointsViewVISIBLEViewGONE = ((courseSectionViewModelChapterInfoHasKnowledgePoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read courseSectionViewModel.chapterInfo.get().hasPractice ? View.VISIBLE : View.GONE
                        courseSectionViewModelChapterInfoHasPracticeViewVISIBLEViewGONE = ((courseSectionViewModelChapterInfoHasPractice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read courseSectionViewModel.chapterInfo.get().isNew ? View.VISIBLE : View.INVISIBLE
                        courseSectionViewModelChapterInfoIsNewViewVISIBLEViewINVISIBLE = ((courseSectionViewModelChapterInfoIsNew) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // The two limit helpers run only when the model is non-null, but they still
                    // run when chapterInfo or its value is null, and then receive null strings;
                    // with no model isShowLimit stays false and the limit text is cleared.
                    if(courseSectionViewModel != null) {
                        // read courseSectionViewModel.isShowLimit(limitStartTimeStr, limitEndTimeStr)
                        courseSectionViewModelIsShowLimit = courseSectionViewModel.isShowLimit(courseSectionViewModelChapterInfoLimitStartTimeStr, courseSectionViewModelChapterInfoLimitEndTimeStr);
                        // read courseSectionViewModel.getLimitTimeString(limitStartDateStr, limitEndDateStr, limitStartTimeStr, limitEndTimeStr)
                        courseSectionViewModelGetLimitTimeString = courseSectionViewModel.getLimitTimeString(courseSectionViewModelChapterInfoLimitStartDateStr, courseSectionViewModelChapterInfoLimitEndDateStr, courseSectionViewModelChapterInfoLimitStartTimeStr, courseSectionViewModelChapterInfoLimitEndTimeStr);
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(courseSectionViewModelIsShowLimit) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read courseSectionViewModel.isShowLimit(limitStartTimeStr, limitEndTimeStr) ? View.VISIBLE : View.GONE
                        courseSectionViewModelIsShowLimitViewVISIBLEViewGONE = ((courseSectionViewModelIsShowLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // This uses the same 0xe mask as the reads above, so both operands hold values from this
        // pass.
        if((dirtyFlags & 0xeL) != 0) {
            courseSectionViewModelChapterInfoHasLectureCourseSectionViewModelChapterInfoHasPractice = courseSectionViewModelChapterInfoHasLecture || courseSectionViewModelChapterInfoHasPractice;
            if((dirtyFlags & 0xeL) != 0) {
                if(courseSectionViewModelChapterInfoHasLectureCourseSectionViewModelChapterInfoHasPractice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Worked case: hasLecture false and hasPractice false give false above, and
        // hasKnowledgePoints true makes this true, so the row is VISIBLE with only
        // sectionKnowledgePoints shown among the three buttons.
        if((dirtyFlags & 0xeL) != 0) {
            courseSectionViewModelChapterInfoHasLectureCourseSectionViewModelChapterInfoHasPracticeCourseSectionViewModelChapterInfoHasKnowledgePoints = courseSectionViewModelChapterInfoHasLectureCourseSectionViewModelChapterInfoHasPractice || courseSectionViewModelChapterInfoHasKnowledgePoints;
            if((dirtyFlags & 0xeL) != 0) {
                if(courseSectionViewModelChapterInfoHasLectureCourseSectionViewModelChapterInfoHasPracticeCourseSectionViewModelChapterInfoHasKnowledgePoints) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // the button row is shown if any of lecture, practice or knowledge points exists
            courseSectionViewModelChapterInfoHasLectureCourseSectionViewModelChapterInfoHasPracticeCourseSectionViewModelChapterInfoHasKnowledgePointsViewVISIBLEViewGONE = ((courseSectionViewModelChapterInfoHasLectureCourseSectionViewModelChapterInfoHasPracticeCourseSectionViewModelChapterInfoHasKnowledgePoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every value taken from chapterInfo and from the limit helpers is applied together.
        // sectionIsNew uses INVISIBLE when false, so the badge keeps its space, while the three
        // buttons use GONE and free theirs. The limit text is set even when isShowLimit hides the
        // view.
        if((dirtyFlags & 0xeL) != 0) {

            this.mboundView8.setVisibility(courseSectionViewModelChapterInfoHasLectureCourseSectionViewModelChapterInfoHasPracticeCourseSectionViewModelChapterInfoHasKnowledgePointsViewVISIBLEViewGONE);
            this.sectionExercise.setVisibility(courseSectionViewModelChapterInfoHasPracticeViewVISIBLEViewGONE);
            this.sectionIsNew.setVisibility(courseSectionViewModelChapterInfoIsNewViewVISIBLEViewINVISIBLE);
            this.sectionKnowledgePoints.setVisibility(courseSectionViewModelChapterInfoHasKnowledgePointsViewVISIBLEViewGONE);
            this.sectionLecture.setVisibility(courseSectionViewModelChapterInfoHasLectureViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionLimitTime, courseSectionViewModelGetLimitTimeString);
            this.sectionLimitTime.setVisibility(courseSectionViewModelIsShowLimitViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionName, courseSectionViewModelChapterInfoSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainProgress0, courseSectionViewModelChapterInfoLearnedHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainTime, courseSectionViewModelChapterInfoRemainingDuration);
        }
        // The root item and sectionPlay both run startPlayCommand. The visibility of the progress
        // texts follows showProgressStyle0/1 here, while their text comes from chapterInfo in the
        // 0xe block, so the two refresh on different bits.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, courseSectionViewModelStartPlayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sectionExercise, courseSectionViewModelPracticeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sectionKnowledgePoints, courseSectionViewModelKnowledgeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sectionLecture, courseSectionViewModelLectureCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sectionPlay, courseSectionViewModelStartPlayCommand, false);
            this.tvRemainProgress0.setVisibility(courseSectionViewModelShowProgressStyle0ViewVISIBLEViewGONE);
            this.tvRemainTime.setVisibility(courseSectionViewModelShowProgressStyle1ViewVISIBLEViewGONE);
        }
        // Worked case: isMaintain true shows sectionMaintain and makes sectionPlay INVISIBLE,
        // while the root keeps startPlayCommand as its click command.
        if ((dirtyFlags & 0xdL) != 0) {

            this.sectionMaintain.setVisibility(courseSectionViewModelIsMaintainGetViewVISIBLEViewGONE);
            this.sectionPlay.setVisibility(courseSectionViewModelIsMaintainGetViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseSectionViewModel.isMaintain
        flag 1 (0x2L): courseSectionViewModel.chapterInfo
        flag 2 (0x4L): courseSectionViewModel
        flag 3 (0x8L): null
        flag 4, 5 (0x10L, 0x20L): chapterInfo.get().hasPractice ? View.VISIBLE : View.GONE
        flag 6, 7 (0x40L, 0x80L): courseSectionViewModel.isShowLimit(...) ? View.VISIBLE : View.GONE
        flag 8, 9 (0x100L, 0x200L): chapterInfo.get().hasLecture || chapterInfo.get().hasPractice
        flag 10, 11 (0x400L, 0x800L): chapterInfo.get().hasKnowledgePoints ? View.VISIBLE : View.GONE
        flag 12, 13 (0x1000L, 0x2000L): chapterInfo.get().hasLecture ? View.VISIBLE : View.GONE
        flag 14, 15 (0x4000L, 0x8000L): isMaintain.get() ? View.VISIBLE : View.GONE
        flag 16, 17 (0x10000L, 0x20000L): courseSectionViewModel.showProgressStyle0() ? View.VISIBLE : View.GONE
        flag 18, 19 (0x40000L, 0x80000L): isMaintain.get() ? View.INVISIBLE : View.VISIBLE
        flag 20, 21 (0x100000L, 0x200000L): chapterInfo.get().hasLecture
        flag 22, 23 (0x400000L, 0x800000L): (hasLecture || hasPractice || hasKnowledgePoints) ? View.VISIBLE : View.GONE
        flag 24, 25 (0x1000000L, 0x2000000L): courseSectionViewModel.showProgressStyle1() ? View.VISIBLE : View.GONE
        flag 26, 27 (0x4000000L, 0x8000000L): chapterInfo.get().isNew ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
