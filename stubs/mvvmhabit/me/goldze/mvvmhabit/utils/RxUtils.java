// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): RxUtils, written from its callers.
package me.goldze.mvvmhabit.utils;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/** Transformers for request chains, each used with Observable.compose. */
public final class RxUtils {
    private RxUtils() {
    }

    /** Ends the chain when the provider's lifecycle does (see BaseViewModel.getLifecycleProvider). */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull LifecycleProvider<?> lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Passes errors on as their underlying cause: a CompositeException becomes its first
     * exception and a RuntimeException that only wraps a checked exception becomes that exception,
     * so the observer can tell network, HTTP and parse errors apart.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Throwable t) {
                        // Errors are only unwrapped here, whereas MVVMHabit's exceptionTransformer
                        // converts each error with ExceptionHandle.handleException into a
                        // ResponseThrowable.
                        return Observable.error(unwrap(t));
                    }
                });
            }
        };
    }

    private static Throwable unwrap(Throwable t) {
        while (true) {
            if (t instanceof CompositeException && !((CompositeException) t).getExceptions().isEmpty()) {
                t = ((CompositeException) t).getExceptions().get(0);
            } else if (t.getClass() == RuntimeException.class && t.getCause() != null
                    && !(t.getCause() instanceof RuntimeException) && t.getCause() instanceof Exception) {
                t = t.getCause();
            } else {
                return t;
            }
        }
    }
}
