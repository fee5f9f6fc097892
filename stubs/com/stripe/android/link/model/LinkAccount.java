// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.

package com.stripe.android.link.model;

public class LinkAccount {
}
