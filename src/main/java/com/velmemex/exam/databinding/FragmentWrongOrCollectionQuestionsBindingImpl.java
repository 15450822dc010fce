/*
 * Binds the fragment_wrong_or_collection_questions layout to a
 * WrongOrCollectionQuestionsViewModel. The view pager gets its adapter from the model's
 * itemBinding, items and pageTitles, and the title view shows one of two strings chosen by
 * layoutType. Setting the model, a change on its observed items list, or invalidateAll each sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and redoes only the parts they cover. The items list is the one observed field, held in
 * registration slot 0.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class FragmentWrongOrCollectionQuestionsBindingImpl extends FragmentWrongOrCollectionQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the tab layout and refresh view are listed by id. The title (slot 1) and view pager
        // (slot 2) carry binding expressions and are found through their layout tags, and slot 0
        // is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.fragment_wrong_ques_refresh_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWrongOrCollectionQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWrongOrCollectionQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the view model's items list.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.fragmentWrongOrCollectionQuesTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. It lies inside both masks in executeBindings
                // (0x7 and 0x6), so the adapter and the title are both recomputed.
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
        // Returns false for any other variable id, so the caller can tell that this binding does
        // not use it.
        if (BR.wrongOrCollectionQuestionsViewModel == variableId) {
            setWrongOrCollectionQuestionsViewModel((com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWrongOrCollectionQuestionsViewModel(@Nullable com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel WrongOrCollectionQuestionsViewModel) {
        this.mWrongOrCollectionQuestionsViewModel = WrongOrCollectionQuestionsViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; it also falls in both masks, so the title and the
            // adapter refresh on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own @Bindable property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.wrongOrCollectionQuestionsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the items list in executeBindings, which is
                // what makes this cast hold.
                return onChangeWrongOrCollectionQuestionsViewModelItems((androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ViewPagerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWrongOrCollectionQuestionsViewModelItems(androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ViewPagerItemViewModel> WrongOrCollectionQuestionsViewModelItems, int fieldId) {
        // Only the BR._all id sets bit 0x1; returning true tells the base class to schedule a
        // rebind.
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
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int wrongOrCollectionQuestionsViewModelLayoutType = 0;
        java.lang.String stringValueOfFragmentWrongOrCollectionQuesTitleInt0 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.exam.viewModel.ViewPagerItemViewModel> wrongOrCollectionQuestionsViewModelItemBinding = null;
        com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel wrongOrCollectionQuestionsViewModel = mWrongOrCollectionQuestionsViewModel;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles wrongOrCollectionQuestionsViewModelPageTitles = null;
        androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ViewPagerItemViewModel> wrongOrCollectionQuestionsViewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (wrongOrCollectionQuestionsViewModel != null) {
                    // read wrongOrCollectionQuestionsViewModel.itemBinding
                    wrongOrCollectionQuestionsViewModelItemBinding = wrongOrCollectionQuestionsViewModel.itemBinding;
                    // read wrongOrCollectionQuestionsViewModel.pageTitles
                    wrongOrCollectionQuestionsViewModelPageTitles = wrongOrCollectionQuestionsViewModel.pageTitles;
                    // read wrongOrCollectionQuestionsViewModel.items
                    wrongOrCollectionQuestionsViewModelItems = wrongOrCollectionQuestionsViewModel.items;
                }
                // Re-registers slot 0 on every pass that reaches here, so a replaced items list is
                // watched instead of the old one; a null list drops the registration.
                updateRegistration(0, wrongOrCollectionQuestionsViewModelItems);


                // A change to the items list alone (bit 0x1) skips this block, because the title
                // depends only on the model's layoutType.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (wrongOrCollectionQuestionsViewModel != null) {
                        // read wrongOrCollectionQuestionsViewModel.layoutType
                        wrongOrCollectionQuestionsViewModelLayoutType = wrongOrCollectionQuestionsViewModel.layoutType;
                    }


                    // read (wrongOrCollectionQuestionsViewModel.layoutType) == (4)
                    boolean wrongOrCollectionQuestionsViewModelLayoutTypeJavaLangObjectNull4 = false;
                    // Boxing followed by equals compares by value, so this matches layoutType ==
                    // 4. For example, layoutType 4 selects the wrong-questions title, while 3, or
                    // a null model that leaves layoutType at 0, selects the collection title.
                    wrongOrCollectionQuestionsViewModelLayoutTypeJavaLangObjectNull4 = (Integer.valueOf(wrongOrCollectionQuestionsViewModelLayoutType).equals(4));
                if((dirtyFlags & 0x6L) != 0) {
                    if(wrongOrCollectionQuestionsViewModelLayoutTypeJavaLangObjectNull4) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ((wrongOrCollectionQuestionsViewModel.layoutType) == (4)) ? (@string/module_exam_bank_title_wrong_questions_bank) : (@string/module_exam_bank_title_my_collection)
                    stringValueOfFragmentWrongOrCollectionQuesTitleInt0 = ((wrongOrCollectionQuestionsViewModelLayoutTypeJavaLangObjectNull4) ? (fragmentWrongOrCollectionQuesTitle.getResources().getString(R.string.module_exam_bank_title_wrong_questions_bank)) : (fragmentWrongOrCollectionQuesTitle.getResources().getString(R.string.module_exam_bank_title_my_collection)));
                }
        }
        // The title is set only for a new model or a full invalidation and is left untouched when
        // only the list changed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.fragmentWrongOrCollectionQuesTitle.setTitleName(stringValueOfFragmentWrongOrCollectionQuesTitleInt0);
        }
        // Any of the three bits re-applies the pager adapter with the current item binding, list
        // and page titles, passing no adapter of its own.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, wrongOrCollectionQuestionsViewModelItemBinding, wrongOrCollectionQuestionsViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<com.velmemex.exam.viewModel.ViewPagerItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles<com.velmemex.exam.viewModel.ViewPagerItemViewModel>) wrongOrCollectionQuestionsViewModelPageTitles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
