/*
 * A single process-wide stack of activities: pages add and remove themselves, and
 * finishAllActivity finishes each open one and empties the stack.
 */
package com.kunminx.architecture.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            // Activities already finishing are skipped, so finish is not called on them twice.
            if (!activity.isFinishing()) activity.finish();
        }
        // Clearing drops every reference at once, including entries whose own removal has not yet
        // run.
        activityStack.clear();
    }
}
