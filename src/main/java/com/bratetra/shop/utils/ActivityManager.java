/*
 * Keeps an ordered list of live activities, with the one most recently created or resumed last,
 * and uses it to find the top activity or to finish them all. getInstance builds a new tracker
 * whenever LifeApplication returns a different application object than the one held. Entries are
 * added only by the lifecycle callbacks, so only activities whose events arrive after registration
 * are tracked.
 */
package com.bratetra.shop.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bratetra.shop.LifeApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the app's live activities, kept by activity lifecycle callbacks on the application
 * (registered when the instance is first created). Not android.app.ActivityManager.
 */
public class ActivityManager {

    /**
     * Guarded by the synchronized getInstance; the list itself has no locking and is changed by
     * lifecycle callbacks, which Android delivers on the main thread.
     */
    private static ActivityManager instance;

    private final List<Activity> activities = new ArrayList<>();
    private final Application application;

    private ActivityManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Removing and then adding moves an existing entry to the end instead of adding it
                // twice.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Adds an activity whose creation came before registration; an entry already
                // present keeps its place.
                if (!activities.contains(activity)) {
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The resumed activity is the top one.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destroyed activities are dropped, so the list does not keep them.
                activities.remove(activity);
            }
        });
    }

    public static synchronized ActivityManager getInstance() {
        Application application = LifeApplication.getApplication();
        // When the application object differs, a fresh tracker with an empty list replaces the old
        // one.
        if (instance == null || instance.application != application) {
            instance = new ActivityManager(application);
        }
        return instance;
    }

    /**
     * The activity most recently created or resumed that is not finishing, or null.
     */
    public Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        // If every tracked activity is finishing, the last one is returned anyway; the result is
        // null only when the list is empty.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every tracked activity.
     */
    public void finishAll() {
        // Loops over a copy, so changes made to the list by lifecycle callbacks cannot disturb the
        // loop; activities that are already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
