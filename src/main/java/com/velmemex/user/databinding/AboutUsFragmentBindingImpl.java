/*
 * Wires the about_us_fragment views to an AboutUsViewModel: a Button is shown or hidden by the
 * view model's liveDataShowUploadButton, and clicks on it run the view model's upload command.
 * Changes reach the views through a bitmask of dirty flags. setAboutUsViewModel, invalidateAll and
 * the observable-field callback each set a bit and request a rebind. executeBindings later takes
 * and clears the mask under the instance lock and updates only the views whose bits are set. Bit
 * 0x1 means the observed field changed, 0x2 means a new view model, and 0x4 means a full refresh.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class AboutUsFragmentBindingImpl extends AboutUsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array so mapBindings can place the views that
        // carry an id; slots 0 and 1 are filled from binding tags in the layout instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 2);
        sViewsWithIds.put(R.id.activity_about_us_img, 3);
        sViewsWithIds.put(R.id.activity_about_us_version_name_tv, 4);
        sViewsWithIds.put(R.id.activity_about_us_tv, 5);
        sViewsWithIds.put(R.id.user_agreement, 6);
        sViewsWithIds.put(R.id.privacy_protocol, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;

    public AboutUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root LinearLayout, 1 is the Button, and 2 to 7 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AboutUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.velmemex.base.view.CustomTitleView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags on the root and the button removes markers used only while locating
        // views; setRootTag then tags the root with this binding, so the binding can be looked up
        // from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first executeBindings reads the view
        // model, still null at this point, and hides the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because bit 0x4 alone already
                // selects every update in executeBindings.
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
        // Only the aboutUsViewModel variable is known; any other id returns false, which tells the
        // caller the variable was not set.
        if (BR.aboutUsViewModel == variableId) {
            setAboutUsViewModel((com.velmemex.user.viewmodel.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutUsViewModel(@Nullable com.velmemex.user.viewmodel.AboutUsViewModel AboutUsViewModel) {
        this.mAboutUsViewModel = AboutUsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings for later rather than running it now.
        notifyPropertyChanged(BR.aboutUsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutUsViewModelLiveDataShowUploadButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all), which ObservableField sends on set. It
     * flags bit 0x1 and returns true so the superclass requests a rebind.
     */
    private boolean onChangeAboutUsViewModelLiveDataShowUploadButton(androidx.databinding.ObservableField<java.lang.Boolean> AboutUsViewModelLiveDataShowUploadButton, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by another thread during the
        // update are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> AboutUsViewModelLiveDataShowUploadButton = null;
        int AboutUsViewModelLiveDataShowUploadButtonViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand aboutUsViewModelUploadCommand = null;
        com.velmemex.user.viewmodel.AboutUsViewModel aboutUsViewModel = mAboutUsViewModel;
        java.lang.Boolean AboutUsViewModelLiveDataShowUploadButtonGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (aboutUsViewModel != null) {
                    // read aboutUsViewModel.liveDataShowUploadButton
                    AboutUsViewModelLiveDataShowUploadButton = aboutUsViewModel.liveDataShowUploadButton;
                }
                // Ties local field 0 to the current observable field, so later set calls on it
                // reach onFieldChange with id 0; a new view model moves the listener to that
                // model's field.
                updateRegistration(0, AboutUsViewModelLiveDataShowUploadButton);


                if (AboutUsViewModelLiveDataShowUploadButton != null) {
                    // read aboutUsViewModel.liveDataShowUploadButton.get()
                    AboutUsViewModelLiveDataShowUploadButtonGet = AboutUsViewModelLiveDataShowUploadButton.get();
                }
            // safeUnbox treats a null Boolean as false, so with no view model or no field value
            // the button becomes GONE; only true gives VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(AboutUsViewModelLiveDataShowUploadButtonGet)) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(aboutUsViewModel.liveDataShowUploadButton.get())
                AboutUsViewModelLiveDataShowUploadButtonViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(AboutUsViewModelLiveDataShowUploadButtonGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // The command is re-read only for a new view model or a full refresh. Example: a mask
            // of 0x1 gives 0x1 & 0x6 = 0, so only the visibility is updated and the click action
            // stays as it was.
            if ((dirtyFlags & 0x6L) != 0) {



                        if (aboutUsViewModel != null) {
                            // read aboutUsViewModel.upload
                            aboutUsViewModelUploadCommand = aboutUsViewModel.upload;
                        }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(AboutUsViewModelLiveDataShowUploadButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets the upload command as the button's click action; with a null view model the
            // command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, aboutUsViewModelUploadCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
