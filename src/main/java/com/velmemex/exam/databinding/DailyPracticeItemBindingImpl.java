/*
 * Keeps one daily-practice list row in step with its DailyPracticeItemViewModel. Setting the view
 * model or changing any of its four observed fields (entity, title, correctRate, action) ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object's lock, reads only the parts whose bits are set, re-registers listeners on the
 * current observable fields, and writes text, ring progress, colors and the row click command into
 * the views. The entity's right rate drives the progress text, the ring value and both colors
 * together.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.viewModel.DailyPracticeItemViewModel;
import com.velmemex.res.R;

public class DailyPracticeItemBindingImpl extends DailyPracticeItemBinding  {

    /**
     * Both tables are null because the layout declares no included layouts and no views found only
     * by id, so mapBindings locates every bound view through its layout tag alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root row layout and the text view at bindings index 6 have no public field in the parent
     * binding, so they are held here; index 6 receives the entity's practice-people text.
     */
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and fills an array of 8 slots, one per bound view, which the private
     * constructor then casts into fields.
     */
    public DailyPracticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the base class is the number of observable slots, matching registration ids
     * 0 to 3 in executeBindings and onFieldChange. Each setTag(null) clears the layout tag that
     * located a view once its reference is held, and invalidateAll at the end makes the first
     * executeBindings fill every view.
     */
    private DailyPracticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.velmemex.base.view.RoundProgressBar) bindings[1]
            );
        this.itemDailyPracticeClickTv.setTag(null);
        this.itemDailyPracticeCountTv.setTag(null);
        this.itemDailyPracticeFinishTv.setTag(null);
        this.itemDailyPracticeNameTv.setTag(null);
        this.itemDailyPracticeProgressTv.setTag(null);
        this.itemDailyPracticeRpb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x20 is part of every mask tested in executeBindings (0x31,
        // 0x32, 0x30, 0x34, 0x38), so this single bit forces every view to be rebound. It also
        // overwrites the all-ones start value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any bit is set until the next executeBindings clears them; it reads
        // under the same lock the setters write under.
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
        if (BR.dailyPracticeItemViewModel == variableId) {
            setDailyPracticeItemViewModel((DailyPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyPracticeItemViewModel(@Nullable DailyPracticeItemViewModel DailyPracticeItemViewModel) {
        // Bit 0x10 is in every executeBindings mask, so swapping the view model rereads all fields
        // and moves each listener registration to the new model's observables. With a null model
        // every value stays null or 0, so texts are set to null and the right rate reads as 0.
        this.mDailyPracticeItemViewModel = DailyPracticeItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dailyPracticeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // entity, 1 title, 2 correctRate, 3 action; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDailyPracticeItemViewModelEntity((androidx.databinding.ObservableField<com.velmemex.exam.entity.DailyPracticeInfoEntity>) object, fieldId);
            case 1 :
                return onChangeDailyPracticeItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDailyPracticeItemViewModelCorrectRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDailyPracticeItemViewModelAction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, the id ObservableField.set reports) marks bit 0x1, and
     * returning true lets the base class schedule a rebind. The three handlers below follow the
     * same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeDailyPracticeItemViewModelEntity(androidx.databinding.ObservableField<com.velmemex.exam.entity.DailyPracticeInfoEntity> DailyPracticeItemViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyPracticeItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> DailyPracticeItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyPracticeItemViewModelCorrectRate(androidx.databinding.ObservableField<java.lang.String> DailyPracticeItemViewModelCorrectRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyPracticeItemViewModelAction(androidx.databinding.ObservableField<java.lang.String> DailyPracticeItemViewModelAction, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityCorrectRateJavaLangObjectNull = null;
        int androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityRightRate = 0;
        int colorMainTextColor = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityCorrectRateProgress = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelTitlePaper = null;
        com.velmemex.exam.viewModel.DailyPracticeItemViewModel dailyPracticeItemViewModel = mDailyPracticeItemViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityDate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelActionPaper = null;
        int colorMainThemeColor = 0;
        int colorColorTextA4A9B2 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityCorrectRateIsZero = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityPracticePeople = null;
        androidx.databinding.ObservableField<java.lang.String> dailyPracticeItemViewModelTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand dailyPracticeItemViewModelDoPracticeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> dailyPracticeItemViewModelCorrectRate = null;
        androidx.databinding.ObservableField<java.lang.String> dailyPracticeItemViewModelAction = null;
        androidx.databinding.ObservableField<com.velmemex.exam.entity.DailyPracticeInfoEntity> dailyPracticeItemViewModelEntity = null;
        com.velmemex.exam.entity.DailyPracticeInfoEntity dailyPracticeItemViewModelEntityGet = null;
        int circleProgressColor = 0;
        int progressTextColor = 0;

        // 0x3f covers bits 0 to 5: the four fields, the view model itself and the full-invalidate
        // bit. The color bits from 0x40 up are only ever set below, on the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {



                // The entity section runs when the entity changed (0x1), the model changed (0x10)
                // or everything was invalidated (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                        if (dailyPracticeItemViewModel != null) {
                            // read dailyPracticeItemViewModel.entity
                            dailyPracticeItemViewModelEntity = dailyPracticeItemViewModel.entity;
                        }
                        // Registers slot 0 on the current entity field, replacing any listener
                        // left on a previous one, so a later set() on it reaches onFieldChange
                        // case 0; a null field leaves the slot empty.
                        updateRegistration(0, dailyPracticeItemViewModelEntity);


                        if (dailyPracticeItemViewModelEntity != null) {
                            // read dailyPracticeItemViewModel.entity.get()
                            dailyPracticeItemViewModelEntityGet = dailyPracticeItemViewModelEntity.get();
                        }


                        // With no entity the rate stays 0 and the date and people texts stay null,
                        // so the row shows "0%" and takes the zero-rate colors.
                        if (dailyPracticeItemViewModelEntityGet != null) {
                            // read dailyPracticeItemViewModel.entity.get().getPracticePeople()
                            androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityPracticePeople = (dailyPracticeItemViewModelEntityGet.getPracticePeople());
                            // read dailyPracticeItemViewModel.entity.get().getDate()
                            androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityDate = (dailyPracticeItemViewModelEntityGet.getDate());
                            // read dailyPracticeItemViewModel.entity.get().getRightRate()
                            androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityRightRate = (dailyPracticeItemViewModelEntityGet.getRightRate());
                        }


                        // read dailyPracticeItemViewModel.entity.get().getRightRate() + "%"
                        androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityCorrectRateProgress = androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityRightRate + "%";


                        // read (dailyPracticeItemViewModel.entity.get().getRightRate()) == (0)
                        androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityCorrectRateIsZero = ((androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityRightRate) == (0));
                    // Records on the local flags which side of each color choice is needed: a rate
                    // of 0 sets 0x80 and 0x200, any other rate sets 0x40 and 0x100, so only the
                    // color ids that will be used are read below.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityCorrectRateIsZero) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // The title, correctRate and action sections follow the entity pattern with their
                // own bits 0x2, 0x4 and 0x8, each joined by 0x10 and 0x20.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (dailyPracticeItemViewModel != null) {
                            // read dailyPracticeItemViewModel.title
                            dailyPracticeItemViewModelTitle = dailyPracticeItemViewModel.title;
                        }
                        updateRegistration(1, dailyPracticeItemViewModelTitle);


                        if (dailyPracticeItemViewModelTitle != null) {
                            // read dailyPracticeItemViewModel.title.get()
                            androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelTitlePaper = dailyPracticeItemViewModelTitle.get();
                        }
                }
                // The click command is a plain field, not an observable, so only a new model or a
                // full invalidate rereads it.
                if ((dirtyFlags & 0x30L) != 0) {


                        if (dailyPracticeItemViewModel != null) {
                            // read dailyPracticeItemViewModel.doPracticeCommand
                            dailyPracticeItemViewModelDoPracticeCommand = dailyPracticeItemViewModel.doPracticeCommand;
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (dailyPracticeItemViewModel != null) {
                            // read dailyPracticeItemViewModel.correctRate
                            dailyPracticeItemViewModelCorrectRate = dailyPracticeItemViewModel.correctRate;
                        }
                        updateRegistration(2, dailyPracticeItemViewModelCorrectRate);


                        if (dailyPracticeItemViewModelCorrectRate != null) {
                            // read dailyPracticeItemViewModel.correctRate.get()
                            androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityCorrectRateJavaLangObjectNull = dailyPracticeItemViewModelCorrectRate.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (dailyPracticeItemViewModel != null) {
                            // read dailyPracticeItemViewModel.action
                            dailyPracticeItemViewModelAction = dailyPracticeItemViewModel.action;
                        }
                        updateRegistration(3, dailyPracticeItemViewModelAction);


                        if (dailyPracticeItemViewModelAction != null) {
                            // read dailyPracticeItemViewModel.action.get()
                            androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelActionPaper = dailyPracticeItemViewModelAction.get();
                        }
                }
        }

        // 0x140 combines the two non-zero-rate bits, so main_theme_color is read only when the
        // rate is not 0.
        if ((dirtyFlags & 0x140L) != 0) {

                    // read @color/main_theme_color
                    colorMainThemeColor = R.color.main_theme_color;
                }
        if ((dirtyFlags & 0x80L) != 0) {

                    // read @color/color_text_A4A9B2
                    colorColorTextA4A9B2 = R.color.color_text_A4A9B2;
                }
        if ((dirtyFlags & 0x200L) != 0) {

                    // read @color/main_text_color
                    colorMainTextColor = R.color.main_text_color;
                }
        // Worked case: rate 0 gives ring color color_text_A4A9B2 and progress text color
        // main_text_color, while rate 75 gives main_theme_color for both. These are resource ids,
        // not resolved colors, and are passed to OtherViewAdapter as they are.
        if ((dirtyFlags & 0x31L) != 0) {

                    // read (dailyPracticeItemViewModel.entity.get().getRightRate()) == (0) ? @color/color_text_A4A9B2 : @color/main_theme_color
                    circleProgressColor = ((androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityCorrectRateIsZero) ? (colorColorTextA4A9B2) : (colorMainThemeColor));
                    // read (dailyPracticeItemViewModel.entity.get().getRightRate()) == (0) ? @color/main_text_color : @color/main_theme_color
                    progressTextColor = ((androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityCorrectRateIsZero) ? (colorMainTextColor) : (colorMainThemeColor));
                }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDailyPracticeClickTv, androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelActionPaper);
        }
        // Everything derived from the entity is written in one block: the date into
        // itemDailyPracticeCountTv, the rate as text with a percent sign (75 gives "75%") and its
        // color, the ring value and color, and the practice-people text in the index 6 view.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDailyPracticeCountTv, androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDailyPracticeProgressTv, androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityCorrectRateProgress);
            com.velmemex.base.adapter.OtherViewAdapter.setOtherTextColor(this.itemDailyPracticeProgressTv, progressTextColor);
            com.velmemex.base.adapter.OtherViewAdapter.setCircleProgress(this.itemDailyPracticeRpb, androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityRightRate);
            com.velmemex.base.adapter.OtherViewAdapter.setCircleProgressColor(this.itemDailyPracticeRpb, circleProgressColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityPracticePeople);
        }
        // itemDailyPracticeFinishTv shows the correctRate string field, not the entity's numeric
        // rate, so the two are refreshed by different bits.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDailyPracticeFinishTv, androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelEntityCorrectRateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDailyPracticeNameTv, androidxDatabindingViewDataBindingSafeUnboxDailyPracticeItemViewModelTitlePaper);
        }
        // The whole root row is the click target, and its command is rebound only for a new model
        // or a full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, dailyPracticeItemViewModelDoPracticeCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyPracticeItemViewModel.entity
        flag 1 (0x2L): dailyPracticeItemViewModel.title
        flag 2 (0x4L): dailyPracticeItemViewModel.correctRate
        flag 3 (0x8L): dailyPracticeItemViewModel.action
        flag 4 (0x10L): dailyPracticeItemViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): dailyPracticeItemViewModel.entity.rightRate == 0 ? @color/color_text_A4A9B2 : @color/main_theme_color == false
        flag 7 (0x80L): dailyPracticeItemViewModel.entity.rightRate == 0 ? @color/color_text_A4A9B2 : @color/main_theme_color == true
        flag 8 (0x100L): dailyPracticeItemViewModel.entity.rightRate == 0 ? @color/main_text_color : @color/main_theme_color == false
        flag 9 (0x200L): dailyPracticeItemViewModel.entity.rightRate == 0 ? @color/main_text_color : @color/main_theme_color == true
    flag mapping end*/
}
