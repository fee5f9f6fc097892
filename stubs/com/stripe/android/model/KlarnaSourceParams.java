// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.model;

public class KlarnaSourceParams {
    public static Object e(CustomPaymentMethods methods) {
        return methods;
    }

    public static class CustomPaymentMethods {
    }
}
