// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.payments;

public class StripeBrowserLauncherActivity {
    public static Object l() {
        return new StripeBrowserLauncherActivity();
    }
}
