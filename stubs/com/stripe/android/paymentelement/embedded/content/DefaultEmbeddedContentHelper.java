// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

public class DefaultEmbeddedContentHelper {
    public static Object e() {
        return new DefaultEmbeddedContentHelper();
    }

    public static Object a(ConfirmationHandler.State state) {
        return state;
    }

    public static Object c(EmbeddedConfirmationStateHolder.State state) {
        return state;
    }
}
