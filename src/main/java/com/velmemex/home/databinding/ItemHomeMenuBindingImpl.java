/*
 * Binds a home menu item view model to a row made of a LinearLayout, an image and two TextViews.
 * When the view model is set, or one of its three observables (showNoReadCount, noReadCount,
 * entity) changes, a bit is set in mDirtyFlags under the object's lock and requestRebind schedules
 * executeBindings. executeBindings takes and clears those bits, rereads only the values whose bit
 * group is set, and pushes them to the views. It also re-registers each observable under local
 * slot 0, 1 or 2, and onFieldChange uses that slot to map later notifications back to a bit.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.res.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding  {

    /**
     * Both are null, so mapBindings gets no included-layout or extra id table and fills its four
     * slots only from the layout's bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array whose indices 0–3 are the ones the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0, 1, 2) used by updateRegistration and
        // onFieldChange; views 0 and 1 go to the base class fields itemHomeMenuLineLayout and
        // menuItemImage.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Each mapped view's tag is cleared, and setRootTag then marks the root so the binding can
        // later be found from it.
        this.itemHomeMenuLineLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.menuItemImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every group mask (0x19, 0x1a, 0x1c,
                // 0x18); on its own it makes the next pass refresh all views and reread all
                // fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the full-refresh bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only homeMenuItemViewModel is accepted; any other id returns false and leaves the
        // binding unchanged, while a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.homeMenuItemViewModel == variableId) {
            setHomeMenuItemViewModel((com.velmemex.home.viewmodel.HomeMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeMenuItemViewModel(@Nullable com.velmemex.home.viewmodel.HomeMenuItemViewModel HomeMenuItemViewModel) {
        // Bit 0x8 is in every group mask, so a new model (or null) causes all three observables to
        // be reread and re-registered, and the click command to be reattached.
        this.mHomeMenuItemViewModel = HomeMenuItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners of this binding's bindable property are told first, then a rebind is
        // scheduled.
        notifyPropertyChanged(BR.homeMenuItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings: 0
        // showNoReadCount, 1 noReadCount, 2 entity. True asks for a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeMenuItemViewModelShowNoReadCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHomeMenuItemViewModelNoReadCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeMenuItemViewModelEntity((androidx.databinding.ObservableField<com.velmemex.home.entity.HomeMenuIcons>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeMenuItemViewModelShowNoReadCount(androidx.databinding.ObservableInt HomeMenuItemViewModelShowNoReadCount, int fieldId) {
        // Only a whole-value notification (BR._all, sent when an ObservableInt or ObservableField
        // is set) marks the field dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMenuItemViewModelNoReadCount(androidx.databinding.ObservableField<java.lang.String> HomeMenuItemViewModelNoReadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMenuItemViewModelEntity(androidx.databinding.ObservableField<com.velmemex.home.entity.HomeMenuIcons> HomeMenuItemViewModelEntity, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults apply when the model or an observable is null: the text becomes null and
        // visibility 0, which is View.VISIBLE, so the count view stays shown.
        int homeMenuItemViewModelShowNoReadCountGet = 0;
        com.velmemex.home.entity.HomeMenuIcons homeMenuItemViewModelEntityGet = null;
        java.lang.String homeMenuItemViewModelEntityIconName = null;
        androidx.databinding.ObservableInt homeMenuItemViewModelShowNoReadCount = null;
        androidx.databinding.ObservableField<java.lang.String> homeMenuItemViewModelNoReadCount = null;
        java.lang.String homeMenuItemViewModelNoReadCountGet = null;
        androidx.databinding.ObservableField<com.velmemex.home.entity.HomeMenuIcons> homeMenuItemViewModelEntity = null;
        java.lang.String homeMenuItemViewModelEntityPicUrl = null;
        com.velmemex.home.viewmodel.HomeMenuItemViewModel homeMenuItemViewModel = mHomeMenuItemViewModel;
        BindingCommand homeMenuItemViewModelOnItemClick = null;

        // 0x1f is the union of all five bits. Each group below runs when its own bit, the model
        // bit 0x8 or the full bit 0x10 is set, for example 0x19 = 0x1 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (homeMenuItemViewModel != null) {
                    // read homeMenuItemViewModel.showNoReadCount
                    homeMenuItemViewModelShowNoReadCount = homeMenuItemViewModel.showNoReadCount;
                }
                // Slot 0's listener is moved to the current observable, so a field from a replaced
                // model no longer triggers rebinds.
                updateRegistration(0, homeMenuItemViewModelShowNoReadCount);


                if (homeMenuItemViewModelShowNoReadCount != null) {
                    // read homeMenuItemViewModel.showNoReadCount.get()
                    homeMenuItemViewModelShowNoReadCountGet = homeMenuItemViewModelShowNoReadCount.get();
                }
            }
            // 0x1a = 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (homeMenuItemViewModel != null) {
                    // read homeMenuItemViewModel.noReadCount
                    homeMenuItemViewModelNoReadCount = homeMenuItemViewModel.noReadCount;
                }
                updateRegistration(1, homeMenuItemViewModelNoReadCount);


                if (homeMenuItemViewModelNoReadCount != null) {
                    // read homeMenuItemViewModel.noReadCount.get()
                    homeMenuItemViewModelNoReadCountGet = homeMenuItemViewModelNoReadCount.get();
                }
            }
            // 0x1c = 0x4 | 0x8 | 0x10; picUrl and iconName stay null if the observable or its
            // value is null.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (homeMenuItemViewModel != null) {
                    // read homeMenuItemViewModel.entity
                    homeMenuItemViewModelEntity = homeMenuItemViewModel.entity;
                }
                updateRegistration(2, homeMenuItemViewModelEntity);


                if (homeMenuItemViewModelEntity != null) {
                    // read homeMenuItemViewModel.entity.get()
                    homeMenuItemViewModelEntityGet = homeMenuItemViewModelEntity.get();
                }


                // Both strings come from the same entity snapshot, so the image and the label
                // always match.
                if (homeMenuItemViewModelEntityGet != null) {
                    // read homeMenuItemViewModel.entity.get().getPicUrl()
                    homeMenuItemViewModelEntityPicUrl = homeMenuItemViewModelEntityGet.getPicUrl();
                    // read homeMenuItemViewModel.entity.get().getIconName()
                    homeMenuItemViewModelEntityIconName = homeMenuItemViewModelEntityGet.getIconName();
                }
            }
            // onItemClick is a plain field with no listener, so it is refetched only when the
            // model changes (0x8) or on a full refresh (0x10).
            if((dirtyFlags & 0x18L) != 0) {

                    if (homeMenuItemViewModel != null) {
                        // read homeMenuItemViewModel.onItemClick
                        homeMenuItemViewModelOnItemClick = homeMenuItemViewModel.onItemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes null when there is no model, so the click command follows the current model.
            ViewAdapter.onClickCommand(this.itemHomeMenuLineLayout, homeMenuItemViewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeMenuItemViewModelNoReadCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Set separately from the text, because the two values change under different bits.
            this.mboundView2.setVisibility(homeMenuItemViewModelShowNoReadCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, homeMenuItemViewModelEntityIconName);
            // R.mipmap.voice_model_default is handed to the adapter along with the URL, which may
            // be null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.menuItemImage, homeMenuItemViewModelEntityPicUrl, R.mipmap.voice_model_default);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeMenuItemViewModel.showNoReadCount
        flag 1 (0x2L): homeMenuItemViewModel.noReadCount
        flag 2 (0x4L): homeMenuItemViewModel.entity
        flag 3 (0x8L): homeMenuItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
