/*
 * Exercises Guava helpers through numbered function objects. GetCheckedFunction(2) gives a
 * constructor's parameter types, and 0 and 1 test such lists. The static close shuts an executor
 * and rejects other objects.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;

import sun.misc.Unsafe;

public class ClosingTest {

    @Test
    public void privilegedActionReturnsTheUnsafe() throws Exception {
        assertTrue(new UnsafeLookup().run() instanceof Unsafe);
    }

    @Test
    public void closesAutoCloseablesAndExecutorsAndRejectsOthers() throws Exception {
        boolean[] closed = new boolean[1];
        new CloseRunnable(() -> closed[0] = true).run();
        assertTrue(closed[0]);
        // run must not let the closer's exception out; if it did, this test would fail here.
        new CloseRunnable(() -> {
            throw new IllegalStateException("close failed");
        }).run();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // An executor counts as closeable and must be fully terminated by the time close returns.
        GetCheckedFunction.close(executor);
        assertTrue(executor.isTerminated());
        assertThrows(IllegalArgumentException.class, () -> GetCheckedFunction.close(new Object()));
    }

    @Test
    public void constructorParameterChecks() throws Exception {
        Object parameters = new GetCheckedFunction(2).apply(IllegalStateException.class.getConstructor(String.class, Throwable.class));
        assertEquals(Arrays.asList(String.class, Throwable.class), parameters);
        assertEquals(true, new GetCheckedFunction(0).apply(parameters));
        assertEquals(false, new GetCheckedFunction(1).apply(Arrays.asList(String.class)));
    }
}
