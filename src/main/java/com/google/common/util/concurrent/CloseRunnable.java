/*
 * Closes one AutoCloseable through GetCheckedFunction.close and logs any Exception from it instead
 * of rethrowing it. Before logging, it passes the exception to
 * Platform.restoreInterruptIfIsInterruptedException.
 */
package com.google.common.util.concurrent;

import java.util.logging.Level;

public final class CloseRunnable implements Runnable {

    public final AutoCloseable closeable;

    public CloseRunnable(AutoCloseable closeable) {
        this.closeable = closeable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A new logger is built on every run, under ClosingFuture's class.
        LazyLogger lazyLogger = new LazyLogger(ClosingFuture.class);
        // Only Exception is caught; an Error from close() still propagates.
        try {
            GetCheckedFunction.close(closeable);
        } catch (Exception e) {
            Platform.restoreInterruptIfIsInterruptedException(e);
            lazyLogger.get().log(Level.WARNING, "thrown by close()", e);
        }
    }
}
