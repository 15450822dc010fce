/*
 * Fills one downloaded-course list row from a DownLoadedItemViewModel. It sets course name,
 * teacher, video count and an icon loaded from a URL with a placeholder, and puts click commands
 * on the delete view and the row body. The view model's fields are read directly, not observed, so
 * the row refreshes only when the view model is replaced or invalidateAll is called; onFieldChange
 * never reports a change. Both paths set a bit in mDirtyFlags and request a rebind, and
 * executeBindings then applies every value at once.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

public class DownLoadedItemBindingImpl extends DownLoadedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all seven views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.velmemex.base.view.RvSlideLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public DownLoadedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root RvSlideLayout 0, itemlayout 1, icon 2, videoNum 3, courseName 4,
        // courseTeacher 5, deletelayout 6, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownLoadedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observables are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.courseName.setTag(null);
        this.courseTeacher.setTag(null);
        this.deletelayout.setTag(null);
        this.icon.setTag(null);
        this.itemlayout.setTag(null);
        this.mboundView0 = (com.velmemex.base.view.RvSlideLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoNum.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the row is filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; together with 0x1 from the setter it forms the 0x3
                // mask tested in executeBindings.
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
        if (BR.downLoadedItemViewModel == variableId) {
            setDownLoadedItemViewModel((com.velmemex.home.viewmodel.DownLoadedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownLoadedItemViewModel(@Nullable com.velmemex.home.viewmodel.DownLoadedItemViewModel DownLoadedItemViewModel) {
        // The model is stored before 0x1 is set, so the rebind reads it. Changes inside the
        // model's videoInfos reach the row only through this setter or invalidateAll.
        this.mDownLoadedItemViewModel = DownLoadedItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downLoadedItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int downLoadedItemViewModelVideoInfosIconUrlPlaceholderCourseIcon = 0;
        java.lang.String downLoadedItemViewModelVideoInfosCourseName = null;
        java.lang.String downLoadedItemViewModelVideoInfosGetVideoNum = null;
        com.velmemex.home.bean.DownloadCategoryInfoBean downLoadedItemViewModelVideoInfos = null;
        com.velmemex.home.viewmodel.DownLoadedItemViewModel downLoadedItemViewModel = mDownLoadedItemViewModel;
        java.lang.String downLoadedItemViewModelVideoInfosIconUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadedItemViewModelDeleteCommand = null;
        java.lang.String downLoadedItemViewModelVideoInfosTeacherName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand downLoadedItemViewModelShowFinishedDetailCommand = null;

        // Either bit refreshes every view, since all values come from one read of the view model.
        // The placeholder resource is read even when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read @mipmap/download_class_default
                downLoadedItemViewModelVideoInfosIconUrlPlaceholderCourseIcon = com.velmemex.res.R.mipmap.download_class_default;
            // With a null model every value stays null: the views receive null text, null
            // commands, and a null URL with the placeholder.
            if (downLoadedItemViewModel != null) {
                // read downLoadedItemViewModel.deleteCommand
                downLoadedItemViewModelDeleteCommand = downLoadedItemViewModel.deleteCommand;
                // read downLoadedItemViewModel.videoInfos
                downLoadedItemViewModelVideoInfos = downLoadedItemViewModel.videoInfos;
                // read downLoadedItemViewModel.showFinishedDetailCommand
                downLoadedItemViewModelShowFinishedDetailCommand = downLoadedItemViewModel.showFinishedDetailCommand;
            }


            // The four getters run only for a non-null videoInfos; otherwise the three texts and
            // the URL stay null.
            if (downLoadedItemViewModelVideoInfos != null) {
                // read downLoadedItemViewModelVideoInfos.courseName
                downLoadedItemViewModelVideoInfosCourseName = downLoadedItemViewModelVideoInfos.getCourseName();
                // read downLoadedItemViewModelVideoInfos.videoNum
                downLoadedItemViewModelVideoInfosGetVideoNum = downLoadedItemViewModelVideoInfos.getVideoNum();
                // read downLoadedItemViewModelVideoInfos.iconUrl
                downLoadedItemViewModelVideoInfosIconUrl = downLoadedItemViewModelVideoInfos.getIconUrl();
                // read downLoadedItemViewModelVideoInfos.teacherName
                downLoadedItemViewModelVideoInfosTeacherName = downLoadedItemViewModelVideoInfos.getTeacherName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, downLoadedItemViewModelVideoInfosCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTeacher, downLoadedItemViewModelVideoInfosTeacherName);
            // The delete view and the row body each get their own command from the model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletelayout, downLoadedItemViewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, downLoadedItemViewModelVideoInfosIconUrl, downLoadedItemViewModelVideoInfosIconUrlPlaceholderCourseIcon);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemlayout, downLoadedItemViewModelShowFinishedDetailCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoNum, downLoadedItemViewModelVideoInfosGetVideoNum);
        }
    }
    /* flag mapping
        flag 0 (0x1L): downLoadedItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
