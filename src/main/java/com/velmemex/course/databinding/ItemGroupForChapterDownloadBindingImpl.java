/*
 * Binds the group header row of the chapter download list to a DownloadItemViewModel: the chapter
 * name text, an arrow icon that follows the observable isDropDown, and a click listener on the
 * header. Setting the model or calling invalidateAll sets dirty bits and requests a rebind.
 * isDropDown is registered as local field 0, and its change sets bit 0x1. executeBindings
 * snapshots and clears the bits under the lock. It recomputes the icon when any bit is set, but
 * refreshes the text and listener only when the model is replaced or everything is invalidated.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.course.BR;
import com.velmemex.res.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemGroupForChapterDownloadBindingImpl extends ItemGroupForChapterDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has neither included layouts nor id-only views, so the tagged
        // views are found by tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Header container; its click runs the model's onParentClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemGroupForChapterDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupForChapterDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, for isDropDown; views 2 and 3 become the public name and icon
        // fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.itemGroupCourseName.setTag(null);
        this.itemGroupIco.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, present in both masks 0x7 and 0x6, so it alone
                // makes the next pass rewrite the icon, text and listener.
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
        // Any other variable id returns false because this layout declares only
        // downloadGroupViewModel.
        if (BR.downloadGroupViewModel == variableId) {
            setDownloadGroupViewModel((com.velmemex.course.viewModel.DownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadGroupViewModel(@Nullable com.velmemex.course.viewModel.DownloadItemViewModel DownloadGroupViewModel) {
        this.mDownloadGroupViewModel = DownloadGroupViewModel;
        synchronized(this) {
            // 0x2 sits in both masks, so a new model re-registers its isDropDown and rereads the
            // chapter name and click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.downloadGroupViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadGroupViewModelIsDropDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadGroupViewModelIsDropDown(androidx.databinding.ObservableField<java.lang.Boolean> DownloadGroupViewModelIsDropDown, int fieldId) {
        // ObservableField reports set() with BR._all; only that id marks the icon dirty.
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
        // Clearing under the lock keeps an isDropDown change that arrives mid-pass for its own
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String downloadGroupViewModelChapterName = null;
        android.view.View.OnClickListener downloadGroupViewModelOnParentClick = null;
        boolean isDropDownGetValue = false;
        com.velmemex.course.viewModel.DownloadItemViewModel downloadGroupViewModel = mDownloadGroupViewModel;
        java.lang.Boolean downloadGroupViewModelIsDropDownGetValue = null;
        int ItemGroupIco = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> downloadGroupViewModelIsDropDown = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (downloadGroupViewModel != null) {
                        // read downloadGroupViewModel.isDropDown
                        downloadGroupViewModelIsDropDown = downloadGroupViewModel.isDropDown;
                    }
                    // Moves the slot-0 listener to the current model's isDropDown, and drops it
                    // when the model or field is null.
                    updateRegistration(0, downloadGroupViewModelIsDropDown);


                // safeUnbox below turns a null Boolean into false. A missing field or an unset
                // value therefore shows course_chapter_arrow_right, and only true shows
                // drop_down_arrow.
                if (downloadGroupViewModelIsDropDown != null) {
                    // read downloadGroupViewModel.isDropDown.get()
                    downloadGroupViewModelIsDropDownGetValue = downloadGroupViewModelIsDropDown.get();
                }


                // read downloadGroupViewModel.isDropDown.get()
                isDropDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(downloadGroupViewModelIsDropDownGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(isDropDownGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read downloadGroupViewModel.isDropDown.get() ? R.mipmap.drop_down_arrow : R.mipmap.course_chapter_arrow_right
                ItemGroupIco = ((isDropDownGetValue) ? (R.mipmap.drop_down_arrow) : (R.mipmap.course_chapter_arrow_right));
            }
            // onParentClick and mChapterName are plain fields read only on a model change or
            // invalidate-all, so changing them on the same model does not refresh the row.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (downloadGroupViewModel != null) {
                        // read downloadGroupViewModel.onParentClick
                        downloadGroupViewModelOnParentClick = downloadGroupViewModel.onParentClick;
                        // read downloadGroupViewModel.mChapterName
                        downloadGroupViewModelChapterName = downloadGroupViewModel.mChapterName;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rewritten on every pass, because any dirty bit falls inside 0x7.
            ViewAdapter.setImageSrc(this.itemGroupIco, ItemGroupIco);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.itemGroupCourseName, downloadGroupViewModelChapterName);
            // Replaces any listener from an earlier model; with no model the listener becomes
            // null.
            this.mboundView1.setOnClickListener(downloadGroupViewModelOnParentClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadGroupViewModel.isDropDown
        flag 1 (0x2L): downloadGroupViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): downloadGroupViewModel.isDropDown.get() is false
        flag 4 (0x10L): downloadGroupViewModel.isDropDown.get() is true
    flag mapping end*/
}
