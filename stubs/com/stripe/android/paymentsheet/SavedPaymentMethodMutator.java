// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentsheet;

public class SavedPaymentMethodMutator {
    public static class Companion {
        public static Object a() {
            return new Companion();
        }
    }
}
