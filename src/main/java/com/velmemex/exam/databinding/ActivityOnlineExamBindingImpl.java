/*
 * Fills the base class's view fields from the layout and drives the exam list from the view model.
 * executeBindings reads the exams ObservableList and its itemBinding, listens for list changes and
 * counts the list. An empty list hides the RecyclerView and shows the layout at mboundView2; a
 * non-empty list does the reverse and gets an adapter. mDirtyFlags uses 0x1 for list changes, 0x2
 * for a new model and 0x4 for invalidateAll. The linear layout manager is applied only on a pass
 * that carries 0x4.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.online.viewmodel.OnlineExamViewModel;

public class ActivityOnlineExamBindingImpl extends ActivityOnlineExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots in the bindings array: 0 root layout, 1 recycler, 2 the layout kept in
        // mboundView2, 3 status bar, 4 title, 5 refresh layout; the first three come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.fragment_refresh_layout, 5);
    }
    /**
     * Has no id in the layout, so it is held here; only its visibility is bound, shown when the
     * exam list is empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityOnlineExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the exams list, registered at index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (com.velmemex.base.view.CustomTitleView) bindings[4]
            );
        this.downloadRecycler.setTag(null);
        this.examinationParentLayout.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits; executeBindings treats all three alike
                // through the 0x7 mask, so nothing is lost, and 0x4 also adds the layout manager.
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
        if (BR.examinationViewModel == variableId) {
            setExaminationViewModel((OnlineExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setExaminationViewModel(@Nullable OnlineExamViewModel ExaminationViewModel) {
        this.mExaminationViewModel = ExaminationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.examinationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the registration slot of the exams list; no other slot is registered.
                return onChangeExaminationViewModelExams((androidx.databinding.ObservableList<com.velmemex.exam.online.entities.OnlineExamEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExaminationViewModelExams(androidx.databinding.ObservableList<com.velmemex.exam.online.entities.OnlineExamEntity> ExaminationViewModelExams, int fieldId) {
        // A change reported with BR._all sets 0x1 and requests a rebind; any other field id is
        // ignored.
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change during this pass
            // triggers another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int examinationViewModelExamsSize = 0;
        androidx.databinding.ObservableList<com.velmemex.exam.online.entities.OnlineExamEntity> examinationViewModelExams = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.exam.online.entities.OnlineExamEntity> examinationViewModelItemBinding = null;
        com.velmemex.exam.online.viewmodel.OnlineExamViewModel examinationViewModel = mExaminationViewModel;

        // Any of the three bits causes the list and itemBinding to be re-read from the current
        // model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (examinationViewModel != null) {
                    // read examinationViewModel.exams
                    examinationViewModelExams = examinationViewModel.exams;
                    // read examinationViewModel.itemBinding
                    examinationViewModelItemBinding = examinationViewModel.itemBinding;
                }
                // Moves the list listener onto the current exams list; null drops the listener on
                // the previous list.
                updateRegistration(0, examinationViewModelExams);


                // A null model or null list leaves the size at 0, so it is handled like an empty
                // list: empty layout shown, recycler hidden.
                if (examinationViewModelExams != null) {
                    // read examinationViewModel.exams.size()
                    examinationViewModelExamsSize = examinationViewModelExams.size();
                }
        }

            // read examinationViewModel.exams.size() == 0
            boolean examinationViewModelExamsSizeInt0 = (examinationViewModelExamsSize) == (0);
        // Records in the local copy of the flags which side of the size test was taken; for
        // example an empty list sets 0x10 and 0x40.
        if ((dirtyFlags & 0x7L) != 0) {
            if(examinationViewModelExamsSizeInt0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


        int examinationViewModelExamsSizeInt0ViewGONEViewVISIBLE = 0;
        int examinationViewModelExamsSizeInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // downloadRecycler and mboundView2 swap visibility depending on whether there are exams
            examinationViewModelExamsSizeInt0ViewGONEViewVISIBLE = examinationViewModelExamsSizeInt0 ? View.GONE : View.VISIBLE;
            // Worked case: 0 exams gives the recycler GONE and mboundView2 VISIBLE; 3 exams gives
            // the recycler VISIBLE and mboundView2 GONE.
            examinationViewModelExamsSizeInt0ViewVISIBLEViewGONE = examinationViewModelExamsSizeInt0 ? View.VISIBLE : View.GONE;
        }
        // Only the full invalidate bit applies the layout manager, so later list changes or model
        // swaps do not replace it.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.downloadRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.downloadRecycler.setVisibility(examinationViewModelExamsSizeInt0ViewGONEViewVISIBLE);
            // Null adapter, item ids and view holder factory arguments leave those choices to the
            // library's defaults; the list and itemBinding come from the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecycler, examinationViewModelItemBinding, examinationViewModelExams, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
            this.mboundView2.setVisibility(examinationViewModelExamsSizeInt0ViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x4
     * before any binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examinationViewModel.exams
        flag 1 (0x2L): examinationViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): examinationViewModel.exams.size() != 0
        flag 4 (0x10L): examinationViewModel.exams.size() == 0
        flag 5 (0x20L): examinationViewModel.exams.size() != 0
        flag 6 (0x40L): examinationViewModel.exams.size() == 0
    flag mapping end*/
}
