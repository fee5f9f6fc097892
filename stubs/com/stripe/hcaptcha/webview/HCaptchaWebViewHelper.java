// Stand-in for the Stripe hCaptcha SDK (not served here): only the members this app calls.
package com.stripe.hcaptcha.webview;

import com.stripe.hcaptcha.HCaptchaException;
import java.util.function.Consumer;

public final class HCaptchaWebViewHelper {
    private final Consumer<HCaptchaException> listener;

    public HCaptchaWebViewHelper(Consumer<HCaptchaException> listener) {
        this.listener = listener;
    }

    public boolean a(HCaptchaException e) {
        listener.accept(e);
        return true;
    }
}
