/*
 * Captures the state of one purchase query and, when Play Billing answers, hands it together with
 * the billing result and purchase list to one of two static handlers on the purchases plugin.
 */
package ee.talteza.nativepurchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.getcapacitor.PluginCall;

import java.util.List;

import org.json.JSONArray;

public final class PurchaseResultListener implements PurchasesResponseListener {

    public final int type;
    public final boolean isSubs;
    public final String productType;
    /**
     * The array reference itself is handed on, so the handler works on the same array the caller
     * supplied.
     */
    public final JSONArray purchases;
    public final PluginCall call;

    public PurchaseResultListener(boolean isSubs, String productType, JSONArray purchases, PluginCall call, int type) {
        this.type = type;
        this.isSubs = isSubs;
        this.productType = productType;
        this.purchases = purchases;
        this.call = call;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Type 0 routes to the plain result handler, and any other value routes to the next-result
        // handler. Both receive the stored flag, product type, array and call, followed by the
        // callback arguments unchanged.
        switch (this.type) {
            case 0:
                NativePurchasesPlugin.handlePurchasesResult(this.isSubs, this.productType, this.purchases, this.call, billingResult, list);
                return;
            default:
                NativePurchasesPlugin.handleNextPurchasesResult(this.isSubs, this.productType, this.purchases, this.call, billingResult, list);
                return;
        }
    }
}
