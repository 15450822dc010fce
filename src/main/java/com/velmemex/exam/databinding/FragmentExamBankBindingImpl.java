/*
 * Drives the exam bank screen from an ExamBankViewModel. Setting the model, or a change in its
 * observed items list, entity, examCount, visible or testCount field, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then rereads just the model values under those bits. It
 * pushes them into the practice list adapter, the click commands of five cards, one layout's
 * visibility and three text views. The one-column grid layout manager is set only when bit 0x40 is
 * set. Every model read is null-guarded, so a null model clears the texts and passes null
 * commands.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class FragmentExamBankBindingImpl extends FragmentExamBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id map to fixed slots 11 to 16 in the bindings array. The other bound views
     * (slots 0 to 10) are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exam_bank_refresh_layout, 11);
        sViewsWithIds.put(R.id.exam_bank_mock_exam_icon, 12);
        sViewsWithIds.put(R.id.exam_bank_real_exam_icon, 13);
        sViewsWithIds.put(R.id.exam_bank_chapter_icon, 14);
        sViewsWithIds.put(R.id.exam_bank_wrong_questions_icon, 15);
        sViewsWithIds.put(R.id.exam_bank_collection_icon, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView mockExamCard;
    @NonNull
    private final androidx.cardview.widget.CardView testCard;
    @NonNull
    private final android.widget.TextView testCountText;
    @NonNull
    private final android.widget.TextView examCountText;
    @NonNull
    private final androidx.cardview.widget.CardView chapterCard;
    @NonNull
    private final androidx.cardview.widget.CardView wrongQuestionsCard;
    @NonNull
    private final androidx.cardview.widget.CardView collectionCard;
    @NonNull
    private final android.widget.RelativeLayout visibleLayout;
    @NonNull
    private final android.widget.TextView dateText;

    public FragmentExamBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 to 10 for tagged views and 11 to 16 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentExamBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields: items 0, entity 1, examCount 2, visible 3 and testCount 4. The views
        // follow the base-class parameter order, not slot order; for example, the chapter icon is
        // slot 14 and the collection icon slot 16.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            );
        // Only views found by tag have their tag cleared. The id-mapped views in slots 11 to 16
        // are not touched here.
        this.examBankPracticeList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mockExamCard = (androidx.cardview.widget.CardView) bindings[1];
        this.mockExamCard.setTag(null);
        this.testCard = (androidx.cardview.widget.CardView) bindings[3];
        this.testCard.setTag(null);
        this.testCountText = (android.widget.TextView) bindings[2];
        this.testCountText.setTag(null);
        this.examCountText = (android.widget.TextView) bindings[4];
        this.examCountText.setTag(null);
        this.chapterCard = (androidx.cardview.widget.CardView) bindings[5];
        this.chapterCard.setTag(null);
        this.wrongQuestionsCard = (androidx.cardview.widget.CardView) bindings[6];
        this.wrongQuestionsCard.setTag(null);
        this.collectionCard = (androidx.cardview.widget.CardView) bindings[7];
        this.collectionCard.setTag(null);
        this.visibleLayout = (android.widget.RelativeLayout) bindings[10];
        this.visibleLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[8];
        this.dateText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass also installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that triggers the layout manager setup. It also lies inside
                // every read mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so all views are
                // rewritten.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.examBankViewModel == variableId) {
            setExamBankViewModel((com.velmemex.exam.viewModel.ExamBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExamBankViewModel(@Nullable com.velmemex.exam.viewModel.ExamBankViewModel ExamBankViewModel) {
        this.mExamBankViewModel = ExamBankViewModel;
        synchronized(this) {
            // 0x20 marks a new model. It is in every read mask except the 0x40-only check, so a
            // model swap rebinds all views but keeps the layout manager already in place.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.examBankViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings. A true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeExamBankViewModelItems((androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeExamBankViewModelEntity((androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse>) object, fieldId);
            case 2 :
                return onChangeExamBankViewModelExamCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExamBankViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeExamBankViewModelTestCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamBankViewModelItems(androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel> ExamBankViewModelItems, int fieldId) {
        // Bit 0x1 is tested only by the 0x61 mask, so a change to items reapplies the adapter call
        // and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is tested only under mask 0x62, so an entity change rewrites just the date text.
     */
    private boolean onChangeExamBankViewModelEntity(androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse> ExamBankViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 reaches only the 0x64 mask, which covers the exam count text.
     */
    private boolean onChangeExamBankViewModelExamCount(androidx.databinding.ObservableField<java.lang.String> ExamBankViewModelExamCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 reaches only the 0x68 mask, which covers the layout visibility.
     */
    private boolean onChangeExamBankViewModelVisible(androidx.databinding.ObservableInt ExamBankViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 reaches only the 0x70 mask, which covers the test count text.
     */
    private boolean onChangeExamBankViewModelTestCount(androidx.databinding.ObservableField<java.lang.String> ExamBankViewModelTestCount, int fieldId) {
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
            // Snapshot and clear under the lock, so bits set by a change during this pass survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand chapterPracticeCommand = null;
        com.velmemex.exam.viewModel.ExamBankViewModel examBankViewModel = mExamBankViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand onCollectionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onMockClick = null;
        int examBankViewModelVisibleGet = 0;
        java.lang.String examBankViewModelTestCountGet = null;
        androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel> examBankViewModelItems = null;
        java.lang.String examBankViewModelEntityDate = null;
        androidx.databinding.ObservableField<java.lang.String> examBankViewModelExamCount = null;
        androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse> examBankViewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onWrongBankClick = null;
        com.velmemex.exam.response.ExamBankResponse examBankViewModelEntityGet = null;
        androidx.databinding.ObservableInt examBankViewModelVisible = null;
        java.lang.String examBankViewModelExamCountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onTestClick = null;
        androidx.databinding.ObservableField<java.lang.String> examBankViewModelTestCount = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding examBankViewModelItemBinding = null;

        // 0x7f is any of the seven bits. Bit 0x40 on its own still enters, because every read mask
        // includes it.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The commands are plain fields with no listener, read only for a new model (0x20)
                // or a full refresh (0x40).
                if ((dirtyFlags & 0x60L) != 0) {

                        if (examBankViewModel != null) {
                            // read examBankViewModel.chapterPracticeCommand
                            chapterPracticeCommand = examBankViewModel.chapterPracticeCommand;
                            // read examBankViewModel.onCollectionClick
                            onCollectionClick = examBankViewModel.onCollectionClick;
                            // read examBankViewModel.onMockClick
                            onMockClick = examBankViewModel.onMockClick;
                            // read examBankViewModel.onWrongBankClick
                            onWrongBankClick = examBankViewModel.onWrongBankClick;
                            // read examBankViewModel.onTestClick
                            onTestClick = examBankViewModel.onTestClick;
                        }
                }
                // itemBinding is read together with items but is not observed itself. A new
                // itemBinding on the same model shows only after items changes or the model is set
                // again.
                if ((dirtyFlags & 0x61L) != 0) {


                        if (examBankViewModel != null) {
                            // read examBankViewModel.items
                            examBankViewModelItems = examBankViewModel.items;
                            // read examBankViewModel.itemBinding
                            examBankViewModelItemBinding = examBankViewModel.itemBinding;
                        }
                        // Re-registering on each pass moves the list listener to the current
                        // model's items. A null here removes it when the model is null.
                        updateRegistration(0, examBankViewModelItems);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (examBankViewModel != null) {
                            // read examBankViewModel.entity
                            examBankViewModelEntity = examBankViewModel.entity;
                        }
                        updateRegistration(1, examBankViewModelEntity);


                        if (examBankViewModelEntity != null) {
                            // read examBankViewModel.entity.get()
                            examBankViewModelEntityGet = examBankViewModelEntity.get();
                        }


                        // A null model, entity field or entity value leaves the date null, which
                        // shows as empty text.
                        if (examBankViewModelEntityGet != null) {
                            // read examBankViewModel.entity.get().date
                            examBankViewModelEntityDate = examBankViewModelEntityGet.getDate();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (examBankViewModel != null) {
                            // read examBankViewModel.examCount
                            examBankViewModelExamCount = examBankViewModel.examCount;
                        }
                        updateRegistration(2, examBankViewModelExamCount);


                        if (examBankViewModelExamCount != null) {
                            // read examBankViewModel.examCount.get()
                            examBankViewModelExamCountGet = examBankViewModelExamCount.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (examBankViewModel != null) {
                            // read examBankViewModel.visible
                            examBankViewModelVisible = examBankViewModel.visible;
                        }
                        updateRegistration(3, examBankViewModelVisible);


                        // With a null model or field the value stays 0, which setVisibility treats
                        // as View.VISIBLE.
                        if (examBankViewModelVisible != null) {
                            // read examBankViewModel.visible.get()
                            examBankViewModelVisibleGet = examBankViewModelVisible.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (examBankViewModel != null) {
                            // read examBankViewModel.testCount
                            examBankViewModelTestCount = examBankViewModel.testCount;
                        }
                        updateRegistration(4, examBankViewModelTestCount);


                        if (examBankViewModelTestCount != null) {
                            // read examBankViewModel.testCount.get()
                            examBankViewModelTestCountGet = examBankViewModelTestCount.get();
                        }
                }
            }
            // The layout manager, a grid with one column, is installed only when 0x40 is set: at
            // construction and on later invalidateAll calls.
            if ((0x40L & dirtyFlags) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.examBankPracticeList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
            }
            if ((0x61L & dirtyFlags) != 0) {

                // Example: after a change to items only bit 0x1 is set, so this call alone runs,
                // with the current itemBinding and list.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.examBankPracticeList, examBankViewModelItemBinding, examBankViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
            }
            if ((0x60L & dirtyFlags) != 0) {

                // Each card gets its own command from the model. With a null model all five cards
                // receive null.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mockExamCard, onMockClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.testCard, onTestClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.chapterCard, chapterPracticeCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.wrongQuestionsCard, onWrongBankClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.collectionCard, onCollectionClick, false);
            }
            if ((0x68L & dirtyFlags) != 0) {

                // visible holds the raw visibility value; for example, View.GONE hides the layout
                // and 0 shows it.
                this.visibleLayout.setVisibility(examBankViewModelVisibleGet);
            }
            if ((0x70L & dirtyFlags) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testCountText, examBankViewModelTestCountGet);
            }
            if ((0x64L & dirtyFlags) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examCountText, examBankViewModelExamCountGet);
            }
            if ((0x62L & dirtyFlags) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, examBankViewModelEntityDate);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examBankViewModel.items
        flag 1 (0x2L): examBankViewModel.entity
        flag 2 (0x4L): examBankViewModel.examCount
        flag 3 (0x8L): examBankViewModel.visible
        flag 4 (0x10L): examBankViewModel.testCount
        flag 5 (0x20L): examBankViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
