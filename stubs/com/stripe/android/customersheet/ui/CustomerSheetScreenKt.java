// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.customersheet.ui;

import com.stripe.android.customersheet.CustomerSheetViewAction;

public class CustomerSheetScreenKt {
    public static Object c(CustomerSheetViewAction action) {
        return action;
    }
}
