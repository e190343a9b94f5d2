/*
 * Process-wide registry of activities, so one call can finish them all.
 */
package org.quavinor.webapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void exitApp() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Emptying the list after finishing drops the references; nothing removes single
        // activities, so until then the list only grows.
        activities.clear();
    }
}
