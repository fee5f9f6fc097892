// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.link.ui.paymentmenthod;

public class PaymentMethodScreenKt {
    public static Object c() {
        return new PaymentMethodScreenKt();
    }
}
