// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentsheet;

public class DefaultFormHelper {
    public static class Companion {
        public static Object b() {
            return new Companion();
        }
    }
}
