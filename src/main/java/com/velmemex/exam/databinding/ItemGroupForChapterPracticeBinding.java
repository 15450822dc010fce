/*
 * Declares the binding type for the chapter-practice group row, which exposes the course-name text
 * view and the icon image view from that layout and stores the bound PracticeViewModel. Callers
 * get an instance from inflate, which expands item_group_for_chapter_practice, or from bind, which
 * wraps a view already built from that layout. The short overloads forward to the long ones with
 * the default binding component. Pushing values into the views is left to a concrete subclass,
 * which starts that work from setGroupViewModel.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.PracticeViewModel;

public abstract class ItemGroupForChapterPracticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemGroupCourseName;
    @NonNull
    public final ImageView itemGroupIco;
    /**
     * The subclass reads this on each rebind, and it stays null until a view model is set.
     */
    @Bindable
    protected PracticeViewModel mGroupViewModel;

    /**
     * The subclass passes in the two views it found in the layout, along with the number of
     * observable fields it will watch.
     */
    protected ItemGroupForChapterPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemGroupCourseName, ImageView itemGroupIco) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGroupCourseName = itemGroupCourseName;
        this.itemGroupIco = itemGroupIco;
    }

    /**
     * Subclasses must store the model and schedule a rebind, because the views change only during
     * that rebind.
     */
    public abstract void setGroupViewModel(@Nullable PracticeViewModel groupViewModel);

    @Nullable
    public PracticeViewModel getGroupViewModel() {
        return mGroupViewModel;
    }

    @NonNull
    public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which stays null unless the app installs
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the row takes its layout params from root but is not added to
        // it. A list adapter needs this because it attaches rows itself.
        return ViewDataBinding.<ItemGroupForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_practice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent means the root view's own layout params are not applied.
        return ViewDataBinding.<ItemGroupForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_practice, null, false, component);
    }

    public static ItemGroupForChapterPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupForChapterPracticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this same layout, since the lookup
        // is keyed by its layout id.
        return (ItemGroupForChapterPracticeBinding)bind(component, view, R.layout.item_group_for_chapter_practice);
    }
}
