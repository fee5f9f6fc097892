// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentsheet.verticalmode;

public class ManageScreenInteractor {
    public static class State {
    }
}
