// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.link.ui.inline.InlineSignupViewState;

public class NullUiDefinitionFactoryHelper {
    public static Object a(InlineSignupViewState state) {
        return state;
    }
}
