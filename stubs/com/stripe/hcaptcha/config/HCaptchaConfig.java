// Stand-in for the Stripe hCaptcha SDK (not served here): only the members this app calls.
package com.stripe.hcaptcha.config;

public final class HCaptchaConfig {
    public final boolean e;

    public HCaptchaConfig(boolean dismissible) {
        this.e = dismissible;
    }
}
