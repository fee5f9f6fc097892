// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.link.theme;

public class ThemeKt {
    public static Object b() {
        return new ThemeKt();
    }

    public static Object c() {
        return new ThemeKt();
    }

    public static Object d() {
        return new ThemeKt();
    }
}
