/*
 * Fills one in-progress download row from a DownLoadingItemViewModel: the total-number text, plus
 * click commands on the delete view and the row body. Nothing inside the view model is observed,
 * so the row refreshes only when setDownLoadingItemViewModel or invalidateAll sets a dirty bit and
 * requests a rebind. icon and tip are only looked up by id and receive no values here.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class DownLoadingItemBindingImpl extends DownLoadingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon and tip have ids but no bindings, so they fill slots 5 and 6 by id; slots 0 to 4
        // are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.tip, 6);
    }
    // views
    @NonNull
    private final com.velmemex.base.view.RvSlideLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public DownLoadingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, itemlayout 1, downloadingTip 2, downloadingTotal 3, deletelayout 4,
        // icon 5, tip 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownLoadingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Only tagged views have tags to clear; icon and tip are skipped because they were found
        // by id.
        this.deletelayout.setTag(null);
        this.downloadingTip.setTag(null);
        this.downloadingTotal.setTag(null);
        this.itemlayout.setTag(null);
        this.mboundView0 = (com.velmemex.base.view.RvSlideLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; with 0x1 from the setter it forms the 0x3 mask used in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.downLoadingItemViewModel == variableId) {
            setDownLoadingItemViewModel((com.velmemex.home.viewmodel.DownLoadingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownLoadingItemViewModel(@Nullable com.velmemex.home.viewmodel.DownLoadingItemViewModel DownLoadingItemViewModel) {
        // The model is stored before 0x1 is set, so the rebind reads the new model.
        this.mDownLoadingItemViewModel = DownLoadingItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downLoadingItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.bean.DownloadCategoryInfoBean downLoadingItemViewModelVideoInfos = null;
        java.lang.String downLoadingItemViewModelVideoInfosGetTotalNum = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadingItemViewModelShowUnFinishedDetailCommand = null;
        com.velmemex.home.viewmodel.DownLoadingItemViewModel downLoadingItemViewModel = mDownLoadingItemViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadingItemViewModelDeleteCommand = null;

        // Either bit reapplies every value, since all of them come from one read of the model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (downLoadingItemViewModel != null) {
                    // read downLoadingItemViewModel.videoInfos
                    downLoadingItemViewModelVideoInfos = downLoadingItemViewModel.videoInfos;
                    // read downLoadingItemViewModel.deleteCommand
                    downLoadingItemViewModelDeleteCommand = downLoadingItemViewModel.deleteCommand;
                    // read downLoadingItemViewModel.showUnFinishedDetailCommand
                    downLoadingItemViewModelShowUnFinishedDetailCommand = downLoadingItemViewModel.showUnFinishedDetailCommand;
                }


                // A null model or null videoInfos leaves the total string null, and that null is
                // what the text views receive.
                if (downLoadingItemViewModelVideoInfos != null) {
                    // read downLoadingItemViewModel.videoInfos.getTotalNum()
                    downLoadingItemViewModelVideoInfosGetTotalNum = downLoadingItemViewModelVideoInfos.getTotalNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletelayout, downLoadingItemViewModelDeleteCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadingTip, downLoadingItemViewModelVideoInfosGetTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadingTotal, downLoadingItemViewModelVideoInfosGetTotalNum);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemlayout, downLoadingItemViewModelShowUnFinishedDetailCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): downLoadingItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
