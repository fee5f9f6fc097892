// Stand-in for the Stripe hCaptcha SDK (not served here): only the members this app calls.
package com.stripe.hcaptcha;

public final class HCaptchaException extends Exception {
    public final HCaptchaError error;

    public HCaptchaException(HCaptchaError error, String message) {
        super(message != null ? message : error.name());
        this.error = error;
    }
}
