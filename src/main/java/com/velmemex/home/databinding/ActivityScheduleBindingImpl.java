/*
 * Binds the schedule screen's layout to a ScheduleViewModel: the year text, a horizontal month
 * strip and a one-column course list. Setting the model, or a change in one of its three
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose mask includes a set bit. The
 * constructor maps the views, clears their tags and calls invalidateAll, so the first pass sets
 * the layout managers and binds everything. The bits are 0x1 items, 0x2 year, 0x4 courseList, 0x8
 * the model itself and 0x10 full invalidation.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;

public class ActivityScheduleBindingImpl extends ActivityScheduleBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have a plain id and no binding expression go to array slots 4 to 6, after the
        // bound views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 4);
        sViewsWithIds.put(R.id.current_day, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
    }
    /**
     * This is the root LinearLayout in slot 0; it has no expression of its own and is kept only so
     * its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array, one slot for each view the
        // layout marks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching registration ids 0 to 2 in
        // executeBindings. Each cast relies on the view in that slot having that type in the
        // layout.
        super(bindingComponent, root, 3
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tag that was used to find this view while mapping.
        this.calendarYearTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthView.setTag(null);
        this.myCourseList.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so at construction the all-ones start value of mDirtyFlags
        // is narrowed to 0x10. Because 0x10 lies inside every mask tested in executeBindings, the
        // first pass binds every view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the scheduleVM id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.scheduleVM == variableId) {
            setScheduleVM((com.velmemex.home.viewmodel.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleVM(@Nullable com.velmemex.home.viewmodel.ScheduleViewModel ScheduleVM) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model. A null model is allowed and clears all three bound views.
        this.mScheduleVM = ScheduleVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scheduleVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is items, 1 is year and 2 is
        // courseList.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleVMItems((androidx.databinding.ObservableList<com.velmemex.home.viewmodel.MonthViewItemViewModel>) object, fieldId);
            case 1 :
                return onChangeScheduleVMYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeScheduleVMCourseList((androidx.databinding.ObservableArrayList<com.velmemex.home.viewmodel.ScheduleCourseListViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleVMItems(androidx.databinding.ObservableList<com.velmemex.home.viewmodel.MonthViewItemViewModel> ScheduleVMItems, int fieldId) {
        // Only a change reported as BR._all marks the bit. Any other field id returns false, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleVMYear(androidx.databinding.ObservableField<java.lang.String> ScheduleVMYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleVMCourseList(androidx.databinding.ObservableArrayList<com.velmemex.home.viewmodel.ScheduleCourseListViewModel> ScheduleVMCourseList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleVMYearJavaLangStringGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.home.viewmodel.ScheduleCourseListViewModel> scheduleVMCourseItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.home.viewmodel.MonthViewItemViewModel> scheduleVMItemBinding = null;
        androidx.databinding.ObservableArrayList<com.velmemex.home.viewmodel.ScheduleCourseListViewModel> scheduleVMCourseList = null;
        // The model is read once, so every section below works on the same instance.
        com.velmemex.home.viewmodel.ScheduleViewModel scheduleVM = mScheduleVM;
        androidx.databinding.ObservableList<com.velmemex.home.viewmodel.MonthViewItemViewModel> scheduleVMItems = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleVMYear = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 covers items, the model and full invalidation. For example, after
            // setScheduleVM alone the flags are 0x8, so this section and the month adapter below
            // both run. A year-only change (0x2) skips both.
            if ((dirtyFlags & 0x19L) != 0) {
                if (scheduleVM != null) {
                    // read scheduleVM.items
                    scheduleVMItems = scheduleVM.items;
                    // read scheduleVM.itemBinding
                    scheduleVMItemBinding = scheduleVM.itemBinding;
                }
                // Registering a null list drops any listener on the previous model's list, so the
                // old model can no longer mark this binding dirty.
                updateRegistration(0, scheduleVMItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (scheduleVM != null) {
                    // read scheduleVM.year
                    scheduleVMYear = scheduleVM.year;
                }
                updateRegistration(1, scheduleVMYear);

                // With a null model or a null year field the text stays null and the TextView is
                // cleared.
                if (scheduleVMYear != null) {
                    // read scheduleVM.year.get()
                    scheduleVMYearJavaLangStringGet = scheduleVMYear.get();
                }
            }
            // Mask 0x1c: a courseList change, a new model or full invalidation rebuilds the course
            // adapter from the current list and item binding.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (scheduleVM != null) {
                    // read scheduleVM.courseList
                    scheduleVMCourseList = scheduleVM.courseList;
                    // read scheduleVM.courseItemBinding
                    scheduleVMCourseItemBinding = scheduleVM.courseItemBinding;
                }
                updateRegistration(2, scheduleVMCourseList);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarYearTextView, scheduleVMYearJavaLangStringGet);
        }
        // Only full invalidation sets the layout managers, so a newly set model keeps the ones
        // applied on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            // The month strip uses a horizontal linear layout that is not reversed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.monthView, me.tatarka.bindingcollectionadapter2.LayoutManagers
            .linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
            androidx.databinding.ViewDataBinding.safeUnbox(false)));
            // The course list is laid out as a grid of one column.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.myCourseList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.monthView, scheduleVMItemBinding, scheduleVMItems, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.myCourseList, scheduleVMCourseItemBinding, scheduleVMCourseList, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleVM.items
        flag 1 (0x2L): scheduleVM.year
        flag 2 (0x4L): scheduleVM.courseList
        flag 3 (0x8L): scheduleVM
        flag 4 (0x10L): null
    flag mapping end*/
}
