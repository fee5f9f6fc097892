// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.payments.paymentlauncher;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;

public class PaymentLauncherConfirmationActivity {
    public static Object k(OnBackPressedCallback callback) {
        callback.setEnabled(false);
        return Unit.INSTANCE;
    }
}
