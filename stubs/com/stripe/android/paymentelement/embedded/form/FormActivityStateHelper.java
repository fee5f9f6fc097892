// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentelement.embedded.form;

public class FormActivityStateHelper {
    public static class State {
    }
}
