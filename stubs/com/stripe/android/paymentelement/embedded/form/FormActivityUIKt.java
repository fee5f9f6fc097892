// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentelement.embedded.form;

public class FormActivityUIKt {
    public static Object e() {
        return new FormActivityUIKt();
    }
}
