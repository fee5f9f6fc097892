package com.google.common.util.concurrent;

import java.util.logging.Level;

public final class c implements Runnable {

    public final AutoCloseable c;

    public c(AutoCloseable closingCallable) {
        this.c = closingCallable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AutoCloseable closeable = this.c;
        LazyLogger lazyLogger = new LazyLogger(ClosingFuture.class);
        // Only Exception is caught; an Error from close() still propagates.
        try {
            d.a(closeable);
        } catch (Exception e) {
            Platform.restoreInterruptIfIsInterruptedException(e);
            lazyLogger.get().log(Level.WARNING, "thrown by close()", e);
        }
    }
}
