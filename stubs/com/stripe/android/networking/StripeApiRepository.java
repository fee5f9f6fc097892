// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.networking;

import kotlin.Result;

public class StripeApiRepository {
    public static Object E(Result result) {
        return result;
    }

    public static Object H(Result result) {
        return result;
    }

    public static Object N(Result result) {
        return result;
    }

    public static Object p(Result result) {
        return result;
    }

    public static Object r(Result result) {
        return result;
    }

    public static Object A(Result result) {
        return result;
    }

    public static Object F(Result result) {
        return result;
    }

    public static Object D(Result result) {
        return result;
    }

    public static Object v(Result result) {
        return result;
    }

    public static Object q(Result result) {
        return result;
    }
}
