// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;

public class ManageNavigator {
    public static Object a(Screen screen) {
        return screen;
    }

    public static class Screen {
        public static class All {
            public static Object b(ManageScreenInteractor.State state) {
                return state;
            }
        }
    }
}
