// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): AppManager, written from its callers.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, fed by the lifecycle callbacks that BaseApplication registers:
 * added on create, moved to the top on resume, removed on destroy.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Forgets every activity; a new application starts with none. */
    synchronized void clear() {
        activities.clear();
    }

    /** The activity on top that is not finishing, else the top one; null when there is none. */
    public synchronized Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Finishes every live activity of this class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : snapshot()) {
            finishActivity(activity);
        }
    }

    /** Leaves the app by finishing every activity; the process itself is left running. */
    public void AppExit() {
        finishAllActivity();
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(activities);
    }
}
