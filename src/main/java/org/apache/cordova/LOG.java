package org.apache.cordova;

import android.util.Log;

public class LOG {

    /**
     * Minimum Android log priority that gets printed; defaults to error (6).
     */
    public static int a = 6;

    /**
     * Debug message.
     */
    public static void a(String tag, String message) {
        // A level prints only when its priority is at least a: the default 6 passes only errors,
        // while 3 or lower passes everything.
        if (3 >= a) {
            Log.d(tag, message);
        }
    }

    /**
     * Debug message built with String.format.
     */
    public static void b(String tag, String format, Object... args) {
        if (3 >= a) {
            // Formatting happens after the check, so filtered calls skip its cost.
            Log.d(tag, String.format(format, args));
        }
    }

    /**
     * Error message.
     */
    public static void c(String tag, String message) {
        if (6 >= a) {
            Log.e(tag, message);
        }
    }

    /**
     * Error message with a throwable.
     */
    public static void d(String tag, String message, Throwable throwable) {
        if (6 >= a) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Info message.
     */
    public static void e(String tag, String message) {
        if (4 >= a) {
            Log.i(tag, message);
        }
    }

    /**
     * Warning message.
     */
    public static void f(String tag, String message) {
        if (5 >= a) {
            Log.w(tag, message);
        }
    }
}
