// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android;

public class EphemeralKeyManager {
    public static Object a() {
        return new EphemeralKeyManager();
    }

    public static class Factory {
        public static class Default {
            public static Object a() {
                return new Default();
            }
        }
    }
}
