// Stand-in for the Facebook Android SDK (not served here): only the members this app calls.
package com.facebook.appevents.iap;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class InAppPurchaseBillingClientWrapperV5V7 {
    public final Map<InAppPurchaseUtils.IAPProductType, List<Object>> queriedProducts =
            new EnumMap<>(InAppPurchaseUtils.IAPProductType.class);

    public static void b(InAppPurchaseBillingClientWrapperV5V7 wrapper, Runnable queryCompleted,
            InAppPurchaseUtils.IAPProductType productType, List<?> results) {
        wrapper.queriedProducts.put(productType, new ArrayList<Object>(results));
        queryCompleted.run();
    }
}
