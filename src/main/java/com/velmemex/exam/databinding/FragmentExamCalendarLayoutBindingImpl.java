/*
 * Keeps the exam calendar layout in step with its ExamCalendarViewModel. Setting the model or any
 * watched observable sets a bit in mDirtyFlags and requests a rebind, and executeBindings later
 * takes and clears those bits and recomputes only the views whose masks intersect them. The
 * model's requestType picks which of two calendar lists feeds the RecyclerView, and noDataVisible
 * swaps that list with an empty-state layout. The list's layout manager and divider are applied
 * only after invalidateAll. Each updateRegistration slot from 0 to 4 maps through onFieldChange to
 * the flag bit of the same number.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentExamCalendarLayoutBindingImpl extends FragmentExamCalendarLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the two view ids to binding slots 3 and 4; slots 0 to 2 are the tagged views that the
    // bindings drive.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_exam_calendar_tab_layout, 3);
    sViewsWithIds.put(R.id.calendar_fresh, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public FragmentExamCalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 5 entries, one per slot index from 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentExamCalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 passed here is the number of observable registration slots, matching the five cases in
    // onFieldChange.
    super(bindingComponent, root, 5
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Tags the root so bind and getBinding can find this binding from the view.
    setRootTag(root);
    // Schedules the first full bind; the field's all-ones start value is replaced by the single
    // invalidate bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 lies inside every mask tested in executeBindings (0x7f, 0x62, 0x7d and 0x40
        // itself), so all views are recomputed and the layout manager and divider are set again.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings still has work; this layout has no included
        // bindings to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id, so the caller can tell this layout has no such
    // variable; a value of the wrong type fails the cast with ClassCastException.
    if (BR.calendarVM == variableId) {
      setCalendarVM((com.velmemex.exam.viewModel.ExamCalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCalendarVM(@Nullable com.velmemex.exam.viewModel.ExamCalendarViewModel CalendarVM) {
    this.mCalendarVM = CalendarVM;
    synchronized(this) {
      // Bit 0x20 falls inside both 0x62 and 0x7d, so a new model redoes visibility and the adapter
      // but not the 0x40-only layout-manager step.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.calendarVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number comes from the updateRegistration call that attached the observable; a true
    // return tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeCalendarVMRequestTypeInt1CalendarVMRelatedToMeCalendarCalendarVMAllCalendar((androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamCalendarItemViewModel>) object, fieldId);
      case 1 :
        return onChangeCalendarVMNoDataVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeCalendarVMRelatedToMeCalendar((androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamCalendarItemViewModel>) object, fieldId);
      case 3 :
        return onChangeCalendarVMRequestType((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeCalendarVMAllCalendar((androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamCalendarItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCalendarVMRequestTypeInt1CalendarVMRelatedToMeCalendarCalendarVMAllCalendar(androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamCalendarItemViewModel> CalendarVMRequestTypeInt1CalendarVMRelatedToMeCalendarCalendarVMAllCalendar, int fieldId) {
    // Only whole-object notifications (BR._all) count; the bit set equals 1 shifted by the slot
    // number, here 0x1 for slot 0.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCalendarVMNoDataVisible(androidx.databinding.ObservableBoolean CalendarVMNoDataVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCalendarVMRelatedToMeCalendar(androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamCalendarItemViewModel> CalendarVMRelatedToMeCalendar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCalendarVMRequestType(androidx.databinding.ObservableInt CalendarVMRequestType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCalendarVMAllCalendar(androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamCalendarItemViewModel> CalendarVMAllCalendar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velmemex.exam.viewModel.ExamCalendarViewModel calendarVM = mCalendarVM;
    androidx.databinding.ObservableBoolean calendarVMNoDataVisible = null;
    androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamCalendarItemViewModel> calendarVMRelatedToMeCalendar = null;
    androidx.databinding.ObservableInt calendarVMRequestType = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxCalendarVMNoDataVisible = false;
    androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamCalendarItemViewModel> calendarVMAllCalendar = null;
    int calendarVMRequestTypeInt1 = 0;
    int calendarVMNoDataVisibleViewGONEViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxCalendarVMNoDataVisibleViewVISIBLEViewGONE = 0;
    me.tatarka.bindingcollectionadapter2.ItemBinding calendarVMItemBinding = null;
    androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ExamCalendarItemViewModel> calendarVMRelatedToMeCalendarMineCalendarCalendarVMAllCalendar = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxCalendarVMRequestTypeInt1 = false;

    // 0x7f covers bits 0 to 6, every watched source; the higher bits are only set locally during
    // this pass.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x62 means invalidate, a new model, or a noDataVisible change.
      if ((dirtyFlags & 0x62L) != 0) {

        if (calendarVM != null) {
          // read calendarVM.noDataVisible
          calendarVMNoDataVisible = calendarVM.noDataVisible;
        }
        // Re-registering slot 1 moves the listener from an old noDataVisible to the current one,
        // or to none when it is null.
        updateRegistration(1, calendarVMNoDataVisible);

        if (calendarVMNoDataVisible != null) {
          // read calendarVM.noDataVisible.get()
          androidxDatabindingViewDataBindingSafeUnboxCalendarVMNoDataVisible = calendarVMNoDataVisible.get();
        }

        // Records in the local flags which branch of the two noDataVisible ternaries below is
        // taken: 0x400 and 0x1000 for true, 0x200 and 0x800 for false.
        if((dirtyFlags & 0x62L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxCalendarVMNoDataVisible) {
                  dirtyFlags |= 0x400L;
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x800L;
          }
        }
          // True hides the RecyclerView and shows the empty-state layout, and false does the
          // opposite; with no model or no noDataVisible the value stays false, so the list shows.
          calendarVMNoDataVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCalendarVMNoDataVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
          androidxDatabindingViewDataBindingSafeUnboxCalendarVMNoDataVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCalendarVMNoDataVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      // 0x7d is every source but noDataVisible: invalidate, the model, requestType, either
      // calendar list, or the chosen list.
      if ((dirtyFlags & 0x7dL) != 0) {
        if (calendarVM != null) {
          // read calendarVM.requestType
          calendarVMRequestType = calendarVM.requestType;
          // read calendarVM.itemBinding
          calendarVMItemBinding = calendarVM.itemBinding;
        }
        updateRegistration(3, calendarVMRequestType);


        if (calendarVMRequestType != null) {
          // read calendarVM.requestType.get()
          calendarVMRequestTypeInt1 = calendarVMRequestType.get();
        }


        // Only exactly 1 selects relatedToMeCalendar; any other value, including the 0 left when
        // the model or requestType is null, selects allCalendar.
        androidxDatabindingViewDataBindingSafeUnboxCalendarVMRequestTypeInt1 = (calendarVMRequestTypeInt1) == (1);
        // Bit 0x100 marks the related-to-me branch and 0x80 the all-calendar branch, so only the
        // list that will be shown is read and registered below.
        if((dirtyFlags & 0x7dL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxCalendarVMRequestTypeInt1) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
      }

        if ((dirtyFlags & 0x100L) != 0) {
          if (calendarVM != null) {
            // read calendarVM.relatedToMeCalendar
            calendarVMRelatedToMeCalendar = calendarVM.relatedToMeCalendar;
          }
          // Slot 2 watches relatedToMeCalendar; for example, requestType 1 registers it here and
          // leaves allCalendar unread.
          updateRegistration(2, calendarVMRelatedToMeCalendar);
        }
        if ((dirtyFlags & 0x80L) != 0) {
          if (calendarVM != null) {
            // read calendarVM.allCalendar
            calendarVMAllCalendar = calendarVM.allCalendar;
          }
          // Slot 4 watches allCalendar, which is read only when requestType is not 1.
          updateRegistration(4, calendarVMAllCalendar);
        }

        if ((dirtyFlags & 0x7dL) != 0) {
          // read CalendarVM.requestType==1 ? CalendarVM.relatedToMeCalendar : CalendarVM.allCalendar
          calendarVMRelatedToMeCalendarMineCalendarCalendarVMAllCalendar = ((androidxDatabindingViewDataBindingSafeUnboxCalendarVMRequestTypeInt1) ? (calendarVMRelatedToMeCalendar) : (calendarVMAllCalendar));
          // Slot 0 watches whichever list was chosen, so a change to the shown list sets bit 0x1,
          // which is inside 0x7d, and refreshes the adapter.
          updateRegistration(0, calendarVMRelatedToMeCalendarMineCalendarCalendarVMAllCalendar);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x62L) != 0) {
      // mboundView1 is the list and mboundView2 the empty-state layout; both come from the same
      // boolean, so they always get opposite visibilities.
      this.mboundView1.setVisibility(calendarVMNoDataVisibleViewGONEViewVISIBLE);
      this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCalendarVMNoDataVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Runs only on invalidateAll, giving the list a vertical LinearLayoutManager and vertical
      // divider lines.
      BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
      ViewAdapter.setLineManager(this.mboundView1, LineManagers.vertical());
    }
    if ((dirtyFlags & 0x7dL) != 0) {
      // Passes null for the adapter, item ids and view-holder factory, so the library defaults are
      // used; with a null model both the item binding and the list are null.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView1, calendarVMItemBinding, calendarVMRelatedToMeCalendarMineCalendarCalendarVMAllCalendar,
          (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
          (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): CalendarVM.requestType==1 ? CalendarVM.relatedToMeCalendar : CalendarVM.allCalendar
      flag 1 (0x2L): CalendarVM.noDataVisible
      flag 2 (0x4L): CalendarVM.relatedToMeCalendar
      flag 3 (0x8L): CalendarVM.requestType
      flag 4 (0x10L): CalendarVM.allCalendar
      flag 5 (0x20L): CalendarVM
      flag 6 (0x40L): null
      flag 7 (0x80L): CalendarVM.requestType==1 ? CalendarVM.relatedToMeCalendar : CalendarVM.allCalendar
      flag 8 (0x100L): CalendarVM.requestType==1 ? CalendarVM.relatedToMeCalendar : CalendarVM.allCalendar
      flag 9 (0x200L): CalendarVM.noDataVisible ? View.GONE : View.VISIBLE
      flag 10 (0x400L): CalendarVM.noDataVisible ? View.GONE : View.VISIBLE
      flag 11 (0x800L): CalendarVM.noDataVisible ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): CalendarVM.noDataVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
