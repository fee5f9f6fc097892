// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentsheet.navigation;

public class PaymentSheetScreen {
    public static class CvcRecollection {
        public static Object b() {
            return new CvcRecollection();
        }
    }
}
