/*
 * One shared list of activities that callers register on creation and unregister when done. It is
 * a single instance reached through getInstance.
 */
package com.norbedex.answer.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in the order they were created.
 */
public class ActivityUtil {
    private static final ActivityUtil INSTANCE = new ActivityUtil();
    /**
     * Unsynchronized ArrayList. Adding the same activity twice keeps two entries, and remove drops
     * only the first match.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
