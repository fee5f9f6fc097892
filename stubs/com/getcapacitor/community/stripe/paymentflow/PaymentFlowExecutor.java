// Stand-in for the Capacitor Stripe plug-in (built only by the Android Gradle build): a payments
// service, kept plain: it answers the call with the configuration's outcome.
package com.getcapacitor.community.stripe.paymentflow;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

public class PaymentFlowExecutor {
    public static void a(PaymentFlowExecutor executor, PluginCall call, boolean success, Throwable error) {
        answer(call, "FlowLoaded", success, error);
    }

    public static void b(PaymentFlowExecutor executor, PluginCall call, boolean success, Throwable error) {
        answer(call, "FlowOptionChanged", success, error);
    }

    private static void answer(PluginCall call, String event, boolean success, Throwable error) {
        if (success) {
            call.resolve(new JSObject().put("event", event));
        } else {
            call.reject(String.valueOf(error));
        }
    }
}
