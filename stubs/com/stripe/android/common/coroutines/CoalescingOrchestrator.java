// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.common.coroutines;

public class CoalescingOrchestrator {
    public static Object a(Object value) {
        return value;
    }
}
