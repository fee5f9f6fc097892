// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentelement.embedded.content;

public class EmbeddedConfirmationStateHolder {
    public static class State {
    }
}
