// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.link;

import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.model.LinkAccount;

public class RealLinkConfigurationCoordinator {
    public static Object a(LinkComponent component) {
        return component;
    }

    public static Object b(LinkAccount account) {
        return account;
    }

    public static Object c(LinkAccountUpdate.Value value) {
        return value;
    }
}
