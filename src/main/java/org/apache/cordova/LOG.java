package org.apache.cordova;

import android.util.Log;

public class LOG {

    /**
     * Minimum Android log priority that gets printed; defaults to error.
     */
    public static int logLevel = Log.ERROR;

    /**
     * Debug message.
     */
    public static void d(String tag, String message) {
        // A level prints only when its priority is at least logLevel: the default ERROR passes
        // only errors, while DEBUG or lower passes everything.
        if (Log.DEBUG >= logLevel) {
            Log.d(tag, message);
        }
    }

    /**
     * Debug message built with String.format.
     */
    public static void d(String tag, String format, Object... args) {
        if (Log.DEBUG >= logLevel) {
            // Formatting happens after the check, so filtered calls skip its cost.
            Log.d(tag, String.format(format, args));
        }
    }

    /**
     * Error message.
     */
    public static void e(String tag, String message) {
        if (Log.ERROR >= logLevel) {
            Log.e(tag, message);
        }
    }

    /**
     * Error message with a throwable.
     */
    public static void e(String tag, String message, Throwable throwable) {
        if (Log.ERROR >= logLevel) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Info message.
     */
    public static void i(String tag, String message) {
        if (Log.INFO >= logLevel) {
            Log.i(tag, message);
        }
    }

    /**
     * Warning message.
     */
    public static void w(String tag, String message) {
        if (Log.WARN >= logLevel) {
            Log.w(tag, message);
        }
    }
}
