// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.model.PaymentSelection;

public class DefaultEmbeddedSelectionChooser {
    public static Object a(PaymentSelection selection) {
        return selection;
    }

    public static Object b(PaymentSelection selection) {
        return selection;
    }
}
