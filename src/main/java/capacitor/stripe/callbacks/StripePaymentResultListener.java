/*
 * Adapts a Stripe PaymentSheet result callback to static handlers on StripePlugin. The selector
 * chosen at construction sends each result, with the bound plugin first, to one of two handlers,
 * so one class can serve two payment sheets.
 */
package capacitor.stripe.callbacks;

import com.getcapacitor.community.stripe.StripePlugin;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

public final class StripePaymentResultListener implements PaymentSheetResultCallback {
    public final StripePlugin plugin;
    public final int selector;

    public StripePaymentResultListener(StripePlugin stripePlugin, int selector) {
        this.selector = selector;
        this.plugin = stripePlugin;
    }

    @Override // com.stripe.android.paymentsheet.PaymentSheetResultCallback
    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        // Only 0 goes to q; every other selector, including a negative one, goes to f.
        switch (this.selector) {
            case 0:
                StripePlugin.q(this.plugin, paymentSheetResult);
                return;
            default:
                StripePlugin.f(this.plugin, paymentSheetResult);
                return;
        }
    }
}
