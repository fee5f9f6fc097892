// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.link.ui.inline;

public class InlineSignupViewState {
}
