// Stand-in for Capacitor's logger (Capacitor core is built only by the Android Gradle build).
package com.getcapacitor;

import android.util.Log;

public class Logger {
    private static final String TAG = "Capacitor";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
