// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.financialconnections.model;

import java.util.Arrays;

public class OwnershipRefresh {
    public enum Status {
        PENDING, SUCCEEDED, FAILED;

        public static Object a() {
            return Arrays.asList(values());
        }
    }
}
