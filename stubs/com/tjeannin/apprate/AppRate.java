/*
 * Keeps its counts in the private "rate_prompt" preferences, so they survive restarts; the setters
 * only take effect if called before init, and each init call wraps the current default crash
 * handler in one more handler. Rate and Never both stop every later prompt, since init then
 * returns early, while Later restarts the wait from zero launches and the current time.
 */
package com.tjeannin.apprate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Stand-in for the AppRate rate prompt. It counts launches and remembers the first one, and notes
 * an uncaught crash; once both the launches and the days since the first reach the set numbers,
 * and unless the app has crashed and should not ask then, it asks to rate the app on its store
 * page, later, or never again.
 */
public class AppRate {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private final Activity activity;
    private final SharedPreferences preferences;
    private long days;
    private long launches;
    private boolean showIfAppHasCrashed = true;

    public AppRate(Activity activity) {
        this.activity = activity;
        this.preferences = activity.getSharedPreferences("rate_prompt", Activity.MODE_PRIVATE);
    }

    public AppRate setMinDaysUntilPrompt(long days) {
        this.days = days;
        return this;
    }

    public AppRate setMinLaunchesUntilPrompt(long launches) {
        this.launches = launches;
        return this;
    }

    public AppRate setShowIfAppHasCrashed(boolean showIfAppHasCrashed) {
        this.showIfAppHasCrashed = showIfAppHasCrashed;
        return this;
    }

    /** Counts this launch, and asks when it is due. */
    public void init() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                preferences.edit().putBoolean("crashed", true).commit();
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
        if (preferences.getBoolean("never", false)) {
            return;
        }
        long now = System.currentTimeMillis();
        long first = preferences.getLong("first_launch", now);
        long count = preferences.getLong("launches", 0) + 1;
        preferences.edit().putLong("first_launch", first).putLong("launches", count).apply();
        if (count >= launches && now - first >= days * DAY_MS && (showIfAppHasCrashed || !preferences.getBoolean("crashed", false))) {
            new AlertDialog.Builder(activity)
                    .setMessage("Enjoying the app? Please rate it.")
                    .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            preferences.edit().putBoolean("never", true).apply();
                            try {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                            } catch (ActivityNotFoundException e) {
                                // no store app on this device
                            }
                        }
                    })
                    .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            preferences.edit().putLong("first_launch", System.currentTimeMillis()).putLong("launches", 0).apply();
                        }
                    })
                    .setNegativeButton("Never", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            preferences.edit().putBoolean("never", true).apply();
                        }
                    })
                    .show();
        }
    }
}
