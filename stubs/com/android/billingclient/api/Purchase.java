// Stand-in for Google Play Billing (a billing service, not rebuilt): only the members this app calls.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    public final JSONObject c;

    /**
     * Takes only the JSON, while Play Billing's public Purchase constructor also takes the
     * signature string.
     */
    public Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }

    /** The store's raw state 4 is pending; any other is purchased. */
    public int getPurchaseState() {
        return c.optInt("purchaseState") == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken");
    }

    public String getProductId() {
        return c.optString("productId");
    }
}
