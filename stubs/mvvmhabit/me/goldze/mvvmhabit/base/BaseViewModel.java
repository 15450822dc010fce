// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): BaseViewModel, written from its callers.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.IMaterialDialogUtils;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * A view model whose navigation and dialog requests are carried out by the screen that owns it.
 * BaseActivity/BaseFragment observe its UI events; a view model that no screen observes acts on
 * AppManager.currentActivity() instead. The owner's lifecycle reaches it through
 * IMaterialDialogUtils (a LifecycleObserver) and drives getLifecycleProvider().
 */
public class BaseViewModel extends AndroidViewModel implements IMaterialDialogUtils {
    private static final int START_ACTIVITY = 1;
    private static final int START_CONTAINER = 2;
    private static final int FINISH = 3;
    private static final int BACK = 4;
    private static final int SHOW_LOADING = 5;
    private static final int DISMISS_LOADING = 6;
    private static final int DISMISS_DIALOG = 7;
    private static final int RE_LOGIN = 8;
    private static final int BASIC = 9;
    private static final int PROGRESS = 10;

    /** Signals the owner that uiEvents holds work; the events themselves are queued so none is lost. */
    private final MutableLiveData<Boolean> uc = new MutableLiveData<>();
    private final List<Object[]> uiEvents = new ArrayList<>();
    private final PublishSubject<Lifecycle.Event> lifecycleEvents = PublishSubject.create();
    private final LifecycleProvider<Lifecycle.Event> lifecycleProvider = new LifecycleProvider<Lifecycle.Event>() {
        @Override
        public Observable<Lifecycle.Event> lifecycle() {
            return lifecycleEvents.hide();
        }

        @Override
        public <T> LifecycleTransformer<T> bindUntilEvent(Lifecycle.Event event) {
            return RxLifecycle.bindUntilEvent(lifecycleEvents, event);
        }

        /** Requests live until the owner is destroyed (or this view model is cleared). */
        @Override
        public <T> LifecycleTransformer<T> bindToLifecycle() {
            return RxLifecycle.bindUntilEvent(lifecycleEvents, Lifecycle.Event.ON_DESTROY);
        }
    };

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * In MVVMHabit, this returns the provider that the owning Rx activity or fragment injected.
     * This stub builds its own provider from the events passed to onLifecycleChanged, and
     * onCleared also sends ON_DESTROY.
     */
    public LifecycleProvider<Lifecycle.Event> getLifecycleProvider() {
        return lifecycleProvider;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        post(START_ACTIVITY, clz, bundle);
    }

    /** Opens ContainerActivity showing the fragment with this canonical class name. */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        post(START_CONTAINER, canonicalName, bundle);
    }

    public void finish() {
        post(FINISH);
    }

    public void onBackPressed() {
        post(BACK);
    }

    @Override
    public void BasicDialog(String title, String mContent) {
        post(BASIC, title, mContent);
    }

    @Override
    public void showIndeterminateProgressDialog(String title, boolean isProgress) {
        post(PROGRESS, title, isProgress);
    }

    @Override
    public void showLoadingDialog() {
        post(SHOW_LOADING);
    }

    @Override
    public void dismissLoadingDialog() {
        post(DISMISS_LOADING);
    }

    @Override
    public void dismissDialog() {
        post(DISMISS_DIALOG);
    }

    @Override
    public void reLoginDialog(MaterialDialog.SingleButtonCallback neutralCallback) {
        post(RE_LOGIN, neutralCallback);
    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        lifecycleEvents.onNext(event);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        onCreate();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        onDestroy();
    }

    /** Runs once the owner screen is created. */
    public void onCreate() {
    }

    /** Runs when the owner screen is destroyed. */
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        lifecycleEvents.onNext(Lifecycle.Event.ON_DESTROY);
        Messenger.getDefault().unregister(this);
    }

    /**
     * MVVMHabit posts each request to its own single-live event, and only an observing
     * BaseActivity or BaseFragment acts on it. This stub queues all requests under one signal and,
     * when nothing observes, runs them on AppManager's current activity.
     */
    private void post(Object... event) {
        synchronized (uiEvents) {
            uiEvents.add(event);
        }
        final boolean main = Looper.myLooper() == Looper.getMainLooper();
        if (uc.hasObservers()) {
            if (main) {
                uc.setValue(Boolean.TRUE);
            } else {
                uc.postValue(Boolean.TRUE);
            }
        } else if (main) {
            drain(AppManager.getAppManager().currentActivity());
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    drain(AppManager.getAppManager().currentActivity());
                }
            });
        }
    }

    /**
     * Called by BaseActivity (fragment null) and BaseFragment: queued events run on the activity
     * while the owner is at least started.
     */
    void observeUi(LifecycleOwner owner, final Activity activity, final Fragment fragment) {
        uc.observe(owner, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean signal) {
                drain(fragment != null ? fragment.getActivity() : activity);
            }
        });
    }

    private void drain(Activity activity) {
        if (activity == null) {
            return;
        }
        List<Object[]> events;
        synchronized (uiEvents) {
            events = new ArrayList<>(uiEvents);
            uiEvents.clear();
        }
        for (Object[] e : events) {
            apply(activity, e);
        }
    }

    private static void apply(Activity activity, Object[] e) {
        MaterialDialogUtils dialogs = MaterialDialogUtils.getInstance(activity);
        switch ((Integer) e[0]) {
            case START_ACTIVITY:
                Intent intent = new Intent(activity, (Class<?>) e[1]);
                if (e[2] != null) {
                    intent.putExtras((Bundle) e[2]);
                }
                activity.startActivity(intent);
                break;
            case START_CONTAINER:
                activity.startActivity(containerIntent(activity, (String) e[1], (Bundle) e[2]));
                break;
            case FINISH:
                activity.finish();
                break;
            case BACK:
                activity.onBackPressed();
                break;
            case SHOW_LOADING:
                dialogs.showLoadingDialog();
                break;
            case DISMISS_LOADING:
                dialogs.dismissLoadingDialog();
                break;
            case DISMISS_DIALOG:
                dialogs.dismissDialog();
                break;
            case RE_LOGIN:
                dialogs.reLoginDialog((MaterialDialog.SingleButtonCallback) e[1]);
                break;
            case BASIC:
                dialogs.BasicDialog((String) e[1], (String) e[2]);
                break;
            case PROGRESS:
                dialogs.showIndeterminateProgressDialog((String) e[1], (Boolean) e[2]);
                break;
            default:
                break;
        }
    }

    static Intent containerIntent(Activity activity, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        return intent;
    }

    /**
     * Makes the view model named by the second type argument of the screen's generic superclass
     * (base), or a plain BaseViewModel when it cannot be read, through the owner's ViewModelStore.
     */
    static BaseViewModel create(ViewModelStoreOwner owner, Application app, Class<?> screen, Class<?> base) {
        Class<? extends BaseViewModel> type = BaseViewModel.class;
        for (Class<?> c = screen; c != null && c != base; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == base) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[1];
                if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    type = ((Class<?>) arg).asSubclass(BaseViewModel.class);
                }
                break;
            }
        }
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(type);
    }
}
