package com.fenbezo.fyht.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fenbezo.fyht.manager.app.AppTaskManager;

/** Follows the activities' lifecycles: keeps AppTaskManager's list and App.isAppForeground. */
public class LiftManager implements Application.ActivityLifecycleCallbacks {
    private int started;

    public LiftManager(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppTaskManager.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        App.isAppForeground = ++started > 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        App.isAppForeground = --started > 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppTaskManager.remove(activity);
    }
}
