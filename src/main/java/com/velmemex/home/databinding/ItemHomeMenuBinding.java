/*
 * Declares the binding for the home menu item layout, holding its two views and the bindable
 * HomeMenuItemViewModel. Applying a new model is left to a subclass through the abstract setter.
 * The inflate overloads create the item_home_menu layout with or without a parent, and bind wraps
 * a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.HomeMenuItemViewModel;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemHomeMenuLineLayout;
    @NonNull
    public final ImageView menuItemImage;
    /**
     * Protected so that the subclass setter can store the model. The getter returns it and gives
     * null until a model is set.
     */
    @Bindable
    protected HomeMenuItemViewModel mHomeMenuItemViewModel;

    protected ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemHomeMenuLineLayout, ImageView menuItemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHomeMenuLineLayout = itemHomeMenuLineLayout;
        this.menuItemImage = menuItemImage;
    }

    public abstract void setHomeMenuItemViewModel(@Nullable HomeMenuItemViewModel homeMenuItemViewModel);

    @Nullable
    public HomeMenuItemViewModel getHomeMenuItemViewModel() {
        return mHomeMenuItemViewModel;
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the new root is added to parent. A null parent with false
        // yields a detached root.
        return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, parent, attachToParent, component);
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, R.layout.item_home_menu, null, false, component);
    }

    public static ItemHomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view as the item_home_menu layout and casts the resulting binding to this type.
        return (ItemHomeMenuBinding)bind(component, view, R.layout.item_home_menu);
    }
}
