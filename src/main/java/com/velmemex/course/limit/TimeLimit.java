/*
 * A per-second countdown on the main thread. start posts a tick after one second, and each tick
 * either posts the next one or, at zero, stops and calls the callback. stop removes the pending
 * tick, so stopping and starting again resumes from the seconds still left.
 */
package com.velmemex.course.limit;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown in seconds that runs only while started and not paused, and calls canNotContinue
 * with its type once it reaches zero.
 */
public abstract class TimeLimit {
    /**
     * Uses the main looper, so ticks and canNotContinue always run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IVodLimitCallback callback;
    private int left;
    private int type;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The count is decremented before it is tested: starting from 3, the callback fires on
            // the third tick, 3 s after start. A start value of 0 or less fires on the first tick.
            if (--left <= 0) {
                left = 0;
                stop();
                callback.canNotContinue(type);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    TimeLimit(IVodLimitCallback callback, int leftSeconds, int type) {
        setClock(callback, leftSeconds, type);
    }

    /**
     * Replaces the values without touching a countdown that is already running, which keeps
     * ticking with the new seconds.
     */
    public void setClock(IVodLimitCallback callback, int leftSeconds, int type) {
        this.callback = callback;
        this.left = leftSeconds;
        this.type = type;
    }

    int getType() {
        return type;
    }

    int getLeft() {
        return left;
    }

    void start() {
        // The running flag stops a second start from posting a second tick, which would make the
        // countdown run twice as fast.
        if (!running) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
