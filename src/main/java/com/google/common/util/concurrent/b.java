package com.google.common.util.concurrent;

import java.security.PrivilegedExceptionAction;

/**
 * Runs UnsafeAtomicHelper.h() as a privileged action and returns its result as is.
 */
public final class b implements PrivilegedExceptionAction {
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws Exception {
        Object result;
        result = AbstractFutureState.UnsafeAtomicHelper.h();
        return result;
    }
}
