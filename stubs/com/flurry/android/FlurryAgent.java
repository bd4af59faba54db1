package com.flurry.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Flurry analytics agent: no events leave the device; with logging on, each call
 * is written to android.util.Log.
 */
public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String apiKey) {
        log("init " + apiKey);
    }

    public static void logEvent(String eventId, boolean timed) {
        log("logEvent " + eventId + (timed ? " (timed)" : ""));
    }

    public static void endTimedEvent(String eventId) {
        log("endTimedEvent " + eventId);
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.i(TAG, message);
        }
    }
}
