// Stand-in for Google Play Billing (a billing service, not rebuilt): only the members this app calls.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }

    /** The purchase state: 1 purchased, 2 pending (the store's raw state 4). */
    public int d() {
        return c.optInt("purchaseState") == 4 ? 2 : 1;
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken");
    }

    public String getProductId() {
        return c.optString("productId");
    }
}
