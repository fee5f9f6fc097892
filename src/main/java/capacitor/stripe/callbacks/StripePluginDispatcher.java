/*
 * Acts as both a Supplier and a two-argument consumer, forwarding to static methods on
 * StripePlugin with the bound plugin passed first. The selector given at construction picks the
 * target. Values 2 and 5 name specific targets in accept, and 0, 1, 3, 4, 6 and 7 name them in
 * get. Any other value falls to e or d respectively.
 */
package capacitor.stripe.callbacks;

import androidx.core.util.Supplier;

import com.getcapacitor.JSObject;
import com.getcapacitor.community.stripe.StripePlugin;
import com.google.android.gms.common.util.BiConsumer;

public final class StripePluginDispatcher implements Supplier, BiConsumer {
    public final StripePlugin plugin;
    public final int selector;

    public StripePluginDispatcher(StripePlugin stripePlugin, int selector) {
        this.selector = selector;
        this.plugin = stripePlugin;
    }

    @Override
    public void accept(Object key, Object value) {
        // The casts throw ClassCastException unless the key is a String and the value a JSObject.
        String name = (String) key;
        JSObject data = (JSObject) value;
        switch (this.selector) {
            case 2:
                StripePlugin.i(this.plugin, name, data);
                return;
            case 5:
                StripePlugin.h(this.plugin, name, data);
                return;
            default:
                StripePlugin.e(this.plugin, name, data);
                return;
        }
    }

    @Override // androidx.core.util.Supplier
    public Object get() {
        // A selector meant for accept, such as 2 or 5, lands in the default branch here and
        // returns the result of StripePlugin.d.
        switch (this.selector) {
            case 0:
                return StripePlugin.j(this.plugin);
            case 1:
                return StripePlugin.g(this.plugin);
            case 3:
                return StripePlugin.k(this.plugin);
            case 4:
                return StripePlugin.c(this.plugin);
            case 6:
                return StripePlugin.l(this.plugin);
            case 7:
                return StripePlugin.n(this.plugin);
            default:
                return StripePlugin.d(this.plugin);
        }
    }
}
