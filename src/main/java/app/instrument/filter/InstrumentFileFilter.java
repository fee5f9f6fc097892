/*
 * Implements FilenameFilter as one class that serves several filters: the number fixed at
 * construction picks which static helper judges each directory entry. Callers therefore choose a
 * filter by number when they pass an instance to File.list or listFiles.
 */
package app.instrument.filter;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;

public final class InstrumentFileFilter implements FilenameFilter {
    public final int filterType;

    public InstrumentFileFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final boolean accept(File file, String name) {
        // Any value other than 0, 1 or 2, including a negative one, falls through to
        // ErrorReportHandler.b.
        switch (this.filterType) {
            case 0:
                return InstrumentUtility.b(file, name);
            case 1:
                return InstrumentUtility.c(file, name);
            case 2:
                return InstrumentUtility.a(file, name);
            default:
                return ErrorReportHandler.b(file, name);
        }
    }
}
