// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.core.frauddetection;

public class FraudDetectionDataRepositoryKt {
    public static Object a() {
        return new FraudDetectionDataRepositoryKt();
    }
}
