/*
 * Reads the static theUnsafe field of sun.misc.Unsafe by reflection inside a privileged action,
 * making the field accessible first. A missing field or a denied access surfaces as the exception
 * thrown from run.
 */
package com.google.common.util.concurrent;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Looks up the Unsafe instance as a privileged action, for AbstractFutureState's Unsafe helper
 * (whose own field is private to Guava's sources).
 */
public final class UnsafeLookup implements PrivilegedExceptionAction {
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        return theUnsafe.get(null);
    }
}
