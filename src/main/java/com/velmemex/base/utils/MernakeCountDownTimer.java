/*
 * Wraps Observable.intervalRange so a caller gets numbered one-second ticks on the main thread and
 * a Disposable to cancel them.
 */
package com.velmemex.base.utils;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Once-a-second ticks on the main thread.
 */
public class MernakeCountDownTimer {

    private MernakeCountDownTimer() {
    }

    /**
     * Emits from, from + 1, ... to, the first at once and then one per second. Dispose the result
     * to stop early.
     */
    public static Disposable countDownPerSeconds(int from, int to, Consumer<Long> tick) {
        // Worked in long so to - from + 1 cannot overflow int; to below from gives 0, and the
        // stream completes with no tick. Example: 1 to 5 gives 5 ticks over 4 seconds.
        long count = Math.max(0, (long) to - from + 1);
        // Ticks are made on RxJava's computation scheduler and moved to the main thread; the error
        // handler logs a throw from tick instead of passing it to RxJava's global handler.
        return Observable.intervalRange(from, count, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick, throwable -> Log.e("MernakeCountDownTimer", "tick failed", throwable));
    }
}
