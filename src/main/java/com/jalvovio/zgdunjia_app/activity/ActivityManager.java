package com.jalvovio.zgdunjia_app.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's stack of open activities: each base activity adds itself when it is created.
 * Activities are held weakly, so one that is gone is never kept alive by the stack.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    /**
     * Entries may read null once their activity has been collected; every loop below skips or
     * drops such entries.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Also drops entries whose activity has been collected, so the list does not fill with dead
     * references.
     */
    public synchronized void removeActivity(Activity activity) {
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a == null || a == activity) {
                it.remove();
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (WeakReference<Activity> ref : activities) {
            Activity a = ref.get();
            if (a != null && !a.isFinishing()) {
                a.finish();
            }
        }
        // Afterwards the stack is empty, including activities that were skipped because they were
        // already finishing.
        activities.clear();
    }
}
