// Stand-in for the Capacitor Stripe plug-in (built only by the Android Gradle build): a payments
// service, kept plain: it keeps the results and events it is handed.
package com.getcapacitor.community.stripe;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each result in a field and appends each event, as a kind, name and data JSObject, to a
 * list; the Capacitor Stripe plug-in instead sends events to JavaScript listeners via
 * notifyListeners.
 */
@CapacitorPlugin(name = "Stripe")
public class StripePlugin extends Plugin {
    public PaymentSheetResult paymentSheetResult;
    public PaymentSheetResult flowControllerResult;
    public final List<JSObject> events = new ArrayList<>();

    public static void q(StripePlugin plugin, PaymentSheetResult result) {
        plugin.paymentSheetResult = result;
    }

    public static void f(StripePlugin plugin, PaymentSheetResult result) {
        plugin.flowControllerResult = result;
    }

    private static void notify(StripePlugin plugin, String kind, String name, JSObject data) {
        plugin.events.add(new JSObject().put("kind", kind).put("name", name).put("data", data));
    }

    public static void i(StripePlugin plugin, String name, JSObject data) {
        notify(plugin, "paymentSheet", name, data);
    }

    public static void h(StripePlugin plugin, String name, JSObject data) {
        notify(plugin, "paymentFlow", name, data);
    }

    public static void e(StripePlugin plugin, String name, JSObject data) {
        notify(plugin, "payment", name, data);
    }

    public static Object j(StripePlugin plugin) {
        return plugin.getActivity();
    }

    public static Object g(StripePlugin plugin) {
        return plugin.getContext();
    }

    public static Object k(StripePlugin plugin) {
        return plugin.getBridge();
    }

    public static Object c(StripePlugin plugin) {
        return plugin.events;
    }

    public static Object l(StripePlugin plugin) {
        return plugin.getConfig();
    }

    public static Object n(StripePlugin plugin) {
        return plugin.getActivity().getApplication();
    }

    public static Object d(StripePlugin plugin) {
        return plugin;
    }
}
