/*
 * Declares the binding type for the test-or-mock paper row. It exposes the paper-name and
 * question-count text views from item_test_or_mock_question and stores the bound
 * TestOrMockQuestionViewModel. Instances come from inflate, which expands that layout, or from
 * bind, which wraps a view already built from it; the short overloads forward with the default
 * binding component. A concrete subclass implements setTestOrMockViewModel and fills the views
 * from the model.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.TestOrMockQuestionViewModel;

public abstract class ItemTestOrMockQuestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemPaperName;
    @NonNull
    public final TextView itemPaperQuestionCount;
    /**
     * The subclass reads this during each rebind, and it stays null until the setter runs.
     */
    @Bindable
    protected TestOrMockQuestionViewModel mTestOrMockViewModel;

    /**
     * The subclass passes the two text views it found and how many observable fields it watches.
     */
    protected ItemTestOrMockQuestionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView itemPaperName, TextView itemPaperQuestionCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPaperName = itemPaperName;
        this.itemPaperQuestionCount = itemPaperQuestionCount;
    }

    /**
     * Implementations store the model and request a rebind, since the row text changes only then.
     */
    public abstract void setTestOrMockViewModel(
            @Nullable TestOrMockQuestionViewModel testOrMockViewModel);

    @Nullable
    public TestOrMockQuestionViewModel getTestOrMockViewModel() {
        return mTestOrMockViewModel;
    }

    @NonNull
    public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the row keeps root's layout params without being added, so an
        // adapter can attach it.
        return ViewDataBinding.<ItemTestOrMockQuestionBinding>inflateInternal(inflater, R.layout.item_test_or_mock_question, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTestOrMockQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means no layout params from a container are applied.
        return ViewDataBinding.<ItemTestOrMockQuestionBinding>inflateInternal(inflater, R.layout.item_test_or_mock_question, null, false, component);
    }

    public static ItemTestOrMockQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestOrMockQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout, since the lookup is keyed by
        // its id.
        return (ItemTestOrMockQuestionBinding)bind(component, view, R.layout.item_test_or_mock_question);
    }
}
