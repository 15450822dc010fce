/*
 * Keeps the test-or-mock paper layout in step with its TestOrMockPaperViewModel using bits in
 * mDirtyFlags. The model setter, three watched observables and invalidateAll each set one bit, and
 * executeBindings clears them and redoes only the views whose masks they touch. The model's items
 * fill a one-column grid, and observableNameList fills a horizontal course-name strip through the
 * model's own nameAdapter. The int noDataVisible is applied straight as a visibility. Layout
 * managers and the divider are set only when the invalidate bit is present.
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

public class FragmentTestOrMockPaperBindingImpl extends FragmentTestOrMockPaperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids for slots 4 and 5; slots 0 to 3 are tagged views, among them moreCourseRecycler at slot
    // 1.
    sViewsWithIds.put(R.id.custom_title, 4);
    sViewsWithIds.put(R.id.fragment_test_or_mock_refresh_layout, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;
  @NonNull
  private final android.widget.RelativeLayout mboundView3;

  public FragmentTestOrMockPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 entries, one for each slot index from 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentTestOrMockPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 registration slots: noDataVisible, items and observableNameList.
    super(bindingComponent, root, 3
        , (com.velmemex.base.view.CustomTitleView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    // moreCourseRecycler is a bound view too, so its binding tag is cleared like the private ones.
    this.moreCourseRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies inside every mask tested in executeBindings, so everything is recomputed,
        // including the layout managers.
        mDirtyFlags = 0x10L;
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
    // Any other id returns false; a value of the wrong type fails the cast.
    if (BR.paperListViewModel == variableId) {
      setPaperListViewModel((com.velmemex.exam.viewModel.TestOrMockPaperViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPaperListViewModel(@Nullable com.velmemex.exam.viewModel.TestOrMockPaperViewModel PaperListViewModel) {
    this.mPaperListViewModel = PaperListViewModel;
    synchronized(this) {
      // 0x8 lies in 0x1c, 0x19 and 0x1a, so a new model refreshes both adapters and the
      // empty-state visibility, but not the 0x10 layout-manager step.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.paperListViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls (0 noDataVisible, 1 items, 2 observableNameList); a
    // true return schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePaperListViewModelNoDataVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangePaperListViewModelItems((androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel>) object, fieldId);
      case 2 :
        return onChangePaperListViewModelObservableNameList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePaperListViewModelNoDataVisible(androidx.databinding.ObservableInt PaperListViewModelNoDataVisible, int fieldId) {
    // Only whole-object notifications count; slot n sets bit 1 shifted by n, here 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePaperListViewModelItems(androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel> PaperListViewModelItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePaperListViewModelObservableNameList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> PaperListViewModelObservableNameList, int fieldId) {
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
    // Snapshot and clear under the lock, so changes made during the pass set fresh bits for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velmemex.exam.adapter.TestCourseNameAdapter paperListViewModelNameAdapter = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding paperListViewModelItemNameBinding = null;
    androidx.databinding.ObservableInt paperListViewModelNoDataVisible = null;
    int paperListViewModelNoDataVisibleGet = 0;
    me.tatarka.bindingcollectionadapter2.ItemBinding paperListViewModelItemsBinding = null;
    androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> paperListViewModelObservableNameList = null;
    com.velmemex.exam.viewModel.TestOrMockPaperViewModel paperListViewModel = mPaperListViewModel;
    androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel> paperListViewModelItems = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x1c means invalidate, a new model, or an observableNameList change; nameAdapter and
      // itemNameBinding are read with it because they feed the same adapter call.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (paperListViewModel != null) {
          // read paperListViewModel.nameAdapter
          paperListViewModelNameAdapter = paperListViewModel.nameAdapter;
          // read paperListViewModel.itemNameBinding
          paperListViewModelItemNameBinding = paperListViewModel.itemNameBinding;
          // read paperListViewModel.observableNameList
          paperListViewModelObservableNameList = paperListViewModel.observableNameList;
        }
        // Slot 2 moves its listener to the current name list, or drops it when the model or the
        // list is null.
        updateRegistration(2, paperListViewModelObservableNameList);
      }
      // 0x19 means invalidate, a new model, or a noDataVisible change.
      if ((dirtyFlags & 0x19L) != 0) {

        if (paperListViewModel != null) {
          // read paperListViewModel.noDataVisible
          paperListViewModelNoDataVisible = paperListViewModel.noDataVisible;
        }
        updateRegistration(0, paperListViewModelNoDataVisible);

        // With no model or no noDataVisible the int stays 0, which equals View.VISIBLE.
        if (paperListViewModelNoDataVisible != null) {
          // read paperListViewModel.noDataVisible.get()
          paperListViewModelNoDataVisibleGet = paperListViewModelNoDataVisible.get();
        }
      }
      // 0x1a means invalidate, a new model, or an items change.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (paperListViewModel != null) {
          // read paperListViewModel.itemsBinding
          paperListViewModelItemsBinding = paperListViewModel.itemsBinding;
          // read paperListViewModel.items
          paperListViewModelItems = paperListViewModel.items;
        }
        updateRegistration(1, paperListViewModelItems);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
      // grid(1) gives a single-column grid for the paper list; linear(0, false) is a horizontal,
      // non-reversed LinearLayoutManager for the course names, paired with horizontal divider
      // lines.
      BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.grid(1));
      BindingRecyclerViewAdapters.setLayoutManager(this.moreCourseRecycler, LayoutManagers.linear(0, false));
      ViewAdapter.setLineManager(this.moreCourseRecycler, LineManagers.horizontal());
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Null adapter, item ids and factory leave those to the library defaults.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView2, paperListViewModelItemsBinding, paperListViewModelItems,
          (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
          (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The int goes straight to setVisibility, so the model must hold View.VISIBLE, INVISIBLE or
      // GONE; for example, View.GONE (8) hides the RelativeLayout.
      this.mboundView3.setVisibility(paperListViewModelNoDataVisibleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // Passes the model's nameAdapter as the adapter; a null nameAdapter leaves the choice to the
      // library default.
      BindingRecyclerViewAdapters.setAdapter(this.moreCourseRecycler, paperListViewModelItemNameBinding, paperListViewModelObservableNameList,
          paperListViewModelNameAdapter, (BindingRecyclerViewAdapter.ItemIds) null,
          (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): paperListViewModel.noDataVisible
      flag 1 (0x2L): paperListViewModel.items
      flag 2 (0x4L): paperListViewModel.observableNameList
      flag 3 (0x8L): paperListViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
