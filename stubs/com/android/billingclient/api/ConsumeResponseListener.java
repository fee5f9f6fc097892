// Stand-in for Google Play Billing (a billing service, not rebuilt): only the members this app calls.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void b(BillingResult billingResult, String purchaseToken);
}
