// Stand-in for the Stripe hCaptcha SDK (not served here): only the members this app calls.
package com.stripe.hcaptcha;

/**
 * Only three constants here; the hCaptcha SDK enum has more, such as TOKEN_TIMEOUT and
 * RATE_LIMITED.
 */
public enum HCaptchaError {
    NETWORK_ERROR,
    SESSION_TIMEOUT,
    CHALLENGE_CLOSED
}
