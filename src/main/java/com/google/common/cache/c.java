package com.google.common.cache;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.logging.Level;

public final class c implements Runnable {

    public final LocalCache.Segment c;

    public final Object d;

    public final int e;

    public final LocalCache.LoadingValueReference g;

    public final ListenableFuture h;

    public c(LocalCache.Segment segment, Object key, int hash, LocalCache.LoadingValueReference loadingValueReference, ListenableFuture listenableFuture) {
        this.c = segment;
        this.d = key;
        this.e = hash;
        this.g = loadingValueReference;
        this.h = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalCache.Segment segment = this.c;
        Object key = this.d;
        int i = this.e;
        LocalCache.LoadingValueReference oldValue = this.g;
        ListenableFuture futureValue = this.h;
        // Any Throwable, Errors included, is caught, so this runnable never throws to its
        // executor.
        try {
            segment.getAndRecordStats(key, i, oldValue, futureValue);
        } catch (Throwable t) {
            LocalCache.logger.log(Level.WARNING, "Exception thrown during refresh", t);
            // After logging, the failure goes to oldValue's future.
            oldValue.futureValue.setException(t);
        }
    }
}
