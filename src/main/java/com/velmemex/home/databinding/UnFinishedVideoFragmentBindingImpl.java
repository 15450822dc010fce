/*
 * Binds an UnFinishedVideoViewModel to the unfinished-downloads screen: the download list in a
 * RecyclerView, free-space text, a progress bar, and start-all and delete-all buttons. The
 * start-all button's label follows isDownload. Setters and observable callbacks set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * the bits, re-reads only the model values they cover and writes them to the views. The item list
 * and isDownload are the two observables, registered as local fields 0 and 1. The constructor ends
 * with invalidateAll so the first pass sets up the RecyclerView and writes every view.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.UnFinishedVideoViewModel;

public class UnFinishedVideoFragmentBindingImpl extends UnFinishedVideoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold the title view and the download-all layout, found by id. They carry
        // no bound expressions.
        sViewsWithIds.put(R.id.activity_reset_password_title, 6);
        sViewsWithIds.put(R.id.downloadalllayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    public UnFinishedVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 5 for tagged views with expressions, plus 6 and 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UnFinishedVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables tracked here, local field ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.velmemex.base.view.CustomTitleView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.downloadRecycler.setTag(null);
        // Views 0, 2, 4 and 5 have expressions but no public field, so the binding keeps its own
        // references: the root layout, the space text and the two buttons.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It is the only bit that re-applies the layout
                // manager and divider, and it is also part of every other mask.
                mDirtyFlags = 0x8L;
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
        if (BR.unFinishedVideoViewModel == variableId) {
            setUnFinishedVideoViewModel((UnFinishedVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnFinishedVideoViewModel(@Nullable UnFinishedVideoViewModel UnFinishedVideoViewModel) {
        this.mUnFinishedVideoViewModel = UnFinishedVideoViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read all model values and move both observable
            // registrations to the new model, or drop them when it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unFinishedVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the updateRegistration calls: 0 is observableList and 1 is isDownload.
        // Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUnFinishedVideoViewModelObservableList((ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeUnFinishedVideoViewModelIsDownload((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoViewModelObservableList(ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> UnFinishedVideoViewModelObservableList, int fieldId) {
        // Only a BR._all report marks bit 0x1, which makes the next pass hand the list to the
        // adapter again. The isDownload handler below does the same with bit 0x2, which rebuilds
        // the start-all label.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoViewModelIsDownload(ObservableBoolean UnFinishedVideoViewModelIsDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock. Changes arriving during the pass
            // therefore set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand unFinishedVideoViewModelStartAllCommand = null;
        com.velmemex.base.adapter.RvAdapter unFinishedVideoViewModelDownloadAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand unFinishedVideoViewModelDeleteAllCommand = null;
        // These are the values used when the model or a field is null: progress 0, null text,
        // adapter and commands, and the pause-all label because the isDownload value stays false.
        int unFinishedVideoViewModelProgress = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding unFinishedVideoViewModelItemBinding = null;
        java.lang.String unFinishedVideoViewModelSpaceSize = null;
        java.lang.String unFinishedVideoViewModelIsDownload2StartAllMboundView4AndroidStringCourseStartAllMboundView4AndroidStringCoursePauseAllJavaLangString = null;
        com.velmemex.home.viewmodel.UnFinishedVideoViewModel unFinishedVideoViewModel = mUnFinishedVideoViewModel;
        boolean unFinishedVideoViewModelIsDownloadGet = false;
        androidx.databinding.ObservableList unFinishedVideoViewModelObservableList = null;
        androidx.databinding.ObservableBoolean unFinishedVideoViewModelIsDownload = null;

        // 0xf covers bits 0 to 3. For example, an isDownload change sets only 0x2, so only the 0xe
        // branch runs and just the button label is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                // These four are plain fields, read together only when the model is set or
                // everything is invalidated. Changing them later inside the same model does not
                // reach the views.
                if (unFinishedVideoViewModel != null) {
                    // read unFinishedVideoViewModel.deleteAllCommand
                    unFinishedVideoViewModelDeleteAllCommand = unFinishedVideoViewModel.deleteAllCommand;
                    // read unFinishedVideoViewModel.progress
                    unFinishedVideoViewModelProgress = unFinishedVideoViewModel.progress;
                    // read unFinishedVideoViewModel.spaceSize
                    unFinishedVideoViewModelSpaceSize = unFinishedVideoViewModel.spaceSize;
                    // read unFinishedVideoViewModel.startAllCommand
                    unFinishedVideoViewModelStartAllCommand = unFinishedVideoViewModel.startAllCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (unFinishedVideoViewModel != null) {
                        // read unFinishedVideoViewModel.itemBinding
                        unFinishedVideoViewModelItemBinding = unFinishedVideoViewModel.itemBinding;
                        // read unFinishedVideoViewModel.downloadAdapter
                        unFinishedVideoViewModelDownloadAdapter = unFinishedVideoViewModel.downloadAdapter;
                        // read unFinishedVideoViewModel.observableList
                        unFinishedVideoViewModelObservableList = unFinishedVideoViewModel.observableList;
                    }
                    // Listener id 0 follows the current list; with a null model it is
                    // unregistered.
                    updateRegistration(0, unFinishedVideoViewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (unFinishedVideoViewModel != null) {
                        // read unFinishedVideoViewModel.isDownload
                        unFinishedVideoViewModelIsDownload = unFinishedVideoViewModel.isDownload;
                    }
                    updateRegistration(1, unFinishedVideoViewModelIsDownload);

                    if (unFinishedVideoViewModelIsDownload != null) {
                        // read unFinishedVideoViewModel.isDownload.get()
                        unFinishedVideoViewModelIsDownloadGet = unFinishedVideoViewModelIsDownload.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(unFinishedVideoViewModelIsDownloadGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read unFinishedVideoViewModel.isDownload ? @string/course_start_all : @string/course_pause_all
                    unFinishedVideoViewModelIsDownload2StartAllMboundView4AndroidStringCourseStartAllMboundView4AndroidStringCoursePauseAllJavaLangString = ((unFinishedVideoViewModelIsDownloadGet) ? (mboundView4.getResources().getString(R.string.course_start_all)) : (mboundView4.getResources().getString(R.string.course_pause_all)));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-refresh bit sets the linear layout manager and the vertical divider.
            // They are applied on the first pass and again only after invalidateAll, not when the
            // model is swapped.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.downloadRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.downloadRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Item binding, list and adapter all come from the same model. No item ids or view
            // holder factory are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecycler, unFinishedVideoViewModelItemBinding, unFinishedVideoViewModelObservableList, unFinishedVideoViewModelDownloadAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unFinishedVideoViewModelSpaceSize);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, unFinishedVideoViewModelStartAllCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, unFinishedVideoViewModelDeleteAllCommand, false);
            // ProgressBar keeps the value within its own range. The model's progress is an int
            // field, read only when bit 0x4 or 0x8 is set.
            this.progress.setProgress(unFinishedVideoViewModelProgress);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The label and the click command on the same button depend on different bits, so each
            // is written in its own guarded block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, unFinishedVideoViewModelIsDownload2StartAllMboundView4AndroidStringCourseStartAllMboundView4AndroidStringCoursePauseAllJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unFinishedVideoViewModel.observableList
        flag 1 (0x2L): unFinishedVideoViewModel.isDownload
        flag 2 (0x4L): unFinishedVideoViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): unFinishedVideoViewModel.isDownload ? @string/course_start_all : @string/course_pause_all
        flag 5 (0x20L): unFinishedVideoViewModel.isDownload ? @string/course_start_all : @string/course_pause_all
    flag mapping end*/
}
