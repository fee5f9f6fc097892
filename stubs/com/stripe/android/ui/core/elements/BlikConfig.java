// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.ui.core.elements;

public class BlikConfig {
    public static Object a() {
        return new BlikConfig();
    }
}
