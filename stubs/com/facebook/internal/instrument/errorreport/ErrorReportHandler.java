// Stand-in for the Facebook Android SDK (not served here): only the members this app calls.
package com.facebook.internal.instrument.errorreport;

import java.io.File;
import java.util.regex.Pattern;

public final class ErrorReportHandler {
    private static final Pattern ERROR_LOG = Pattern.compile("^error_log_[0-9]+\\.json$");

    public static boolean b(File dir, String name) {
        return ERROR_LOG.matcher(name).matches();
    }
}
