// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.link;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;

public class LinkScreen {
    public static class UpdateCard {
        public static Object b(NavArgumentBuilder builder) {
            builder.setType(NavType.StringType);
            return Unit.INSTANCE;
        }
    }
}
