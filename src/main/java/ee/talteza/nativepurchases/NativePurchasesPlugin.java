/*
 * Wraps a single static BillingClient in a Capacitor plugin; the client is created in load, so
 * load must run before any other method. getPurchases chains two asynchronous queries, one per
 * product type, and collects both into one JSONArray before resolving the call. restorePurchases
 * queries in-app purchases and consumes or acknowledges each one, according to
 * PurchaseActionDecider and the consumables list in the plugin config. Every billing answer passes
 * through isOk, which rejects the call or, when there is no call, only logs.
 */
package ee.talteza.nativepurchases;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.getcapacitor.JSObject;
import com.getcapacitor.Logger;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.List;

import org.json.JSONArray;

/**
 * Purchases through Google Play Billing. The billing answers reach the static handlers through
 * PurchaseResultListener and BillingResponseListener.
 */
@CapacitorPlugin(name = "NativePurchases")
public class NativePurchasesPlugin extends Plugin {
    /**
     * The client is shared by every instance, and each load replaces it.
     */
    static BillingClient billingClient;

    @Override
    public void load() {
        billingClient = new BillingClient();
    }

    /** Resolves with the purchases of the given product type, then of the other type. */
    public void getPurchases(PluginCall call) {
        // productType defaults to INAPP when the call does not carry one.
        String productType = call.getString("productType", BillingClient.ProductType.INAPP);
        boolean isSubs = BillingClient.ProductType.SUBS.equals(productType);
        // This first query passes 0 as the last argument, where the follow-up query in
        // handlePurchasesResult passes 1.
        billingClient.queryPurchasesAsync(productType, new PurchaseResultListener(isSubs, productType, new JSONArray(), call, 0));
    }

    /** Consumes or acknowledges the owned in-app purchases that need it. */
    public void restorePurchases(PluginCall call) {
        billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP, new BillingResponseListener(this));
        // The call resolves at once, before the query or any consume or acknowledgement finishes.
        // Failures in those later steps are only logged.
        call.resolve();
    }

    private static boolean isOk(BillingResult result, PluginCall call) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            return true;
        }
        // For example, response code 3 with debug message "boom" gives "Billing error 3: boom".
        String message = "Billing error " + result.getResponseCode() + ": " + result.getDebugMessage();
        if (call != null) {
            call.reject(message);
        } else {
            Logger.warn(message);
        }
        return false;
    }

    private static void collect(JSONArray purchases, List list) {
        for (Object purchase : list) {
            // Entries are appended, so the second query's purchases follow the first query's in
            // the same array.
            purchases.put(((Purchase) purchase).c);
        }
    }

    static void handlePurchasesResult(boolean isSubs, String productType, JSONArray purchases, PluginCall call, BillingResult result, List list) {
        if (isOk(result, call)) {
            collect(purchases, list);
            // The follow-up query asks for the other type: INAPP after SUBS, and SUBS after
            // anything else, including an unknown productType.
            String nextType = isSubs ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS;
            billingClient.queryPurchasesAsync(nextType, new PurchaseResultListener(isSubs, productType, purchases, call, 1));
        }
    }

    static void handleNextPurchasesResult(boolean isSubs, String productType, JSONArray purchases, PluginCall call, BillingResult result, List list) {
        if (isOk(result, call)) {
            collect(purchases, list);
            // Only the second stage resolves the call. A failure in either stage has already
            // rejected it inside isOk, so the call is settled exactly once.
            call.resolve(new JSObject().put("purchases", purchases));
        }
    }

    static void handleQueryPurchasesResponse(NativePurchasesPlugin plugin, BillingResult result, List list) {
        if (!isOk(result, null)) {
            return;
        }
        // The products that the app's configuration names consumable.
        JSONArray consumables = plugin.getConfig().optJSONArray("consumables");
        for (Object item : list) {
            Purchase purchase = (Purchase) item;
            boolean isConsumable = false;
            for (int i = 0; consumables != null && i < consumables.length(); i++) {
                // The |= keeps isConsumable true once any entry matches; the loop does not stop
                // early.
                isConsumable |= purchase.getProductId().equals(consumables.optString(i));
            }
            switch (PurchaseActionDecider.decideAction(isConsumable, purchase)) {
                case CONSUME:
                    billingClient.consumeAsync(purchase.getPurchaseToken(), new BillingResponseListener(plugin));
                    break;
                case ACKNOWLEDGE:
                    // The acknowledgement result is checked only so that a failure gets logged.
                    billingClient.acknowledgePurchase(purchase.getPurchaseToken(), ack -> isOk(ack, null));
                    break;
                // Any other action leaves the purchase untouched.
                default:
                    break;
            }
        }
    }

    static void handleConsumeResponse(NativePurchasesPlugin plugin, BillingResult result, String purchaseToken) {
        if (isOk(result, null)) {
            Logger.debug("Consumed purchase " + purchaseToken);
        }
    }
}
