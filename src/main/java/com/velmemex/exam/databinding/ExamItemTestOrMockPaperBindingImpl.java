/*
 * Keeps a test-or-mock paper card in step with its TestOrMockPaperItemViewModel. A new model or a
 * change to any of its six observed fields (visibleOfYear, doneCount, maxScore, paperYear,
 * paperName, count) ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, rereads only the flagged fields and re-registers listeners
 * on them. It writes the paper name, year and year visibility, the max score, the done-count text
 * and its color, and the card's click command.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel;

public class ExamItemTestOrMockPaperBindingImpl extends ExamItemTestOrMockPaperBinding  {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * finds all 5 bound views by their layout tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public ExamItemTestOrMockPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views, which the private constructor receives as bindings[0] to
        // bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExamItemTestOrMockPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 6 observable slots, one per field handled in onFieldChange. The card root at
        // bindings[0] has no public field and is held locally, the setTag calls clear the layout
        // tags once views are held, and invalidateAll schedules the first full bind.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemHadTestedCount.setTag(null);
        this.itemMaxScore.setTag(null);
        this.itemPaperName.setTag(null);
        this.itemPaperYear.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is part of every mask used in executeBindings (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
        // 0xe0), so this one bit rebinds every view; assigning it also replaces the all-ones start
        // value.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.testOrMockItemViewModel and returns false for any other id.
        boolean variableSet = true;
        if (BR.testOrMockItemViewModel == variableId) {
            setTestOrMockItemViewModel((TestOrMockPaperItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestOrMockItemViewModel(@Nullable TestOrMockPaperItemViewModel TestOrMockItemViewModel) {
        // 0x40 is also in every executeBindings mask, so a new model, or null, rereads all six
        // fields and moves each registration. With null every text is set to null, the year stays
        // visible and the count color takes the zero branch.
        this.mTestOrMockItemViewModel = TestOrMockItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.testOrMockItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 visibleOfYear, 1 doneCount, 2
        // maxScore, 3 paperYear, 4 paperName, 5 count.
        switch (localFieldId) {
            case 0 :
                return onChangeTestOrMockItemViewModelVisibleOfYear((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTestOrMockItemViewModelDoneCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTestOrMockItemViewModelMaxScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTestOrMockItemViewModelPaperYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTestOrMockItemViewModelPaperName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTestOrMockItemViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other five handlers, this one reacts only to a whole-value change (BR._all). It
     * sets this field's bit, from 0x1 here up to 0x20 for count, and returns true so the base
     * class schedules a rebind.
     */
    private boolean onChangeTestOrMockItemViewModelVisibleOfYear(androidx.databinding.ObservableInt TestOrMockItemViewModelVisibleOfYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestOrMockItemViewModelDoneCount(androidx.databinding.ObservableField<java.lang.String> TestOrMockItemViewModelDoneCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestOrMockItemViewModelMaxScore(androidx.databinding.ObservableField<java.lang.String> TestOrMockItemViewModelMaxScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestOrMockItemViewModelPaperYear(androidx.databinding.ObservableField<java.lang.String> TestOrMockItemViewModelPaperYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestOrMockItemViewModelPaperName(androidx.databinding.ObservableField<java.lang.String> TestOrMockItemViewModelPaperName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestOrMockItemViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> TestOrMockItemViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes raised during the view
            // updates mark new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> testOrMockItemViewModelDoneCount = null;
        java.lang.Integer testOrMockItemViewModelCountGet = null;
        int safeUnboxTestOrMockItemViewModelCount = 0;
        boolean safeUnboxTestOrMockItemViewModelCountIsZero = false;
        int testOrMockItemViewModelCountColor = 0;
        androidx.databinding.ObservableInt testOrMockItemViewModelVisibleOfYear = null;
        java.lang.String testOrMockItemViewModelDoneCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> testOrMockItemViewModelMaxScore = null;
        int safeUnboxTestOrMockItemViewModelVisibleOfYear = 0;
        androidx.databinding.ObservableField<java.lang.String> testOrMockItemViewModelPaperName = null;
        java.lang.String testOrMockItemViewModelMaxScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> testOrMockItemViewModelPaperYear = null;
        java.lang.String testOrMockItemViewModelPaperYearGet = null;
        java.lang.String testOrMockItemViewModelPaperNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> testOrMockItemViewModelCount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand testOrMockItemViewModelOnItemClick = null;
        com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel testOrMockItemViewModel = mTestOrMockItemViewModel;

        // 0xff covers the six field bits, the model bit 0x40 and the full-invalidate bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {
                    if (testOrMockItemViewModel != null) {
                        // read testOrMockItemViewModel.doneCount
                        testOrMockItemViewModelDoneCount = testOrMockItemViewModel.doneCount;
                    }
                    // Registers slot 1 on the current doneCount field, dropping any listener on a
                    // previous one; the other fields use slots 5, 2, 0, 4 and 3 the same way.
                    updateRegistration(1, testOrMockItemViewModelDoneCount);


                    if (testOrMockItemViewModelDoneCount != null) {
                        // read testOrMockItemViewModel.doneCount.get()
                        testOrMockItemViewModelDoneCountGet = testOrMockItemViewModelDoneCount.get();
                    }
            }

            // count feeds only the color of itemHadTestedCount, while that view's text comes from
            // doneCount, so the two are refreshed by separate bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (testOrMockItemViewModel != null) {
                        // read testOrMockItemViewModel.count
                        testOrMockItemViewModelCount = testOrMockItemViewModel.count;
                    }
                    updateRegistration(5, testOrMockItemViewModelCount);


                    if (testOrMockItemViewModelCount != null) {
                        // read testOrMockItemViewModel.count.get()
                        testOrMockItemViewModelCountGet = testOrMockItemViewModelCount.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing count field or a null
                    // value is handled as zero.
                    safeUnboxTestOrMockItemViewModelCount = androidx.databinding.ViewDataBinding.safeUnbox(testOrMockItemViewModelCountGet);


                    // read testOrMockItemViewModel.count.get() == 0
                    safeUnboxTestOrMockItemViewModelCountIsZero = (safeUnboxTestOrMockItemViewModelCount == 0);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(safeUnboxTestOrMockItemViewModelCountIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read testOrMockItemViewModel.count.get() == 0 ? @color/main_theme_color : @color/had_do_color
                    testOrMockItemViewModelCountColor = getColorFromResource(this.itemHadTestedCount, (safeUnboxTestOrMockItemViewModelCountIsZero) ? (R.color.main_theme_color) : (R.color.had_do_color));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (testOrMockItemViewModel != null) {
                        // read testOrMockItemViewModel.maxScore
                        testOrMockItemViewModelMaxScore = testOrMockItemViewModel.maxScore;
                    }
                    updateRegistration(2, testOrMockItemViewModelMaxScore);


                    if (testOrMockItemViewModelMaxScore != null) {
                        // read testOrMockItemViewModel.maxScore.get()
                        testOrMockItemViewModelMaxScoreGet = testOrMockItemViewModelMaxScore.get();
                    }
            }

            // visibleOfYear is an ObservableInt used directly as a View visibility value; with no
            // model or field it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (testOrMockItemViewModel != null) {
                        // read testOrMockItemViewModel.visibleOfYear
                        testOrMockItemViewModelVisibleOfYear = testOrMockItemViewModel.visibleOfYear;
                    }
                    updateRegistration(0, testOrMockItemViewModelVisibleOfYear);


                    if (testOrMockItemViewModelVisibleOfYear != null) {
                        // read testOrMockItemViewModel.visibleOfYear.get()
                        safeUnboxTestOrMockItemViewModelVisibleOfYear = testOrMockItemViewModelVisibleOfYear.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                    if (testOrMockItemViewModel != null) {
                        // read testOrMockItemViewModel.paperName
                        testOrMockItemViewModelPaperName = testOrMockItemViewModel.paperName;
                    }
                    updateRegistration(4, testOrMockItemViewModelPaperName);


                    if (testOrMockItemViewModelPaperName != null) {
                        // read testOrMockItemViewModel.paperName.get()
                        testOrMockItemViewModelPaperNameGet = testOrMockItemViewModelPaperName.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    if (testOrMockItemViewModel != null) {
                        // read testOrMockItemViewModel.paperYear
                        testOrMockItemViewModelPaperYear = testOrMockItemViewModel.paperYear;
                    }
                    updateRegistration(3, testOrMockItemViewModelPaperYear);


                    if (testOrMockItemViewModelPaperYear != null) {
                        // read testOrMockItemViewModel.paperYear.get()
                        testOrMockItemViewModelPaperYearGet = testOrMockItemViewModelPaperYear.get();
                    }
            }

            // onItemClick is a plain field, reread only for a new model or a full invalidate.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (testOrMockItemViewModel != null) {
                            // read testOrMockItemViewModel.onItemClick
                            testOrMockItemViewModelOnItemClick = testOrMockItemViewModel.onItemClick;
                        }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHadTestedCount, testOrMockItemViewModelDoneCountGet);
        }
        // Worked case: a count of 0 or null resolves main_theme_color, and a count of 3 resolves
        // had_do_color. The color was already resolved through itemHadTestedCount's resources
        // before it is applied here.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.itemHadTestedCount.setTextColor(testOrMockItemViewModelCountColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMaxScore, testOrMockItemViewModelMaxScoreGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaperName, testOrMockItemViewModelPaperNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaperYear, testOrMockItemViewModelPaperYearGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.itemPaperYear.setVisibility(safeUnboxTestOrMockItemViewModelVisibleOfYear);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The whole card is the click target.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, testOrMockItemViewModelOnItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testOrMockItemViewModel.visibleOfYear
        flag 1 (0x2L): testOrMockItemViewModel.doneCount
        flag 2 (0x4L): testOrMockItemViewModel.maxScore
        flag 3 (0x8L): testOrMockItemViewModel.paperYear
        flag 4 (0x10L): testOrMockItemViewModel.paperName
        flag 5 (0x20L): testOrMockItemViewModel.count
        flag 6 (0x40L): testOrMockItemViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): testOrMockItemViewModel.count == 0 ? @color/main_theme_color : @color/had_do_color == false
        flag 9 (0x200L): testOrMockItemViewModel.count == 0 ? @color/main_theme_color : @color/had_do_color == true
    flag mapping end*/
}
