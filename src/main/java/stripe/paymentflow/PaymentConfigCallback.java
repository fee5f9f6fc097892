/*
 * Adapts the PaymentSheet FlowController configuration callback to static handlers on
 * PaymentFlowExecutor. It passes along the executor and PluginCall captured at construction, so
 * the outcome stays tied to the call that started it. The selector picks which of two handlers
 * receives the success flag and error.
 */
package stripe.paymentflow;

import com.getcapacitor.PluginCall;
import com.getcapacitor.community.stripe.paymentflow.PaymentFlowExecutor;
import com.stripe.android.paymentsheet.PaymentSheet;

public final class PaymentConfigCallback implements PaymentSheet.FlowController.ConfigCallback {
    public final PaymentFlowExecutor executor;
    public final PluginCall call;
    public final int selector;

    public PaymentConfigCallback(PaymentFlowExecutor executor, PluginCall call, int selector) {
        this.selector = selector;
        this.executor = executor;
        this.call = call;
    }

    @Override
    public final void onConfigured(boolean success, Throwable error) {
        // Selector 0 calls a; any other value, including a negative one, calls b.
        switch (this.selector) {
            case 0:
                PaymentFlowExecutor.a(this.executor, this.call, success, error);
                return;
            default:
                PaymentFlowExecutor.b(this.executor, this.call, success, error);
                return;
        }
    }
}
