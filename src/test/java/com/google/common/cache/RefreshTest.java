/*
 * Runs RefreshRunnable by hand against the cache's own segment, first with a finished future and
 * then with a failed one. Success must store the value under the key. Failure must fail the
 * loading reference's future and log a warning through LocalCache.logger, which the handler
 * captures.
 */
package com.google.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;

public class RefreshTest {

    @Test
    public void refreshStoresTheValueOrFailsTheLoadingReference() {
        LocalCache.LocalLoadingCache<String, String> cache =
                (LocalCache.LocalLoadingCache<String, String>) CacheBuilder.newBuilder().build(CacheLoader.from((String key) -> key));
        // The runnable needs the same segment and hash that a real lookup of "k" would use, so
        // both are taken from the cache itself.
        LocalCache<String, String> local = cache.localCache;
        int hash = local.hash("k");
        new RefreshRunnable(local.segmentFor(hash), "k", hash, new LocalCache.LoadingValueReference<>(), Futures.immediateFuture("v")).run();
        assertEquals("v", cache.getIfPresent("k"));

        List<LogRecord> logged = new ArrayList<>();
        LocalCache.logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        LocalCache.LoadingValueReference<String, String> failed = new LocalCache.LoadingValueReference<>();
        IllegalStateException boom = new IllegalStateException("boom");
        new RefreshRunnable(local.segmentFor(hash), "k", hash, failed, Futures.immediateFailedFuture(boom)).run();
        // The cause is unwrapped twice: get wraps the stored failure in an ExecutionException, and
        // that stored failure must itself wrap the original exception.
        assertEquals(boom, assertThrows(ExecutionException.class, () -> failed.futureValue.get()).getCause().getCause());
        assertEquals(Level.WARNING, logged.get(0).getLevel());
    }
}
