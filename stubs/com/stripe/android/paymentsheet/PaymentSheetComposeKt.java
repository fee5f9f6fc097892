// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentsheet;

public class PaymentSheetComposeKt {
    public static Object a() {
        return new PaymentSheetComposeKt();
    }

    public static Object b() {
        return new PaymentSheetComposeKt();
    }
}
