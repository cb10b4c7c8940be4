/*
 * Holds one shared list of open screens, which BaseActivity adds to in onCreate and removes from
 * in onDestroy.
 */
package com.hn.library.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens, so that one can be closed from another.
 */
public class HnAppManager {
    private static final HnAppManager instance = new HnAppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static HnAppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Iterates over a copy, so a screen leaving the list during the loop can't disturb it;
        // only exact class matches are closed.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
