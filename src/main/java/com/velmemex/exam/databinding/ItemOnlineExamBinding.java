/*
 * Declares the binding type for the online-exam list item. It exposes the five value text views
 * and the two title text views from item_online_exam, and stores the bound OnlineExamEntity and
 * item-click listener. Instances come from inflate, which expands the layout, or from bind, which
 * wraps an existing view of it; the short overloads forward with the default binding component. A
 * concrete subclass implements both setters and does the work of filling the views and routing
 * clicks.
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
import com.velmemex.exam.online.entities.OnlineExamEntity;

/**
 * Each public field is a view from the layout, handed over by the subclass constructor and never
 * reassigned.
 */
public abstract class ItemOnlineExamBinding extends ViewDataBinding {
    @NonNull
    public final TextView examDuration;
    @NonNull
    public final TextView examName;
    @NonNull
    public final TextView examScore;
    @NonNull
    public final TextView examState;
    @NonNull
    public final TextView examTime;
    /**
     * The two title views have no bound data and are kept here only so callers can reach them.
     */
    @NonNull
    public final TextView tvTitleExamDuration;
    @NonNull
    public final TextView tvTitleExamTime;
    /**
     * Source of the exam texts shown in the row, and null until setOnlineExam is called.
     */
    @Bindable
    protected OnlineExamEntity mOnlineExam;
    /**
     * Listener that receives the row's exam when the card is tapped, and null until it is set.
     */
    @Bindable
    protected OnlineExamEntity.OnItemClickListener mItemClickListener;

    /**
     * The order of the seven text view parameters must match the subclass's call, since mixing two
     * of them up would put a value in the wrong view.
     */
    protected ItemOnlineExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView examDuration, TextView examName, TextView examScore, TextView examState,
            TextView examTime, TextView tvTitleExamDuration, TextView tvTitleExamTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examDuration = examDuration;
        this.examName = examName;
        this.examScore = examScore;
        this.examState = examState;
        this.examTime = examTime;
        this.tvTitleExamDuration = tvTitleExamDuration;
        this.tvTitleExamTime = tvTitleExamTime;
    }

    /**
     * Implementations store the entity and schedule a rebind of the text views.
     */
    public abstract void setOnlineExam(@Nullable OnlineExamEntity onlineExam);

    @Nullable
    public OnlineExamEntity getOnlineExam() {
        return mOnlineExam;
    }

    /**
     * Implementations store the listener, which is read at click time.
     */
    public abstract void setItemClickListener(@Nullable OnlineExamEntity.OnItemClickListener itemClickListener);

    @Nullable
    public OnlineExamEntity.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a list adapter can attach the returned root itself while
        // keeping root's layout params.
        return ViewDataBinding.<ItemOnlineExamBinding>inflateInternal(inflater, R.layout.item_online_exam, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent skips layout params and attachment.
        return ViewDataBinding.<ItemOnlineExamBinding>inflateInternal(inflater, R.layout.item_online_exam, null, false, component);
    }

    public static ItemOnlineExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOnlineExamBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for views inflated from item_online_exam, since the lookup is keyed by that
        // layout id.
        return (ItemOnlineExamBinding)bind(component, view, R.layout.item_online_exam);
    }
}
