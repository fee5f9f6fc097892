// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.financialconnections.model;

import java.util.Arrays;

public class Balance {
    public enum Type {
        CASH, CREDIT;

        public static Object a() {
            return Arrays.asList(values());
        }
    }
}
