// Stand-in for Google Play Billing (a billing service, not rebuilt): it answers unpaid, holding no
// purchase unless a test's own call adds one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private final Map<String, List<Purchase>> owned = new HashMap<>();

    /** For tests only: the store now holds this purchase. */
    public void addPurchase(String productType, Purchase purchase) {
        owned.computeIfAbsent(productType, type -> new ArrayList<>()).add(purchase);
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        // This stub calls the listener at once on the calling thread, whereas Play Billing answers
        // later on the main thread.
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(owned.getOrDefault(productType, List.of())));
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        boolean removed = false;
        for (List<Purchase> purchases : owned.values()) {
            removed |= purchases.removeIf(purchase -> purchase.getPurchaseToken().equals(purchaseToken));
        }
        listener.onConsumeResponse(answer(removed), purchaseToken);
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        boolean found = false;
        for (List<Purchase> purchases : owned.values()) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    try {
                        // Acknowledging here changes the held Purchase object itself; Play Billing
                        // leaves an existing Purchase unchanged.
                        purchase.c.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    found = true;
                }
            }
        }
        listener.onAcknowledgePurchaseResponse(answer(found));
    }

    private static BillingResult answer(boolean owned) {
        return owned ? new BillingResult(BillingResponseCode.OK, "") : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
    }
}
