/*
 * Forwards Play Billing callbacks to static handlers on the purchases plugin, always passing the
 * stored plugin instance first. Because one object serves as both the purchases query listener and
 * the consume listener, a single instance can be registered for both operations.
 */
package ee.talteza.nativepurchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class BillingResponseListener implements PurchasesResponseListener, ConsumeResponseListener {
    public final NativePurchasesPlugin plugin;

    public BillingResponseListener(NativePurchasesPlugin plugin) {
        this.plugin = plugin;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult result, List list) {
        // The list is passed through as received, without inspection.
        NativePurchasesPlugin.handleQueryPurchasesResponse(this.plugin, result, list);
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        NativePurchasesPlugin.handleConsumeResponse(this.plugin, result, purchaseToken);
    }
}
