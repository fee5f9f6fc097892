// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.model.parsers;

public class ElementsSessionJsonParser {
    public static Object a() {
        return new ElementsSessionJsonParser();
    }
}
