// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.financialconnections.lite;

public class FinancialConnectionsSheetLiteActivity {
    public static Object g() {
        return new FinancialConnectionsSheetLiteActivity();
    }
}
