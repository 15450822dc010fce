/*
 * Binds a CourseDownloadViewModel to the download screen, which has a root RelativeLayout, two
 * buttons and a chapter RecyclerView. A new view model, or a change in its isDownloadAll or
 * observableChapterList observable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and reapplies only the view
 * properties tied to them. The bits are 0x1 for isDownloadAll, 0x2 for the chapter list, 0x4 for
 * the view model and 0x8 for a full invalidation. updateRegistration keeps listeners on the
 * current observables, so later changes come back through onFieldChange.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class CourseDownloadActivityBindingImpl extends CourseDownloadActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps download_all_layout to slot 4 of the bindings array, so mapBindings places that view at
     * index 4, where the constructor casts it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_all_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CourseDownloadActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array indexed 0 to 4, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseDownloadActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of watched observables, with isDownloadAll as id 0 and the chapter list
        // as id 1, matching the cases in onFieldChange. Slots 4 and 1 become the base class's
        // layout and recycler fields.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.moreChapterRecycler.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because the masks 0xc, 0xd, 0xe and 0x8 tested in
                // executeBindings all contain it, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value before the first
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
        // Only the courseDownloadViewModel id is accepted; any other id returns false to report
        // that this layout has no such variable.
        if (BR.courseDownloadViewModel == variableId) {
            setCourseDownloadViewModel((com.velmemex.course.viewModel.CourseDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDownloadViewModel(@Nullable com.velmemex.course.viewModel.CourseDownloadViewModel CourseDownloadViewModel) {
        this.mCourseDownloadViewModel = CourseDownloadViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xc, 0xd and 0xe, so a new view model refreshes the click
            // commands, the button text and the adapter, but not the layout manager, which is
            // gated on 0x8 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseDownloadViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; any other id is ignored and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseDownloadViewModelIsDownloadAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCourseDownloadViewModelObservableChapterList((androidx.databinding.ObservableList<com.velmemex.course.viewModel.DownloadItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseDownloadViewModelIsDownloadAll(androidx.databinding.ObservableBoolean CourseDownloadViewModelIsDownloadAll, int fieldId) {
        // Only a BR._all notification marks the flag; other field ids return false and request
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseDownloadViewModelObservableChapterList(androidx.databinding.ObservableList<com.velmemex.course.viewModel.DownloadItemViewModel> CourseDownloadViewModelObservableChapterList, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseDownloadViewModelDownloadAllViewIsDownloadAllTextCourseDownloadDownloadAllCourseDownloadPauseAll = 0;
        BindingCommand courseDownloadViewModelCancelCommand = null;
        boolean courseDownloadViewModelIsDownloadAllGet = false;
        androidx.databinding.ObservableList<com.velmemex.course.viewModel.DownloadItemViewModel> courseDownloadViewModelObservableChapterList = null;
        BindingCommand courseDownloadViewModelDownloadAllCommand = null;
        com.velmemex.course.viewModel.CourseDownloadViewModel courseDownloadViewModel = mCourseDownloadViewModel;
        OnItemBindClass<com.velmemex.course.viewModel.DownloadItemViewModel> courseDownloadViewModelItemBinding = null;
        androidx.databinding.ObservableBoolean courseDownloadViewModelIsDownloadAll = null;
        com.velmemex.course.adapter.CourseDownloadAdapter courseDownloadViewModelChapterAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is 0x2, 0x4 and 0x8: the list changed, the view model was replaced, or all was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (courseDownloadViewModel != null) {
                        // read courseDownloadViewModel.chapterAdapter
                        courseDownloadViewModelChapterAdapter = courseDownloadViewModel.chapterAdapter;
                        // read courseDownloadViewModel.observableChapterList
                        courseDownloadViewModelObservableChapterList = courseDownloadViewModel.observableChapterList;
                        // read courseDownloadViewModel.itemBinding
                        courseDownloadViewModelItemBinding = courseDownloadViewModel.itemBinding;
                    }
            // Moves listener 1 to the current list, so a null view model leaves no list
            // registered.
            updateRegistration(1, courseDownloadViewModelObservableChapterList);
            }
            // 0xd is 0x1, 0x4 and 0x8, which covers every case where the button text may differ.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (courseDownloadViewModel != null) {
                        // read courseDownloadViewModel.isDownloadAll
                        courseDownloadViewModelIsDownloadAll = courseDownloadViewModel.isDownloadAll;
                    }
            updateRegistration(0, courseDownloadViewModelIsDownloadAll);


                // With a null view model or field, the flag stays false and the button shows the
                // download-all string. With isDownloadAll true, it shows the pause-all string.
                if (courseDownloadViewModelIsDownloadAll != null) {
                    // read courseDownloadViewModel.isDownloadAll.get()
                    courseDownloadViewModelIsDownloadAllGet = courseDownloadViewModelIsDownloadAll.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(courseDownloadViewModelIsDownloadAllGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read courseDownloadViewModelIsDownloadAllGet ? @string/course_pause_all : @string/course_download_all
                    courseDownloadViewModelDownloadAllViewIsDownloadAllTextCourseDownloadDownloadAllCourseDownloadPauseAll = ((courseDownloadViewModelIsDownloadAllGet) ? (com.velmemex.res.R.string.course_pause_all) : (com.velmemex.res.R.string.course_download_all));
            }
            // 0xc is 0x4 and 0x8, because the commands are plain fields that only change with the
            // view model.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (courseDownloadViewModel != null) {
                        // read courseDownloadViewModel.downloadAllCommand
                        courseDownloadViewModelDownloadAllCommand = courseDownloadViewModel.downloadAllCommand;
                        // read courseDownloadViewModel.cancelCommand
                        courseDownloadViewModelCancelCommand = courseDownloadViewModel.cancelCommand;
                    }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The root and the third button both run cancelCommand, while the second button runs
            // downloadAllCommand.
            ViewAdapter.onClickCommand(this.mboundView0, courseDownloadViewModelCancelCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, courseDownloadViewModelDownloadAllCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, courseDownloadViewModelCancelCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is a string resource id, so the int overload of setText resolves it.
            this.mboundView2.setText(courseDownloadViewModelDownloadAllViewIsDownloadAllTextCourseDownloadDownloadAllCourseDownloadPauseAll);
        }
        // The layout manager and the vertical line manager depend on nothing in the view model, so
        // they are set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, LineManagers.vertical());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Rebinds the recycler with the view model's item binding, list and adapter, and
            // passes nulls when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, BindingCollectionAdapters.toItemBinding(courseDownloadViewModelItemBinding), courseDownloadViewModelObservableChapterList, courseDownloadViewModelChapterAdapter, null, null);
        }
    }
}
