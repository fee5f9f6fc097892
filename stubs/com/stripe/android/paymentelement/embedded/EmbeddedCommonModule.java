// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentelement.embedded;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public class EmbeddedCommonModule {
    public static class Companion {
        public static Object a(PaymentMethodMetadata metadata) {
            return metadata;
        }
    }
}
