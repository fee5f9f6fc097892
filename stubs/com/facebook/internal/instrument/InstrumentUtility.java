// Stand-in for the Facebook Android SDK (not served here): only the members this app calls.
package com.facebook.internal.instrument;

import java.io.File;
import java.util.regex.Pattern;

public final class InstrumentUtility {
    private static final Pattern ANALYSIS_LOG = Pattern.compile("^analysis_log_[0-9]+\\.json$");
    private static final Pattern CRASH_LOG = Pattern.compile("^crash_log_[0-9]+\\.json$");
    private static final Pattern THREAD_CHECK_LOG = Pattern.compile("^thread_check_log_[0-9]+\\.json$");

    public static boolean a(File dir, String name) {
        return ANALYSIS_LOG.matcher(name).matches();
    }

    public static boolean b(File dir, String name) {
        return CRASH_LOG.matcher(name).matches();
    }

    public static boolean c(File dir, String name) {
        return THREAD_CHECK_LOG.matcher(name).matches();
    }
}
