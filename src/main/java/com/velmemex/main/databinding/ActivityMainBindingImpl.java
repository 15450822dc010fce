/*
 * Keeps the main layout and its included top bar in step with MainViewModel using a dirty-flag
 * bitmask: 0x1 for showDivider, 0x2 for visible, 0x4 for a new ViewModel and 0x8 for a full
 * refresh. Every whole-binding operation (invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings) is forwarded to mainTopBar, so parent and child refresh as one unit. The
 * child's bindings always run after the parent has set the child's variable.
 */
package com.velmemex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.BR;
import com.velmemex.main.R;

/**
 * Concrete binding for activity_main, written in the generated form. The top_bar_view include
 * (slot 1) gets the same MainViewModel as its topBarViewModel and its visibility from
 * mainViewModel.visible; the divider (slot 2) follows mainViewModel.showDivider.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the top_bar_view include, 2 the divider found by tag, and 3
        // to 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly in the root (index 0) and its binding goes to slot 1. Its
        // layout comes from the base module's resources.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_view"},
            new int[] {1},
            new int[] {com.velmemex.base.R.layout.top_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_status_bar_view, 3);
        sViewsWithIds.put(R.id.main_frameLayout, 4);
        sViewsWithIds.put(R.id.main_pager_bottom_tab, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the existing tree and, for the include, yields a TopBarViewBinding in
        // slot 1 rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.velmemex.base.databinding.TopBarViewBinding) bindings[1]
            );
        // Registers the top bar binding as a child of this one.
        setContainedBinding(this.mainTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still matches every branch test in executeBindings. The child is
                // invalidated too, because the parent's full refresh does not redo the child's own
                // views.
                mDirtyFlags = 0x8L;
        }
        mainTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, so the pair reports idle only when
        // both are idle.
        if (mainTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.velmemex.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.velmemex.main.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData bindings in the top bar layout observe with the same owner as
        // the parent.
        mainTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is showDivider (an ObservableBoolean) and 1 is visible (an
                // ObservableInt), matching the ids given to updateRegistration.
                return onChangeMainViewModelShowDivider((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMainViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelShowDivider(androidx.databinding.ObservableBoolean MainViewModelShowDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelVisible(androidx.databinding.ObservableInt MainViewModelVisible, int fieldId) {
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
            // The mask is taken and cleared under the lock, as in the login binding, so changes
            // made during the pass land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean mainViewModelShowDivider = null;
        boolean mainViewModelShowDividerGet = false;
        int mainViewModelShowDividerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt mainViewModelVisible = null;
        int mainViewModelVisibleGet = 0;
        com.velmemex.main.viewmodel.MainViewModel mainViewModel = mMainViewModel;

        // 0xf is every source bit. Without one of them nothing here is read, though the top bar's
        // own bindings still run at the end.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.showDivider
                        mainViewModelShowDivider = mainViewModel.showDivider;
                    }
                    updateRegistration(0, mainViewModelShowDivider);


                    if (mainViewModelShowDivider != null) {
                        // read mainViewModel.showDivider.get()
                        mainViewModelShowDividerGet = mainViewModelShowDivider.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    // A null ViewModel or a null showDivider leaves the flag false, so the divider
                    // is GONE; true makes it VISIBLE.
                    if(mainViewModelShowDividerGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read mainViewModel.showDivider.get() ? View.VISIBLE : View.GONE
                    mainViewModelShowDividerViewVISIBLEViewGONE = ((mainViewModelShowDividerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.visible
                        mainViewModelVisible = mainViewModel.visible;
                    }
                    updateRegistration(1, mainViewModelVisible);


                    if (mainViewModelVisible != null) {
                        // read mainViewModel.visible.get()
                        mainViewModelVisibleGet = mainViewModelVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mainTopBar.setTopBarViewModel(mainViewModel);
        }
        // The int goes straight to setVisibility, so visible must hold View.VISIBLE, INVISIBLE or
        // GONE. With no ViewModel it stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mainTopBar.getRoot().setVisibility(mainViewModelVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(mainViewModelShowDividerViewVISIBLEViewGONE);
        }
        // Runs last so the child sees the ViewModel just passed to it and applies its own changes
        // in this same pass.
        executeBindingsOn(mainTopBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.showDivider
        flag 1 (0x2L): mainViewModel.visible
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mainViewModel.showDivider.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): mainViewModel.showDivider.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
