// Stand-in for the Stripe hCaptcha SDK (not served here): only the members this app calls.
package com.stripe.hcaptcha;

import com.stripe.hcaptcha.webview.HCaptchaWebViewHelper;

public final class HCaptchaDialogFragment {
    public boolean g;
    public HCaptchaWebViewHelper c;
}
