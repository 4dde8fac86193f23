package com.taltevo.android.app;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities in creation order, fed by the activity lifecycle callbacks.
 */
public class GlobalActivityManager {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public static synchronized void removeActivity(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    /** The most recently created activity still alive, or null. */
    public static synchronized Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null) {
                return a;
            }
        }
        return null;
    }
}
