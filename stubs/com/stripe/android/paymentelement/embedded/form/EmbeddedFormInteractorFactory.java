// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentelement.embedded.form;

public class EmbeddedFormInteractorFactory {
    public static Object a(FormActivityStateHelper.State state) {
        return state;
    }
}
