// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.
package com.stripe.android.paymentsheet;

public class PaymentSheet {
    public interface FlowController {
        interface ConfigCallback {
            void onConfigured(boolean success, Throwable error);
        }
    }
}
