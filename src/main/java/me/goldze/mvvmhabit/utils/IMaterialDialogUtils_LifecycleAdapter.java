/*
 * Routes Lifecycle events to an IMaterialDialogUtils receiver without reflection. The Lifecycle
 * library calls callMethods for each event, and the onAny flag picks between the catch-all
 * onLifecycleChanged and the single callback for that event. The receiver is fixed at construction
 * and shared by every dispatch.
 */
package me.goldze.mvvmhabit.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class IMaterialDialogUtils_LifecycleAdapter implements GeneratedAdapter {

    final IMaterialDialogUtils mReceiver;

    IMaterialDialogUtils_LifecycleAdapter(IMaterialDialogUtils receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // With no logger every matching callback runs; with one, approveCall decides, so a method
        // already invoked for this event through another adapter is not called twice.
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
                this.mReceiver.onLifecycleChanged(owner, event);
            }

        } else {
            // Only the six concrete events are matched; ON_ANY passed with onAny false falls
            // through every branch and calls nothing.
            if (event == Lifecycle.Event.ON_CREATE) {
                if (!hasLogger || logger.approveCall("onCreate", 2)) {
                    this.mReceiver.onCreate(owner);
                }

            } else if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || logger.approveCall("onStart", 2)) {
                    this.mReceiver.onStart(owner);
                }

            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if (!hasLogger || logger.approveCall("onPause", 2)) {
                    this.mReceiver.onPause(owner);
                }

            } else if (event == Lifecycle.Event.ON_RESUME) {
                if (!hasLogger || logger.approveCall("onResume", 2)) {
                    this.mReceiver.onResume(owner);
                }

            } else if (event == Lifecycle.Event.ON_STOP) {
                if (!hasLogger || logger.approveCall("onStop", 2)) {
                    this.mReceiver.onStop(owner);
                }

            } else if (event == Lifecycle.Event.ON_DESTROY) {
                if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                    this.mReceiver.onDestroy(owner);
                }

            }
        }
    }
}
