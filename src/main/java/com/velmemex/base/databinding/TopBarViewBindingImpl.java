/*
 * Keeps the top bar's logo, class name, arrow, right-hand layout and its click in step with a
 * TopBarViewModel by using a six-bit dirty mask. Setting the view model or calling invalidateAll
 * marks bits and asks for a rebind. A change in one of the four observed fields arrives through
 * onFieldChange and marks only its own bit. executeBindings then takes and clears the mask,
 * registers the fields again and writes only the views whose bits are set. The mask is only read
 * or written under this object's lock.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;

/**
 * Concrete binding for top_bar_view, written in the generated form. It binds the logo url, the
 * class name, the arrow and layout visibilities and the class-switch click of TopBarViewModel.
 */
public class TopBarViewBindingImpl extends TopBarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found only by id, mapBindings locates the five
        // views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TopBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at index 0 and the four bound child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching local ids 0 to 3 in onFieldChange and
        // updateRegistration; note that array index 4 is the right icon, 2 the right layout and 3
        // the text.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags were only needed to find the views; clearing them leaves the views'
        // tags free for other code.
        this.topBar.setTag(null);
        this.topBarLogoImageView.setTag(null);
        this.topBarRightIco.setTag(null);
        this.topBarRightLayout.setTag(null);
        this.topBarTextView.setTag(null);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: only bit 0x20 is left set, and every read and
                // write block in executeBindings tests a mask that includes 0x20, so all views are
                // rewritten on the next pass. During construction this also replaces the all-ones
                // start value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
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
        // variable.
        if (BR.topBarViewModel == variableId) {
            setTopBarViewModel((com.velmemex.base.viewModel.TopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopBarViewModel(@Nullable com.velmemex.base.viewModel.TopBarViewModel TopBarViewModel) {
        // The field is written before the bit, so the next pass reads the new view model; bit 0x10
        // is in every mask, so every view is rewritten and every observed field is registered
        // again.
        this.mTopBarViewModel = TopBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the binding itself that the variable changed.
        notifyPropertyChanged(BR.topBarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the id that executeBindings passes to updateRegistration for that
        // field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarViewModelLogoImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopBarViewModelRightIcoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTopBarViewModelClassName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTopBarViewModelLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarViewModelLogoImageUrl(androidx.databinding.ObservableField<java.lang.String> TopBarViewModelLogoImageUrl, int fieldId) {
        // ObservableField and ObservableInt report a set with BR._all, so only that id marks the
        // bit; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the logo url handler, marking 0x2 for the arrow visibility.
     */
    private boolean onChangeTopBarViewModelRightIcoVisibility(androidx.databinding.ObservableInt TopBarViewModelRightIcoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x4 for the class name.
     */
    private boolean onChangeTopBarViewModelClassName(androidx.databinding.ObservableField<java.lang.String> TopBarViewModelClassName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x8 for the layout visibility.
     */
    private boolean onChangeTopBarViewModelLayoutVisibility(androidx.databinding.ObservableInt TopBarViewModelLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a field change during this pass
        // sets a fresh bit and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so with no view model bound the text and image get
        // null, both visibilities get 0 (View.VISIBLE) and the click listener is cleared.
        androidx.databinding.ObservableField<java.lang.String> topBarViewModelLogoImageUrl = null;
        java.lang.String topBarViewModelLogoImageUrlGet = null;
        androidx.databinding.ObservableInt topBarViewModelRightIcoVisibility = null;
        int topBarViewModelRightIcoVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> topBarViewModelClassName = null;
        java.lang.String topBarViewModelClassNameGet = null;
        androidx.databinding.ObservableInt topBarViewModelLayoutVisibility = null;
        int topBarViewModelLayoutVisibilityGet = 0;
        android.view.View.OnClickListener topBarViewModelRightClick = null;
        // The view model is read once, so a setTopBarViewModel call during this pass cannot mix
        // two view models in one pass.
        com.velmemex.base.viewModel.TopBarViewModel topBarViewModel = mTopBarViewModel;

        // 0x3f covers all six bits; when none is set, all reading is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each block's mask is its own field bit plus 0x10 and 0x20, for example 0x31 for the
            // logo url: a logo change, a new view model or invalidateAll reaches it, while a class
            // name change (0x4) does not.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (topBarViewModel != null) {
                        // read topBarViewModel.logoImageUrl
                        topBarViewModelLogoImageUrl = topBarViewModel.logoImageUrl;
                    }
                    // Moves listener id 0 to the current view model's observable, or drops it when
                    // there is none; this is what makes later sets of the field reach
                    // onFieldChange.
                    updateRegistration(0, topBarViewModelLogoImageUrl);


                    if (topBarViewModelLogoImageUrl != null) {
                        // read topBarViewModel.logoImageUrl.get()
                        topBarViewModelLogoImageUrlGet = topBarViewModelLogoImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (topBarViewModel != null) {
                        // read topBarViewModel.rightIcoVisibility
                        topBarViewModelRightIcoVisibility = topBarViewModel.rightIcoVisibility;
                    }
                    updateRegistration(1, topBarViewModelRightIcoVisibility);


                    if (topBarViewModelRightIcoVisibility != null) {
                        // read topBarViewModel.rightIcoVisibility.get()
                        topBarViewModelRightIcoVisibilityGet = topBarViewModelRightIcoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (topBarViewModel != null) {
                        // read topBarViewModel.className
                        topBarViewModelClassName = topBarViewModel.className;
                    }
                    updateRegistration(2, topBarViewModelClassName);


                    if (topBarViewModelClassName != null) {
                        // read topBarViewModel.className.get()
                        topBarViewModelClassNameGet = topBarViewModelClassName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (topBarViewModel != null) {
                        // read topBarViewModel.layoutVisibility
                        topBarViewModelLayoutVisibility = topBarViewModel.layoutVisibility;
                    }
                    updateRegistration(3, topBarViewModelLayoutVisibility);


                    if (topBarViewModelLayoutVisibility != null) {
                        // read topBarViewModel.layoutVisibility.get()
                        topBarViewModelLayoutVisibilityGet = topBarViewModelLayoutVisibility.get();
                    }
            }
            // rightClick is a plain field, not an observable, so only a new view model or
            // invalidateAll (0x30) reads it again; a new listener assigned on the same view model
            // is not applied until then.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (topBarViewModel != null) {
                        // read topBarViewModel.rightClick
                        topBarViewModelRightClick = topBarViewModel.rightClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.topBarLogoImageView, topBarViewModelLogoImageUrlGet, 0);
        }
        // Each write uses the same mask as its read, so a view is only written in a pass where its
        // value was read.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.topBarRightIco.setVisibility(topBarViewModelRightIcoVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.topBarRightLayout.setOnClickListener(topBarViewModelRightClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.topBarRightLayout.setVisibility(topBarViewModelLayoutVisibilityGet);
        }
        // Worked case: after className.set(...) the mask is 0x4, so only the class name read and
        // this write run, and the logo, arrow, layout and click stay as they were.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topBarTextView, topBarViewModelClassNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBarViewModel.logoImageUrl
        flag 1 (0x2L): topBarViewModel.rightIcoVisibility
        flag 2 (0x4L): topBarViewModel.className
        flag 3 (0x8L): topBarViewModel.layoutVisibility
        flag 4 (0x10L): topBarViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
