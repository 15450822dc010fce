/*
 * Contract for a helper that shows and dismisses dialogs (basic, progress, loading and re-login)
 * and also observes a Lifecycle. Because it extends LifecycleObserver, an implementation can be
 * added to a LifecycleOwner, and the lifecycle events then reach the annotated callbacks below
 * through the matching generated adapter.
 */
package me.goldze.mvvmhabit.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.afollestad.materialdialogs.MaterialDialog;

public interface IMaterialDialogUtils extends LifecycleObserver {
    void BasicDialog(String title, String mContent);

    void showIndeterminateProgressDialog(String title, boolean isProgress);

    void showLoadingDialog();

    void dismissLoadingDialog();//关闭弹窗

    void dismissDialog();

    /**
     * The callback is handed to the dialog's neutral button, so the caller decides what a re-login
     * does.
     */
    void reLoginDialog(MaterialDialog.SingleButtonCallback neutralCallback);

    /**
     * Receives every event, in addition to the event-specific callback below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop(LifecycleOwner owner);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner);
}
