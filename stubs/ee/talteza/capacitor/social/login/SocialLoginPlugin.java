// Stand-in for the social login plug-in (a sign-in service, not rebuilt): it logs and keeps the
// Google result that it is handed.
package ee.talteza.capacitor.social.login;

import android.content.Intent;

import com.getcapacitor.Logger;
import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "SocialLogin")
public class SocialLoginPlugin extends Plugin {
    public Intent googleResult;

    public void handleGoogleLoginIntent(int requestCode, Intent data) {
        Logger.debug("Google sign-in result for request " + requestCode);
        googleResult = data;
    }
}
