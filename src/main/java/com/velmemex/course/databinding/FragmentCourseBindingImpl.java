/*
 * Keeps the course fragment's views in step with a CourseViewModel through one dirty-flag bitmask.
 * Setting the view model or any of its six observed fields sets a bit, and each set bit requests a
 * rebind; executeBindings then takes and clears the mask under a lock, re-reads only what the set
 * bits cover and pushes it into the views. Observers for the six fields sit in local slots 0 to 5,
 * and updateRegistration keeps each slot pointing at the current model's field. Bit 0x80 (full
 * rebind) and bit 0x40 (new view model) are part of every section mask, so either one refreshes
 * all dependent views.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.binding.BindingAdapter;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.adapter.CourseChapterAdapter;
import com.velmemex.course.adapter.CourseNameAdapter;
import com.velmemex.course.viewModel.CourseViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Concrete binding for the fragment_course layout; all view references come from the array built
 * by mapBindings, so the index used for each cast must match that layout's binding tags.
 */
public class FragmentCourseBindingImpl extends FragmentCourseBinding
{
    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to array slots 15 to 17 after the
     * tagged slots 0 to 14.
     */
    private static final SparseIntArray sViewsWithIds;
    // bits 0x1..0x20 mark the observed fields, 0x40 the view model, 0x80 a full rebind
    private long mDirtyFlags;
    /**
     * Root view without an id; it is only held here so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Id-less container whose visibility is the inverse of courseVisible.
     */
    private final RelativeLayout mboundView1;
    /**
     * Id-less container shown and hidden together with the other course views.
     */
    private final RelativeLayout mboundView12;
    /**
     * Id-less container shown only when chapterVisible is false.
     */
    private final RelativeLayout mboundView13;
    /**
     * Id-less container that follows courseVisible.
     */
    private final LinearLayout mboundView3;
    
    public FragmentCourseBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the view tree into an array of 18 views: tagged bound views fill 0 to
        // 14 and the sViewsWithIds entries fill 15 to 17.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, FragmentCourseBindingImpl.sIncludes, FragmentCourseBindingImpl.sViewsWithIds));
    }
    
    private FragmentCourseBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 6 is the count of observer slots, matching the ids 0 to 5 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, view, 6, (SmartRefreshLayout)array[2], (SmartRefreshLayout)array[8], (TextView)array[16], (TextView)array[4], (RoundLinearLayout)array[5], (ImageView)array[17], (CardView)array[9], (LinearLayout)array[15], (RecyclerView)array[14], (ImageView)array[6], (RecyclerView)array[7], (RoundImageView)array[10], (TextView)array[11]);
        // Marks everything dirty, but invalidateAll at the end replaces this with the full-rebind
        // bit alone.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find this view, leaving the tag free once
        // binding is set up.
        this.allRefresh.setTag((Object)null);
        this.courseFresh.setTag((Object)null);
        this.courseName.setTag((Object)null);
        this.courseSelectBtn.setTag((Object)null);
        this.introduceLayout.setTag((Object)null);
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        (this.mboundView1 = (RelativeLayout)array[1]).setTag((Object)null);
        (this.mboundView12 = (RelativeLayout)array[12]).setTag((Object)null);
        (this.mboundView13 = (RelativeLayout)array[13]).setTag((Object)null);
        (this.mboundView3 = (LinearLayout)array[3]).setTag((Object)null);
        this.moreChapterRecycler.setTag((Object)null);
        this.moreCourseIcon.setTag((Object)null);
        this.moreCourseRecycler.setTag((Object)null);
        this.teacherIcon.setTag((Object)null);
        this.teacherName.setTag((Object)null);
        // Links this binding to the root view so a later bind call on the same view can find it.
        this.setRootTag(view);
        // Schedules the first executeBindings pass, so views show model values before any field
        // changes.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, which every mask in executeBindings contains, so the next pass
            // re-applies all views, including the RecyclerView layout managers.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a model swap, a field change or a full rebind, counts as
            // pending.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        // Only the courseViewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.courseViewModel == n) {
            this.setCourseViewModel((CourseViewModel)o);
        }
        else {
            final boolean b2 = false;
            return b2;
        }
        return b;
    }
    
    @Override
    public void setCourseViewModel(final CourseViewModel mCourseViewModel) {
        // Stored before the flag is set, so the pass triggered below reads the new model.
        this.mCourseViewModel = mCourseViewModel;
        synchronized (this) {
            // 0x40 is part of every section mask except the layout-manager block, so swapping
            // models re-reads all fields and moves every observer slot to the new model.
            this.mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that the bindable courseViewModel property changed.
        this.notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot id given to updateRegistration: 0 courseVisible, 1 chapterVisible, 2
        // observableNameList, 3 teacherHead, 4 observableCapterList, 5 teacherName. Returning true
        // requests a rebind; unknown slots return false.
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                return this.onChangeCourseViewModelTeacherName((ObservableField<String>)o, n2);
            }
            case 4: {
                return this.onChangeCourseViewModelObservableCapterList((ObservableList<MultiItemViewModel>)o, n2);
            }
            case 3: {
                return this.onChangeCourseViewModelTeacherHead((ObservableField<String>)o, n2);
            }
            case 2: {
                return this.onChangeCourseViewModelObservableNameList((ObservableList<ItemViewModel>)o, n2);
            }
            case 1: {
                return this.onChangeCourseViewModelChapterVisible((ObservableBoolean)o, n2);
            }
            case 0: {
                return this.onChangeCourseViewModelCourseVisible((ObservableBoolean)o, n2);
            }
        }
    }
    
    private boolean onChangeCourseViewModelCourseVisible(final ObservableBoolean observableBoolean, final int n) {
        // Only a BR._all notification sets the bit; any other property id returns false, so no
        // rebind is requested.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeCourseViewModelChapterVisible(final ObservableBoolean observableBoolean, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Every list change sets one bit, so the whole adapter call for that RecyclerView is redone
     * rather than a partial update.
     */
    private boolean onChangeCourseViewModelObservableNameList(final ObservableList<ItemViewModel> list, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeCourseViewModelTeacherHead(final ObservableField<String> observableField, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x10 drives both the chapter adapter read and its setAdapter call.
     */
    private boolean onChangeCourseViewModelObservableCapterList(final ObservableList<MultiItemViewModel> list, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeCourseViewModelTeacherName(final ObservableField<String> observableField, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means any change that arrives during
            // this pass sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CourseViewModel mCourseViewModel = this.mCourseViewModel;
        int visibleWhenCourse;
        int hiddenWhenChapter;
        BindingCommand courseDetailCommand;
        BindingCommand moreCourseCommand;
        ObservableList observableNameList;
        ObservableList observableCapterList;
        ItemBinding itemNameBinding;
        ItemBinding itemCapterBinding;
        CourseChapterAdapter capterAdapter;
        int visibleWhenChapter;
        String teacherNameText;
        String teacherHeadUrl;
        int hiddenWhenCourse;
        CourseNameAdapter nameAdapter;
        // 0xFF covers bits 0 to 7; if none is set, every value falls to the defaults in the else
        // branch.
        if ((mDirtyFlags & 0xFFL) != 0x0L) {
            // 8 is View.GONE and 0 is View.VISIBLE; the chapter list stays hidden unless
            // chapterVisible reads true below.
            visibleWhenChapter = 8;
            // 0xC1 is the courseVisible bit 0x1 plus the model and full-rebind bits.
            final long courseVisibleDirty = mDirtyFlags & 0xC1L;
            if (courseVisibleDirty != 0x0L) {
                ObservableBoolean observableBoolean;
                if (mCourseViewModel != null) {
                    observableBoolean = mCourseViewModel.courseVisible;
                }
                else {
                    observableBoolean = null;
                }
                // Moves slot 0 to the current field; a null field leaves the slot with nothing to
                // observe.
                this.updateRegistration(0, observableBoolean);
                boolean value;
                if (observableBoolean != null) {
                    value = observableBoolean.get();
                }
                else {
                    // A missing model or field is treated as false, which hides the course views.
                    value = false;
                }
                if (courseVisibleDirty != 0x0L) {
                    long flags;
                    long extraFlags;
                    if (value) {
                        flags = mDirtyFlags | 0x2000L;
                        extraFlags = 32768L;
                    }
                    else {
                        flags = mDirtyFlags | 0x1000L;
                        extraFlags = 16384L;
                    }
                    mDirtyFlags = flags | extraFlags;
                }
                // Example: courseVisible true gives hiddenWhenCourse 8 and visibleWhenCourse 0;
                // false swaps them, so mboundView1 always shows when the course views are gone.
                if (value) {
                    hiddenWhenCourse = 8;
                }
                else {
                    hiddenWhenCourse = 0;
                }
                if (value) {
                    visibleWhenCourse = 0;
                }
                else {
                    visibleWhenCourse = 8;
                }
            }
            else {
                // These defaults are never applied, because the visibility block below tests the
                // same 0xC1 mask.
                visibleWhenCourse = 0;
                hiddenWhenCourse = 0;
            }
            // 0xD0 is the chapter-list bit 0x10 plus the model bits; the adapter, item binding and
            // list are read together so setAdapter gets a matching set.
            if ((mDirtyFlags & 0xD0L) != 0x0L) {
                if (mCourseViewModel != null) {
                    capterAdapter = mCourseViewModel.capterAdapter;
                    itemCapterBinding = mCourseViewModel.itemCapterBinding;
                    observableCapterList = mCourseViewModel.observableCapterList;
                }
                else {
                    observableCapterList = null;
                    itemCapterBinding = null;
                    capterAdapter = null;
                }
                // Observing the list in slot 4 makes later adds and removes set 0x10.
                this.updateRegistration(4, observableCapterList);
            }
            else {
                observableCapterList = null;
                itemCapterBinding = null;
                capterAdapter = null;
            }
            // 0xC2 is the chapterVisible bit 0x2 plus the model bits.
            final long chapterVisibleDirty = mDirtyFlags & 0xC2L;
            if (chapterVisibleDirty != 0x0L) {
                ObservableBoolean observableBoolean2;
                if (mCourseViewModel != null) {
                    observableBoolean2 = mCourseViewModel.chapterVisible;
                }
                else {
                    observableBoolean2 = null;
                }
                this.updateRegistration(1, observableBoolean2);
                boolean value2;
                if (observableBoolean2 != null) {
                    value2 = observableBoolean2.get();
                }
                else {
                    value2 = false;
                }
                if (chapterVisibleDirty != 0x0L) {
                    long flags2;
                    long extraFlags2;
                    if (value2) {
                        flags2 = mDirtyFlags | 0x200L;
                        extraFlags2 = 2048L;
                    }
                    else {
                        flags2 = mDirtyFlags | 0x100L;
                        extraFlags2 = 1024L;
                    }
                    mDirtyFlags = flags2 | extraFlags2;
                }
                // Example: chapterVisible true gives hiddenWhenChapter 8 and visibleWhenChapter 0;
                // false gives 0 and leaves visibleWhenChapter at 8, so exactly one of mboundView13
                // and the chapter list shows.
                hiddenWhenChapter = value2 ? 8 : 0;
                if (value2) {
                    visibleWhenChapter = 0;
                }
            }
            else {
                hiddenWhenChapter = 0;
                visibleWhenChapter = 0;
            }
            // The click commands are plain fields with no observer, so they are re-read only on a
            // model swap or a full rebind.
            if ((mDirtyFlags & 0xC0L) != 0x0L && mCourseViewModel != null) {
                courseDetailCommand = mCourseViewModel.courseDetailCommand;
                moreCourseCommand = mCourseViewModel.moreCourseCommand;
            }
            else {
                courseDetailCommand = null;
                moreCourseCommand = null;
            }
            // 0xC4 is the name-list bit 0x4 plus the model bits; slot 2 then tracks that list.
            if ((mDirtyFlags & 0xC4L) != 0x0L) {
                if (mCourseViewModel != null) {
                    observableNameList = mCourseViewModel.observableNameList;
                    itemNameBinding = mCourseViewModel.itemNameBinding;
                    nameAdapter = mCourseViewModel.nameAdapter;
                }
                else {
                    nameAdapter = null;
                    observableNameList = null;
                    itemNameBinding = null;
                }
                this.updateRegistration(2, observableNameList);
            }
            else {
                nameAdapter = null;
                observableNameList = null;
                itemNameBinding = null;
            }
            // 0xC8 is the teacherHead bit 0x8 plus the model bits.
            if ((mDirtyFlags & 0xC8L) != 0x0L) {
                ObservableField<String> observableField;
                if (mCourseViewModel != null) {
                    observableField = mCourseViewModel.teacherHead;
                }
                else {
                    observableField = null;
                }
                this.updateRegistration(3, observableField);
                if (observableField != null) {
                    teacherHeadUrl = observableField.get();
                }
                else {
                    teacherHeadUrl = null;
                }
            }
            else {
                teacherHeadUrl = null;
            }
            // 0xE0 is the teacherName bit 0x20 plus the model bits.
            if ((mDirtyFlags & 0xE0L) != 0x0L) {
                ObservableField<String> observableField2;
                if (mCourseViewModel != null) {
                    observableField2 = mCourseViewModel.teacherName;
                }
                else {
                    observableField2 = null;
                }
                this.updateRegistration(5, observableField2);
                if (observableField2 != null) {
                    teacherNameText = observableField2.get();
                }
                else {
                    teacherNameText = null;
                }
            }
            else {
                teacherNameText = null;
            }
        }
        else {
            teacherHeadUrl = null;
            hiddenWhenCourse = 0;
            itemNameBinding = null;
            visibleWhenCourse = 0;
            nameAdapter = null;
            visibleWhenChapter = 0;
            hiddenWhenChapter = 0;
            observableNameList = null;
            teacherNameText = null;
            courseDetailCommand = null;
            moreCourseCommand = null;
            itemCapterBinding = null;
            observableCapterList = null;
            capterAdapter = null;
        }
        final long teacherHeadDirty = mDirtyFlags & 0xC8L;
        // The placeholder resource is looked up only when the image will actually be set below.
        final int teacherHeadPlaceholder = (teacherHeadDirty != 0x0L) ? com.velmemex.res.R.mipmap.course_teacher_head : 0;
        // Applies the course-visibility pair: four views follow visibleWhenCourse and mboundView1
        // takes the opposite value.
        if ((mDirtyFlags & 0xC1L) != 0x0L) {
            this.courseFresh.setVisibility(visibleWhenCourse);
            this.introduceLayout.setVisibility(visibleWhenCourse);
            this.mboundView1.setVisibility(hiddenWhenCourse);
            this.mboundView12.setVisibility(visibleWhenCourse);
            this.mboundView3.setVisibility(visibleWhenCourse);
        }
        if ((mDirtyFlags & 0xE0L) != 0x0L) {
            // Both views receive the teacherName field's string, so both refresh together on bit
            // 0x20.
            BindingAdapter.setBoldMediumStyle(this.courseName, teacherNameText);
            TextViewBindingAdapter.setText(this.teacherName, teacherNameText);
        }
        if ((mDirtyFlags & 0xC0L) != 0x0L) {
            // courseSelectBtn and moreCourseIcon share moreCourseCommand; with no model, all three
            // views get a null command.
            ViewAdapter.onClickCommand(this.courseSelectBtn, moreCourseCommand, false);
            ViewAdapter.onClickCommand(this.introduceLayout, courseDetailCommand, false);
            ViewAdapter.onClickCommand(this.moreCourseIcon, moreCourseCommand, false);
        }
        if ((mDirtyFlags & 0xC2L) != 0x0L) {
            this.mboundView13.setVisibility(hiddenWhenChapter);
            this.moreChapterRecycler.setVisibility(visibleWhenChapter);
        }
        // Only a full rebind sets these: a vertical list with vertical lines for chapters, and a
        // horizontal (orientation 0, not reversed) list with horizontal lines for course names. A
        // model swap leaves them as they are.
        if ((mDirtyFlags & 0x80L) != 0x0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, LineManagers.vertical());
            BindingRecyclerViewAdapters.setLayoutManager(this.moreCourseRecycler, LayoutManagers.linear(0, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreCourseRecycler, LineManagers.horizontal());
        }
        if ((mDirtyFlags & 0xD0L) != 0x0L) {
            // Item ids and the view-holder factory are passed as null; only the item binding, list
            // and adapter come from the model.
            BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, itemCapterBinding, observableCapterList, capterAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((mDirtyFlags & 0xC4L) != 0x0L) {
            BindingRecyclerViewAdapters.setAdapter(this.moreCourseRecycler, itemNameBinding, observableNameList, nameAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if (teacherHeadDirty != 0x0L) {
            // teacherHeadUrl may be null when the model or field is missing; the
            // course_teacher_head mipmap is passed along as the placeholder.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.teacherIcon, teacherHeadUrl, teacherHeadPlaceholder);
        }
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_course_name, 15);
        FragmentCourseBindingImpl.sViewsWithIds.put(R.id.course_introduce_title, 16);
        FragmentCourseBindingImpl.sViewsWithIds.put(R.id.goto_more, 17);
    }
}
