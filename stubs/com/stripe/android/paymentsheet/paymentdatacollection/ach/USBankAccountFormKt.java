// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentsheet.paymentdatacollection.ach;

public class USBankAccountFormKt {
    public static Object b() {
        return new USBankAccountFormKt();
    }
}
