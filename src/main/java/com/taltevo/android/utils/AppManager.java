/*
 * Tracks activities in one shared static stack so any code can reach the most recently added one
 * or finish them singly, by class, or all at once. Callers must push each activity with
 * addActivity for the other methods to see it; removeActivity only forgets an entry, while the
 * finish methods also remove it. isActivityLaunched does not use the stack and asks the system's
 * running-task list instead.
 */
package com.taltevo.android.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Stack;

public class AppManager {

    /**
     * Push order is kept, so the last element is the most recently added activity; the field is
     * public and unsynchronized.
     */
    public static Stack<Activity> activities = new Stack<>();

    public static void addActivity(Activity activity) {
        // Null and already-finishing activities are never tracked; duplicates are not checked, so
        // adding one twice leaves two entries.
        if (activity != null && !activity.isFinishing()) {
            activities.push(activity);
        }
    }

    public static Activity currentActivity() {
        // Throws NoSuchElementException when the stack is empty.
        return activities.lastElement();
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove drops only the first matching entry.
            activities.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivity() {
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        // Entries are cleared after the loop rather than removed inside it, so iteration never
        // sees the stack change.
        activities.clear();
    }

    public static void finishCurrentActivity() {
        // Pops and finishes the top entry without an isFinishing check; throws EmptyStackException
        // when empty.
        activities.pop().finish();
    }

    public static void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }

    public static boolean isActivityLaunched(@NonNull Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        // A class that does not resolve to an activity gives a null name, so the method returns
        // false.
        ComponentName name = intent.resolveActivity(context.getPackageManager());
        if (name != null) {
            ActivityManager activityManager = (ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE));
            // Only up to 10 tasks are examined, and only each task's base activity is compared.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.baseActivity.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }


    public static void finishActivity(Class<?> activity) {
        // Iterate over a copy, finishActivity removes entries from the stack
        for (Activity child : activities.toArray(new Activity[0])) {
            // Exact class equality, so subclasses of the given class are not finished.
            if (child.getClass().equals(activity))
                finishActivity(child);
        }
    }
}
