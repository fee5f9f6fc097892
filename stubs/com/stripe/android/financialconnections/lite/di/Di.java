// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.financialconnections.lite.di;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

public class Di {
    public static Object a(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
