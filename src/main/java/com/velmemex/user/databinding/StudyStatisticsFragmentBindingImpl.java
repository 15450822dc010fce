/*
 * Binds the study statistics layout to a StudyStatisticsViewModel: a course list, a head image,
 * three study figures and a no-data view. Changes arrive two ways. setStatisticsViewModel replaces
 * the model, and onFieldChange reacts to notifications from the model's observable list, response
 * field and visibility boolean. Each path sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the model members
 * whose bits are set, re-registers listeners on them and writes the results into the views. The
 * constructor ends with invalidateAll, so the first pass refreshes everything and also installs
 * the list's layout and divider managers.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class StudyStatisticsFragmentBindingImpl extends StudyStatisticsFragmentBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are found only by id fill slots 7 to 13 of the array built by mapBindings.
        // Slots 0 to 6 hold the views that the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_fresh, 7);
        sViewsWithIds.put(R.id.statistics_study_time_li, 8);
        sViewsWithIds.put(R.id.statistics_study_time_unit, 9);
        sViewsWithIds.put(R.id.statistics_study_question_li, 10);
        sViewsWithIds.put(R.id.statistics_study_question_unit, 11);
        sViewsWithIds.put(R.id.statistics_study_correct_rate_li, 12);
        sViewsWithIds.put(R.id.statistics_study_correct_rate_unit, 13);
    }
    /**
     * Root LinearLayout from slot 0, kept here so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudyStatisticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StudyStatisticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: the list (0), studyResponse (1) and
        // courseVisible (2). These match the cases in onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 3
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings locates the bound views by their tags, so the tags are cleared once each
        // view has been captured.
        this.courseRecycleView.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataView.setTag(null);
        this.statisticsStudyCorrectRate.setTag(null);
        this.statisticsStudyQuestion.setTag(null);
        this.statisticsStudyTime.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the all-views bit 0x10. Every mask in
                // executeBindings contains 0x10 (0x1f, 0x19, 0x1a, 0x1c), so this one bit reruns
                // each section. For example, 0x10 & 0x19 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that are set but not yet consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the statisticsViewModel id is accepted. Any other id returns false, so the caller
        // can tell that this layout has no such variable.
        if (BR.statisticsViewModel == variableId) {
            setStatisticsViewModel((com.velmemex.user.viewmodel.StudyStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatisticsViewModel(@Nullable com.velmemex.user.viewmodel.StudyStatisticsViewModel StatisticsViewModel) {
        this.mStatisticsViewModel = StatisticsViewModel;
        synchronized(this) {
            // Bit 0x8 is included in the 0x19, 0x1a and 0x1c masks, so a new model refreshes the
            // list, the response views and the no-data visibility. It is not included in the
            // one-time 0x10 setup.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding object that its variable changed; the rebind request
        // follows.
        notifyPropertyChanged(BR.statisticsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the list, 1 is studyResponse
        // and 2 is courseVisible. The method returns true only when a dirty bit was set, which
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatisticsViewModelGetList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeStatisticsViewModelStudyResponse((androidx.databinding.ObservableField<com.velmemex.user.bean.MyStatisticsStudyResponse>) object, fieldId);
            case 2 :
                return onChangeStatisticsViewModelCourseVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatisticsViewModelGetList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> StatisticsViewModelGetList, int fieldId) {
        // Only a whole-object notification (BR._all) marks the list dirty. Any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the list: a BR._all change of studyResponse sets bit 0x2.
     */
    private boolean onChangeStatisticsViewModelStudyResponse(androidx.databinding.ObservableField<com.velmemex.user.bean.MyStatisticsStudyResponse> StatisticsViewModelStudyResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change of courseVisible sets bit 0x4.
     */
    private boolean onChangeStatisticsViewModelCourseVisible(androidx.databinding.ObservableBoolean StatisticsViewModelCourseVisible, int fieldId) {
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
        // The bits are copied and cleared together under the lock. A change that arrives during
        // this pass therefore sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statisticsViewModelStudyResponseCorrectRate = null;
        java.lang.String statisticsViewModelStudyResponseVideoLongGetVideoLong = null;
        int statisticsViewModelCourseVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> statisticsViewModelGetList = null;
        com.velmemex.user.viewmodel.StudyStatisticsViewModel statisticsViewModel = mStatisticsViewModel;
        int statisticsViewModelStudyResponseStudentHeadImgViewMipmapMineDefaultHeadInt0IntInt0 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding statisticsViewModelStudyStatisticsBinding = null;
        androidx.databinding.ObservableField<com.velmemex.user.bean.MyStatisticsStudyResponse> statisticsViewModelStudyResponse = null;
        java.lang.String statisticsViewModelStudyResponseStudentHeadImgGetStudentHeadImg = null;
        java.lang.String statisticsViewModelStudyResponseAnswersCountGetAnswersCount = null;
        androidx.databinding.ObservableBoolean statisticsViewModelCourseVisible = null;
        com.velmemex.user.bean.MyStatisticsStudyResponse statisticsViewModelStudyResponseGet = null;
        boolean statisticsViewModelCourseVisibleGet = false;

        // 0x1f covers bits 0 to 4. Bits 0x20 and 0x40 are only set further down, in the local
        // copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the list changed, the model changed, or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (statisticsViewModel != null) {
                        // read statisticsViewModel.getList
                        statisticsViewModelGetList = statisticsViewModel.getList;
                        // read statisticsViewModel.studyStatisticsBinding
                        statisticsViewModelStudyStatisticsBinding = statisticsViewModel.studyStatisticsBinding;
                    }
                    // This re-points slot 0 at the current model's list. When the model is null,
                    // null is registered, so no list is observed.
                    updateRegistration(0, statisticsViewModelGetList);
            }
            // 0x1a covers studyResponse, the model or everything.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (statisticsViewModel != null) {
                        // read statisticsViewModel.studyResponse
                        statisticsViewModelStudyResponse = statisticsViewModel.studyResponse;
                    }
                    // Slot 1 now tracks the model's current studyResponse field, so that a later
                    // set() on it reaches onFieldChange.
                    updateRegistration(1, statisticsViewModelStudyResponse);


                    if (statisticsViewModelStudyResponse != null) {
                        // read statisticsViewModel.studyResponse.get()
                        statisticsViewModelStudyResponseGet = statisticsViewModelStudyResponse.get();
                    }


                    // If the model, the field or its value is null, all four strings stay null and
                    // the views receive null.
                    if (statisticsViewModelStudyResponseGet != null) {
                        // read statisticsViewModel.studyResponse.get().correctRate
                        statisticsViewModelStudyResponseCorrectRate = statisticsViewModelStudyResponseGet.getCorrectRate();
                        // read statisticsViewModel.studyResponse.get().videoLong
                        statisticsViewModelStudyResponseVideoLongGetVideoLong = statisticsViewModelStudyResponseGet.getVideoLong();
                        // read statisticsViewModel.studyResponse.get().studentHeadImg
                        statisticsViewModelStudyResponseStudentHeadImgGetStudentHeadImg = statisticsViewModelStudyResponseGet.getStudentHeadImg();
                        // read statisticsViewModel.studyResponse.get().answersCount
                        statisticsViewModelStudyResponseAnswersCountGetAnswersCount = statisticsViewModelStudyResponseGet.getAnswersCount();
                    }


                    // default head image used while the head image is loading or missing
                    statisticsViewModelStudyResponseStudentHeadImgViewMipmapMineDefaultHeadInt0IntInt0 = R.mipmap.mine_default_head;
            }
            // 0x1c covers courseVisible, the model or everything.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (statisticsViewModel != null) {
                        // read statisticsViewModel.courseVisible
                        statisticsViewModelCourseVisible = statisticsViewModel.courseVisible;
                    }
                    updateRegistration(2, statisticsViewModelCourseVisible);


                    if (statisticsViewModelCourseVisible != null) {
                        // read statisticsViewModel.courseVisible.get()
                        statisticsViewModelCourseVisibleGet = statisticsViewModelCourseVisible.get();
                    }
                // Records in the local copy whether courseVisible was true (0x40) or false (0x20),
                // matching the flag mapping at the end.
                if((dirtyFlags & 0x1cL) != 0) {
                    // The mapping is inverted: true hides the no-data view (GONE). False, or a
                    // null model or field, leaves courseVisibleGet false and shows it (VISIBLE).
                    if(statisticsViewModelCourseVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read statisticsViewModel.courseVisible.get() ? View.GONE : View.VISIBLE
                statisticsViewModelCourseVisibleViewGONEViewVISIBLE = ((statisticsViewModelCourseVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Runs only after invalidateAll, because no other path sets 0x10. It gives the
        // RecyclerView a linear layout manager and a vertical line manager once.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.courseRecycleView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.courseRecycleView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The item binding and the list both come from the model. The adapter, item ids and
            // view-holder factory are passed as null, so none is supplied from this side.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.courseRecycleView, statisticsViewModelStudyStatisticsBinding, statisticsViewModelGetList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The head image, correct rate, answer count and video length are all refreshed together
        // whenever studyResponse or the model changes.
        if ((dirtyFlags & 0x1aL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.head, statisticsViewModelStudyResponseStudentHeadImgGetStudentHeadImg, statisticsViewModelStudyResponseStudentHeadImgViewMipmapMineDefaultHeadInt0IntInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsStudyCorrectRate, statisticsViewModelStudyResponseCorrectRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsStudyQuestion, statisticsViewModelStudyResponseAnswersCountGetAnswersCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsStudyTime, statisticsViewModelStudyResponseVideoLongGetVideoLong);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the visibility computed above, which is GONE when courseVisible is true and
            // VISIBLE otherwise.
            this.noDataView.setVisibility(statisticsViewModelCourseVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticsViewModel.getList
        flag 1 (0x2L): statisticsViewModel.studyResponse
        flag 2 (0x4L): statisticsViewModel.courseVisible
        flag 3 (0x8L): statisticsViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): statisticsViewModel.courseVisible.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): statisticsViewModel.courseVisible.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
