/*
 * Holds a static close helper and a Function whose kind chooses one of three small jobs. close
 * dispatches on the runtime type (AutoCloseable, ExecutorService, TypedArray,
 * MediaMetadataRetriever, MediaDrm) and throws for anything else; CloseRunnable calls it. An
 * ExecutorService is shut down and then awaited until it terminates, which can block the caller
 * indefinitely. apply either turns a Constructor into its parameter-type list or tests such a list
 * for String or Throwable.
 */
package com.google.common.util.concurrent;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class GetCheckedFunction implements Function {

    public final int kind;

    public GetCheckedFunction(int kind) {
        this.kind = kind;
    }

    /**
     * AutoCloseable is tested first, so an object that is also one of the later kinds is closed
     * only by close(). A null or unsupported object throws IllegalArgumentException.
     */
    public static void close(Object closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            ((AutoCloseable) closeable).close();
            return;
        }
        // This branch is reached only by executors that are not AutoCloseable, because the first
        // check takes any that are.
        if (closeable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) closeable;
            // The common ForkJoinPool is never shut down here.
            if (executorService != ForkJoinPool.commonPool()) {
                // An executor that has already terminated returns at once, without shutdown.
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until terminated; the loop has no other exit.
                    while (!isTerminated) {
                        try {
                            // awaitTermination returns false after a day without termination, so
                            // the loop simply waits again.
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            // Only the first interrupt forces shutdownNow; later interrupts are
                            // absorbed and waiting continues.
                            if (!interrupted) {
                                // shutdownNow asks the running tasks to stop and drops the queued
                                // ones; the loop then keeps waiting for the running tasks to end.
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // Restores the interrupt flag cleared by the caught InterruptedException.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // These functions chain: the default case turns a constructor into its parameter-type
        // list, which cases 0 and 1 test for String and Throwable.
        switch (this.kind) {
            case 0:
                {
                    List list = (List) obj;
                    // contains compares with equals, so only the exact String class matches; a
                    // CharSequence or Object parameter does not.
                    return Boolean.valueOf(list.contains(String.class));
                }
            case 1:
                {
                    List list = (List) obj;
                    // Only Throwable itself counts; a parameter of type Exception or another
                    // subclass gives false.
                    return Boolean.valueOf(list.contains(Throwable.class));
                }
            default:
                {
                    // Every kind other than 0 and 1 lands here, negative values included.
                    Constructor constructor = (Constructor) obj;
                    // getParameterTypes returns a fresh array, so the fixed-size list does not
                    // share state with the constructor.
                    return Arrays.asList(constructor.getParameterTypes());
                }
        }
    }
}
