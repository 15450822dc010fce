/*
 * Abstract binding for the play_setting_fragment layout. It exposes a title view, two
 * ToggleButtons, a definition row and its TextView, plus the bindable PlaySettingViewModel. Its
 * static inflate and bind methods build the concrete binding through ViewDataBinding, using the
 * default component or a given one. Subclasses implement setPlaySettingViewModel to store the
 * model and schedule a rebind.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PlaySettingViewModel;
import com.zcw.togglebutton.ToggleButton;

public abstract class PlaySettingFragmentBinding extends ViewDataBinding {
    /**
     * Every view field is assigned once by the constructor from the subclass's mapped views and is
     * final afterwards.
     */
    @NonNull
    public final CustomTitleView activityResetPasswordTitle;
    @NonNull
    public final ToggleButton playSettingAutoPlayToggleBtn;
    @NonNull
    public final RelativeLayout playSettingDefinitionRl;
    @NonNull
    public final TextView playSettingDefinitionTv;
    @NonNull
    public final ToggleButton playSettingJumpHeadToggleBtn;
    /**
     * The subclass setter stores the model here; getPlaySettingViewModel returns it, or null
     * before it is set.
     */
    @Bindable
    protected PlaySettingViewModel mPlaySettingViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observables the subclass
     * registers.
     */
    protected PlaySettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView activityResetPasswordTitle, ToggleButton playSettingAutoPlayToggleBtn, RelativeLayout playSettingDefinitionRl, TextView playSettingDefinitionTv, ToggleButton playSettingJumpHeadToggleBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityResetPasswordTitle = activityResetPasswordTitle;
        this.playSettingAutoPlayToggleBtn = playSettingAutoPlayToggleBtn;
        this.playSettingDefinitionRl = playSettingDefinitionRl;
        this.playSettingDefinitionTv = playSettingDefinitionTv;
        this.playSettingJumpHeadToggleBtn = playSettingJumpHeadToggleBtn;
    }

    public abstract void setPlaySettingViewModel(@Nullable PlaySettingViewModel playSettingViewModel);

    @Nullable
    public PlaySettingViewModel getPlaySettingViewModel() {
        return mPlaySettingViewModel;
    }

    @NonNull
    public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlaySettingFragmentBinding>inflateInternal(inflater, R.layout.play_setting_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlaySettingFragmentBinding>inflateInternal(inflater, R.layout.play_setting_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from play_setting_fragment with the default component instead
     * of inflating a new one.
     */
    public static PlaySettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaySettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlaySettingFragmentBinding)bind(component, view, R.layout.play_setting_fragment);
    }
}
