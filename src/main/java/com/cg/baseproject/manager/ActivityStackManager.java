/*
 * One instance, created when the class loads, keeps open screens in the order they were pushed,
 * with the last one counted as current. Every method locks on that instance. Screens must push and
 * pop themselves for the list to match what is open.
 */
package com.cg.baseproject.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens, so that the app can close them all (logout) or all but one.
 */
public class ActivityStackManager {

    private static final ActivityStackManager instance = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getActivityStackManager() {
        return instance;
    }

    public synchronized void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void popActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes the screen on top of the stack.
     */
    public synchronized void popCurrent() {
        if (!activities.isEmpty()) {
            // The top entry is removed before it is finished, so a later popActivity for that
            // screen finds nothing left to remove.
            activities.remove(activities.size() - 1).finish();
        }
    }

    public synchronized void popAllActivity() {
        // Looping over a copy keeps the loop from failing if finishing a screen leads to
        // popActivity changing the list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public synchronized void popAllActivityWithOutCurrent() {
        if (activities.isEmpty()) {
            return;
        }
        // With only one screen, nothing is finished and the list stays as it was.
        Activity current = activities.get(activities.size() - 1);
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != current) {
                activity.finish();
            }
        }
        activities.clear();
        activities.add(current);
    }
}
