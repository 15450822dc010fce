/*
 * Declares the typed base binding for live_ppt_layout. It exposes the layout's web view, no-data
 * view, progress bar and web-view container as final fields, and holds an optional
 * LivePPTViewModel. Its static inflate and bind methods delegate to ViewDataBinding using the
 * live_ppt_layout id. The concrete subclass supplies setLivePPTModel.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePPTViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class LivePptLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BridgeWebView examinationWebView;
    @NonNull
    public final View noDataView;
    @NonNull
    public final MaterialProgressBar progressBar;
    @NonNull
    public final LinearLayout webViewParent;
    /**
     * Written only by the subclass's setLivePPTModel and returned by getLivePPTModel. It is null
     * until a model is set.
     */
    @Bindable
    protected LivePPTViewModel mLivePPTModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding can register. The
     * four views come from slots chosen by the subclass.
     */
    protected LivePptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BridgeWebView examinationWebView, View noDataView, MaterialProgressBar progressBar,
        LinearLayout webViewParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examinationWebView = examinationWebView;
        this.noDataView = noDataView;
        this.progressBar = progressBar;
        this.webViewParent = webViewParent;
    }

    public abstract void setLivePPTModel(@Nullable LivePPTViewModel livePPTModel);

    @Nullable
    public LivePPTViewModel getLivePPTModel() {
        return mLivePPTModel;
    }

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for the inflated layout, and attachToRoot decides whether the
        // result is added to it.
        return ViewDataBinding.<LivePptLayoutBinding>inflateInternal(inflater, R.layout.live_ppt_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivePptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With root null and attachToRoot false, the returned binding's root view has no parent.
        return ViewDataBinding.<LivePptLayoutBinding>inflateInternal(inflater, R.layout.live_ppt_layout, null, false, component);
    }

    public static LivePptLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LivePptLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from live_ppt_layout, because the layout id
        // passed here is the one the binding is resolved against.
        return (LivePptLayoutBinding)bind(component, view, R.layout.live_ppt_layout);
    }
}
