// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.customersheet.injection;

public class CustomerSheetDataCommonModule {
    public static class Companion {
        public static Object a() {
            return new Companion();
        }
    }
}
