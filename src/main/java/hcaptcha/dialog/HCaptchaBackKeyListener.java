/*
 * Handles key presses on the hCaptcha dialog view so the back button can close the challenge. On a
 * back key-down it either consumes the key outright or, when the webview helper exists, reports a
 * CHALLENGE_CLOSED error through it. In that case the helper's answer decides whether the key
 * counts as consumed.
 */
package hcaptcha.dialog;

import android.view.KeyEvent;
import android.view.View;

import com.stripe.hcaptcha.HCaptchaDialogFragment;
import com.stripe.hcaptcha.HCaptchaError;
import com.stripe.hcaptcha.HCaptchaException;
import com.stripe.hcaptcha.config.HCaptchaConfig;
import com.stripe.hcaptcha.webview.HCaptchaWebViewHelper;

public final class HCaptchaBackKeyListener implements View.OnKeyListener {

    public final HCaptchaDialogFragment fragment;
    public final HCaptchaConfig config;

    public HCaptchaBackKeyListener(HCaptchaDialogFragment dialogFragment, HCaptchaConfig config) {
        this.fragment = dialogFragment;
        this.config = config;
    }

    @Override
    public final boolean onKey(View dialogView, int keyCode, KeyEvent event) {
        // Only the down action is handled, so the matching key-up and all other keys return false
        // and reach default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Swallow the back key when the challenge may not be dismissed
            if (!fragment.g && !config.e) {
                return true;
            }
            HCaptchaWebViewHelper webViewHelper = fragment.c;
            // With no helper, the back press is left unconsumed and default handling applies.
            if (webViewHelper != null) {
                return webViewHelper.a(new HCaptchaException(HCaptchaError.CHALLENGE_CLOSED, null));
            }
        }
        return false;
    }
}
