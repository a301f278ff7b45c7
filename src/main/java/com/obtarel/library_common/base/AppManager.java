/*
 * Singleton registry of activities, filled and emptied by BaseActivity's onCreate and onDestroy,
 * used to finish them all and end the process.
 */
package com.obtarel.library_common.base;

import android.app.Activity;
import android.os.Process;

import java.util.*;

public class AppManager {
    private static final AppManager sInstance = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getInstance() {
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public synchronized void finishAllActivity() {
        // Looping over a copy keeps the iteration unaffected by removals made while activities
        // finish.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }

    public void AppExit() {
        finishAllActivity();
        // The process is killed right after finish is requested, without waiting for the
        // activities to be destroyed.
        Process.killProcess(Process.myPid());
    }
}
