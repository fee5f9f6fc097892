/*
 * Runs one cache refresh step on an executor by handing the segment, key, hash, loading reference
 * and pending future to getAndRecordStats. If that throws, it logs the failure and completes the
 * loading reference's own future with the exception. The five fields are set once at construction
 * and read only by run.
 */
package com.google.common.cache;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.logging.Level;

public final class RefreshRunnable implements Runnable {

    public final LocalCache.Segment segment;

    public final Object key;

    public final int hash;

    public final LocalCache.LoadingValueReference oldValue;

    public final ListenableFuture futureValue;

    public RefreshRunnable(LocalCache.Segment segment, Object key, int hash, LocalCache.LoadingValueReference oldValue, ListenableFuture futureValue) {
        this.segment = segment;
        this.key = key;
        this.hash = hash;
        this.oldValue = oldValue;
        this.futureValue = futureValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any Throwable, Errors included, is caught, so this runnable never throws to its
        // executor.
        try {
            segment.getAndRecordStats(key, hash, oldValue, futureValue);
        } catch (Throwable t) {
            LocalCache.logger.log(Level.WARNING, "Exception thrown during refresh", t);
            // After logging, the failure goes to oldValue's future.
            oldValue.futureValue.setException(t);
        }
    }
}
