// Stand-in for the Facebook Android SDK (not served here): only the members this app calls.
package com.facebook.appevents.iap;

public final class InAppPurchaseUtils {
    public enum IAPProductType {
        INAPP,
        SUBS
    }
}
