/*
 * Keeps a swipeable list-item layout in step with an UnFinishedVideoItemViewModel through a
 * bitmask of pending work held in mDirtyFlags. Setting the model, invalidating, or a change
 * reported by one of four observed view-model fields ORs in a bit and requests a rebind.
 * executeBindings later takes and clears the mask under the object lock and reads only the model
 * parts whose bits are set. It then re-registers the observed fields and writes text, colour,
 * image, progress and click commands to the views. The constructor ends in invalidateAll, so the
 * first pass fills every view.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.adapter.OtherViewAdapter;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.UnFinishedVideoItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class UnFinishedVideoItemBindingImpl extends UnFinishedVideoItemBinding  {

    /**
     * Null because the layout includes no other binding layouts; it is handed unchanged to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the caching view is looked up by id, and it is stored in slot 8 of the bindings
        // array; the other slots are filled from views the layout itself tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caching, 8);
    }
    // views
    @NonNull
    private final com.velmemex.base.view.RvSlideLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // status bits
    private long mDirtyFlags = -1L;

    public UnFinishedVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, hold every view that this class or its parent keeps a
        // reference to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UnFinishedVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange. Slot 0, the root, and slot 3, an unnamed TextView,
        // are kept in this class rather than in the parent.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        // The tags the layout used to locate these views are cleared, and setRootTag then marks
        // the root as owned by this binding.
        this.courseName.setTag(null);
        this.courseTeacher.setTag(null);
        this.deletelayout.setTag(null);
        this.icon.setTag(null);
        this.itemlayout.setTag(null);
        this.mboundView0 = (com.velmemex.base.view.RvSlideLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings pass run every section even before a view model is
        // set, so the views start from the default values.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it. That bit falls inside every mask tested in
     * executeBindings (0x30, 0x31, 0x32, 0x34, 0x38), so a single pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still waiting for executeBindings, including bits
        // set by changes to observed fields.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model variable belongs to this layout, so any other id returns false to
        // tell the caller it was ignored. A value of the wrong type for that id fails the cast.
        boolean variableSet = true;
        if (BR.unFinishedVideoItemViewModel == variableId) {
            setUnFinishedVideoItemViewModel((UnFinishedVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnFinishedVideoItemViewModel(@Nullable UnFinishedVideoItemViewModel UnFinishedVideoItemViewModel) {
        // The field is stored before bit 0x10 is set, so the pass that requestRebind schedules
        // reads the new model. A null model leaves every view at its default value on that pass.
        this.mUnFinishedVideoItemViewModel = UnFinishedVideoItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.unFinishedVideoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration. Returning true
        // asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUnFinishedVideoItemViewModelIsFail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUnFinishedVideoItemViewModelDownloadStates((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUnFinishedVideoItemViewModelTitleStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUnFinishedVideoItemViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoItemViewModelIsFail(androidx.databinding.ObservableBoolean UnFinishedVideoItemViewModelIsFail, int fieldId) {
        // Each handler reacts only to BR._all, the whole-value change these observables report. It
        // marks just its own bit (here 0x01), so the next pass updates only the views fed by that
        // field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoItemViewModelDownloadStates(androidx.databinding.ObservableField<java.lang.String> UnFinishedVideoItemViewModelDownloadStates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoItemViewModelTitleStatus(androidx.databinding.ObservableField<java.lang.String> UnFinishedVideoItemViewModelTitleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoItemViewModelProgress(androidx.databinding.ObservableInt UnFinishedVideoItemViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsFail = false;
        java.lang.String viewModelDownloadStatesGet = null;
        com.velmemex.home.bean.DownloadCategoryInfoBean.DownloadDetail viewModelDetail = null;
        int colorCC3300 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadStates = null;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int colorTextA4A9B2 = 0;
        BindingCommand viewModelActionCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsFail1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStatus = null;
        java.lang.String viewModelDetailSectionName = null;
        int viewModelProgressGet = 0;
        java.lang.String viewModelTitleStatusGet = null;
        BindingCommand viewModelDeleteCommand = null;
        int drawableDownloadClassDefault = 0;
        java.lang.String viewModelDetailIconUrl = null;
        int viewModelIsFailTextColor = 0;
        // The locals keep their defaults (null, 0, false) whenever the model or one of its fields
        // is null, and those defaults are what gets written to the views.
        UnFinishedVideoItemViewModel viewModel = mUnFinishedVideoItemViewModel;

        if ((dirtyFlags & 0x30L) != 0) {
            // placeholder image while the icon loads
            drawableDownloadClassDefault = com.velmemex.res.R.mipmap.download_class_default;
        }

        // 0x3f means any of the six input bits is set. Each inner block tests its own bit together
        // with 0x30, so replacing the model or invalidating rereads everything.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read unFinishedVideoItemViewModel.isFail
                        viewModelIsFail1 = viewModel.isFail;
                    }
                // Called even with null, so an isFail observable from a previous model stops being
                // observed. A non-null one reports its changes back as local field 0.
                updateRegistration(0, viewModelIsFail1);


                    if (viewModelIsFail1 != null) {
                        // read unFinishedVideoItemViewModel.isFail.get()
                        viewModelIsFail = viewModelIsFail1.get();
                    }
                // Bits 0x80 and 0x40 are set only in the local copy, never in mDirtyFlags, and
                // they pick which colour resource to load below. For example, after invalidateAll
                // with isFail true, dirtyFlags becomes 0x20 | 0x80 = 0xa0, so colorCC3300 is
                // loaded and colorTextA4A9B2 stays 0.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsFail) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // actionCommand, detail and deleteCommand are plain fields that are not observed. They
            // are reread only when the model is replaced or everything is invalidated, so changing
            // them on the same model does not update the views.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read unFinishedVideoItemViewModel.actionCommand
                        viewModelActionCommand = viewModel.actionCommand;
                        // read unFinishedVideoItemViewModel.detail
                        viewModelDetail = viewModel.detail;
                        // read unFinishedVideoItemViewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                    }


                    // A null detail leaves both the course name and the icon URL null.
                    if (viewModelDetail != null) {
                        // read unFinishedVideoItemViewModel.detail.sectionName
                        viewModelDetailSectionName = viewModelDetail.getSectionName();
                        // read unFinishedVideoItemViewModel.detail.iconUrl
                        viewModelDetailIconUrl = viewModelDetail.getIconUrl();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read unFinishedVideoItemViewModel.downloadStates
                        viewModelDownloadStates = viewModel.downloadStates;
                    }
                updateRegistration(1, viewModelDownloadStates);


                    if (viewModelDownloadStates != null) {
                        // read unFinishedVideoItemViewModel.downloadStates.get()
                        viewModelDownloadStatesGet = viewModelDownloadStates.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read unFinishedVideoItemViewModel.titleStatus
                        viewModelTitleStatus = viewModel.titleStatus;
                    }
                updateRegistration(2, viewModelTitleStatus);


                    if (viewModelTitleStatus != null) {
                        // read unFinishedVideoItemViewModel.titleStatus.get()
                        viewModelTitleStatusGet = viewModelTitleStatus.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read unFinishedVideoItemViewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                updateRegistration(3, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read unFinishedVideoItemViewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            colorCC3300 = com.velmemex.res.R.color.color_CC3300;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            colorTextA4A9B2 = com.velmemex.res.R.color.color_text_A4A9B2;
        }
        // The result is a colour resource id, not a colour value, and it goes to OtherViewAdapter
        // as such.
        if ((dirtyFlags & 0x31L) != 0) {

                // read unFinishedVideoItemViewModel.isFail.get() ? color_CC3300 : color_text_A4A9B2
                viewModelIsFailTextColor = (viewModelIsFail) ? colorCC3300 : colorTextA4A9B2;
        }
        // The course name, the icon with its placeholder, and both click commands depend only on
        // the model itself, so they share mask 0x30.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, viewModelDetailSectionName);
            ViewAdapter.onClickCommand(this.deletelayout, viewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, viewModelDetailIconUrl, drawableDownloadClassDefault);
            ViewAdapter.onClickCommand(this.itemlayout, viewModelActionCommand, false);
        }
            // A null progress observable sets the bar to 0.
            if ((dirtyFlags & 0x38L) != 0) {

                this.progress.setProgress(viewModelProgressGet);
            }
            // courseTeacher has two inputs: its text comes from downloadStates here and its colour
            // from isFail below. Each sits under its own bit, so either can change without the
            // other.
            if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTeacher, viewModelDownloadStatesGet);
            }
        if ((dirtyFlags & 0x31L) != 0) {

            OtherViewAdapter.setOtherTextColor(this.courseTeacher, viewModelIsFailTextColor);
        }
            // The unnamed TextView in slot 3 shows titleStatus.
            if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleStatusGet);
            }
    }
    /* flag mapping
        flag 0 (0x1L): unFinishedVideoItemViewModel.isFail
        flag 1 (0x2L): unFinishedVideoItemViewModel.downloadStates
        flag 2 (0x4L): unFinishedVideoItemViewModel.titleStatus
        flag 3 (0x8L): unFinishedVideoItemViewModel.progress
        flag 4 (0x10L): unFinishedVideoItemViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): color_text_A4A9B2 (isFail false)
        flag 7 (0x80L): color_CC3300 (isFail true)
    flag mapping end*/
}
