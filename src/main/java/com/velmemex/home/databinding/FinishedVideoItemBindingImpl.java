/*
 * Binds a slide-layout list row to a FinishedVideoItemViewModel, showing its detail's section
 * name, teacher name and icon, and wiring two tap areas to the view model's play and delete
 * commands. Setting the view model sets dirty bit 0x1, and invalidateAll sets 0x2. Either path
 * then requests a rebind, and executeBindings later reads the model and writes every view in one
 * pass. The lock on this guards mDirtyFlags, which is shared between these setters and the binding
 * pass.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.res.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FinishedVideoItemBindingImpl extends FinishedVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.velmemex.base.view.RvSlideLayout mboundView0;

    public FinishedVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the lookup array to hold index 0 for the root and indices 1 to 5 for
        // the child views cast below. Both lookup tables are null, so views are found only by
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FinishedVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Tags used to locate views during mapping are cleared so they are not left on the views
        // after the binding owns them.
        this.courseName.setTag(null);
        this.courseTeacher.setTag(null);
        this.deletelayout.setTag(null);
        this.icon.setTag(null);
        this.itemlayout.setTag(null);
        this.mboundView0 = (com.velmemex.base.view.RvSlideLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag links the view back to this binding, and invalidateAll schedules the first
        // full bind so the row is filled even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, and 0x2 falls inside the 0x3 mask used
                // in executeBindings. For example, 0x2 & 0x3 = 2, which is nonzero, so every view
                // is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones from the all-ones starting value, counts as a pending
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id belongs to the layout. Any other id returns false so the
        // caller can tell it was not applied, and a value of the wrong type fails the cast.
        if (BR.finishedVideoItemViewModel == variableId) {
            setFinishedVideoItemViewModel((com.velmemex.home.viewmodel.FinishedVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinishedVideoItemViewModel(@Nullable com.velmemex.home.viewmodel.FinishedVideoItemViewModel FinishedVideoItemViewModel) {
        this.mFinishedVideoItemViewModel = FinishedVideoItemViewModel;
        synchronized(this) {
            // Bit 0x1 is OR-ed in so that a pending full invalidation (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.finishedVideoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets new bits and schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String finishedVideoItemViewModelDetailSectionName = null;
        com.velmemex.home.viewmodel.FinishedVideoItemViewModel finishedVideoItemViewModel = mFinishedVideoItemViewModel;
        com.velmemex.home.bean.DownloadCategoryInfoBean.DownloadDetail finishedVideoItemViewModelDetail = null;
        int downloadClassDefault = 0;
        java.lang.String finishedVideoItemViewModelDetailTeacherName = null;
        java.lang.String finishedVideoItemViewModelDetailIconUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand finishedVideoItemViewModelDeleteCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand finishedVideoItemViewModelPlayCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // placeholder image shown for the icon
                downloadClassDefault = R.mipmap.download_class_default;

                // A null view model leaves the commands and detail null, and a null detail leaves
                // all three strings null. The view setters below then receive those nulls rather
                // than being skipped.
                if (finishedVideoItemViewModel != null) {
                    // read finishedVideoItemViewModel.deleteCommand
                    finishedVideoItemViewModelDeleteCommand = finishedVideoItemViewModel.deleteCommand;
                    // read finishedVideoItemViewModel.playCommand
                    finishedVideoItemViewModelPlayCommand = finishedVideoItemViewModel.playCommand;
                    // read finishedVideoItemViewModel.detail
                    finishedVideoItemViewModelDetail = finishedVideoItemViewModel.detail;
                }


                if (finishedVideoItemViewModelDetail != null) {
                    // read finishedVideoItemViewModel.detail.sectionName
                    finishedVideoItemViewModelDetailSectionName = finishedVideoItemViewModelDetail.getSectionName();
                    // read finishedVideoItemViewModel.detail.iconUrl
                    finishedVideoItemViewModelDetailIconUrl = finishedVideoItemViewModelDetail.getIconUrl();
                    // read finishedVideoItemViewModel.detail.teacherName
                    finishedVideoItemViewModelDetailTeacherName = finishedVideoItemViewModelDetail.getTeacherName();
                }
        }
        // Both flag bits lead to the same writes, so any change rewrites all five views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, finishedVideoItemViewModelDetailSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTeacher, finishedVideoItemViewModelDetailTeacherName);
            ViewAdapter.onClickCommand(this.deletelayout, finishedVideoItemViewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, finishedVideoItemViewModelDetailIconUrl, downloadClassDefault);
            ViewAdapter.onClickCommand(this.itemlayout, finishedVideoItemViewModelPlayCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishedVideoItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
