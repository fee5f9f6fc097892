// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentelement;

public class EmbeddedPaymentElementKtxKt {
    public static Object a() {
        return new EmbeddedPaymentElementKtxKt();
    }

    public static Object b() {
        return new EmbeddedPaymentElementKtxKt();
    }
}
