/*
 * Binds a PlaySettingViewModel to the play-settings layout. The model's definition text field
 * drives the definition TextView in both directions, and its changeDefinitionCommand becomes the
 * click handler of the definition row. Each change sets bits in mDirtyFlags under the object's
 * lock and schedules a rebind; changes come from a new view model, a change of the observed
 * definition field or a full invalidation. executeBindings then copies and clears those bits and
 * pushes only the values they select. Text typed into the TextView flows back into the model's
 * field through an InverseBindingListener.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PlaySettingViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PlaySettingFragmentBindingImpl extends PlaySettingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views that have an id but no binding expression get fixed slots here, 3 to 5. Slots
        // 0 to 2 hold the tagged root, definition row and definition text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 3);
        sViewsWithIds.put(R.id.play_setting_auto_play_toggleBtn, 4);
        sViewsWithIds.put(R.id.play_setting_jump_head_toggleBtn, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlaySettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the three tagged views plus the three id-only views mapped above.
        // mapBindings fills the array before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlaySettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch. It matches the single
        // registration slot 0 that executeBindings uses for the definition field.
        super(bindingComponent, root, 1
                , (com.velmemex.base.view.CustomTitleView) bindings[3]
                , (com.zcw.togglebutton.ToggleButton) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.zcw.togglebutton.ToggleButton) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playSettingDefinitionRl.setTag(null);
        this.playSettingDefinitionTv.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass also installs the text watcher, which no other path
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the flag. Every mask tested in executeBindings (0x6,
            // 0x7, 0x4) contains 0x4, so a full invalidation reruns every binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the playSettingViewModel id is accepted. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (BR.playSettingViewModel == variableId) {
            setPlaySettingViewModel((PlaySettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaySettingViewModel(@Nullable PlaySettingViewModel PlaySettingViewModel) {
        this.mPlaySettingViewModel = PlaySettingViewModel;
        synchronized (this) {
            // Bit 0x2 is inside both 0x6 and 0x7, so a new model rebinds the click command and
            // also re-reads the definition text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playSettingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the definition ObservableField registered in executeBindings.
                // Other ids are ignored.
                return onChangePlaySettingViewModelDefinition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlaySettingViewModelDefinition(androidx.databinding.ObservableField<java.lang.String> PlaySettingViewModelDefinition, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField reports on set, marks bit
        // 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so any change arriving during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playSettingViewModelDefinitionGet = null;
        com.velmemex.user.viewmodel.PlaySettingViewModel playSettingViewModel = mPlaySettingViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand playSettingViewModelChangeDefinitionCommandAndroidViewViewOnClickListenerChangeDefinitionCommand = null;
        androidx.databinding.ObservableField<java.lang.String> playSettingViewModelDefinition = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The command depends only on the model reference (0x2) or a full refresh (0x4). A
            // text-only change skips it: 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {
                if (playSettingViewModel != null) {
                    // read playSettingViewModel.changeDefinitionCommand
                    playSettingViewModelChangeDefinitionCommandAndroidViewViewOnClickListenerChangeDefinitionCommand = playSettingViewModel.changeDefinitionCommand;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (playSettingViewModel != null) {
                    // read playSettingViewModel.definition
                    playSettingViewModelDefinition = playSettingViewModel.definition;
                }
                // Registering slot 0 moves the listener from any earlier definition field to the
                // current one, or drops it when the field is null.
                updateRegistration(0, playSettingViewModelDefinition);


                // With no model or no field the text stays null, and the TextView then shows
                // nothing.
                if (playSettingViewModelDefinition != null) {
                    // read playSettingViewModel.definition.get()
                    playSettingViewModelDefinitionGet = playSettingViewModelDefinition.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click command passed here is null when there is no model.
            ViewAdapter.onClickCommand(this.playSettingDefinitionRl, playSettingViewModelChangeDefinitionCommandAndroidViewViewOnClickListenerChangeDefinitionCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.playSettingDefinitionTv, playSettingViewModelDefinitionGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on the initial full pass and stays attached, so later
            // rebinds do not add it again.
            TextViewBindingAdapter.setTextWatcher(this.playSettingDefinitionTv, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, playSettingDefinitionTvandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playSettingViewModel.definition
        flag 1 (0x2L): playSettingViewModel
        flag 2 (0x4L): null
    flag mapping end*/

    private InverseBindingListener playSettingDefinitionTvandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the TextView's text changes: it copies the current text into the model's
        // definition field. It does nothing when the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of playSettingViewModel.definition.get()
            //         is playSettingViewModel.definition.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(playSettingDefinitionTv);
            // localize variables for thread safety
            // playSettingViewModel
            com.velmemex.user.viewmodel.PlaySettingViewModel playSettingViewModel = mPlaySettingViewModel;
            // playSettingViewModel != null
            boolean playSettingViewModelJavaLangObjectNull = false;
            // playSettingViewModel.definition
            androidx.databinding.ObservableField<java.lang.String> playSettingViewModelDefinition = null;
            // playSettingViewModel.definition != null
            boolean playSettingViewModelDefinitionJavaLangObjectNull = false;



            playSettingViewModelJavaLangObjectNull = (playSettingViewModel) != (null);
            if (playSettingViewModelJavaLangObjectNull) {


                playSettingViewModelDefinition = playSettingViewModel.definition;

                playSettingViewModelDefinitionJavaLangObjectNull = (playSettingViewModelDefinition) != (null);
                if (playSettingViewModelDefinitionJavaLangObjectNull) {




                    // Setting the field reports BR._all back to
                    // onChangePlaySettingViewModelDefinition, which marks 0x1 and rebinds. That
                    // rebind passes setText the same string, and TextViewBindingAdapter does not
                    // reapply unchanged text, so the round trip stops.
                    playSettingViewModelDefinition.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
