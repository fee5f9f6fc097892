// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.payments.core.authentication;

import javax.net.ssl.HttpsURLConnection;
import kotlin.Unit;

public class RealRedirectResolver {
    public static Object a(HttpsURLConnection connection) {
        connection.setInstanceFollowRedirects(false);
        return Unit.INSTANCE;
    }
}
