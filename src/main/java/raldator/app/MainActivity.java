/*
 * Hosts the Capacitor bridge and forwards Google sign-in activity results to the SocialLogin
 * plugin. Each result goes to the superclass first. If its request code lies in the Google
 * provider's range, the plugin registered under "SocialLogin" is looked up and handed the code and
 * intent. A missing or mismatched plugin is logged and skipped. It also implements the
 * ModifiedMainActivityForSocialLoginPlugin marker interface with an empty method.
 */
package raldator.app;

import android.content.Intent;
import android.util.Log;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginHandle;

import ee.talteza.capacitor.social.login.GoogleProvider;
import ee.talteza.capacitor.social.login.ModifiedMainActivityForSocialLoginPlugin;
import ee.talteza.capacitor.social.login.SocialLoginPlugin;

public class MainActivity extends BridgeActivity implements ModifiedMainActivityForSocialLoginPlugin {

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The lower bound is inclusive and the upper exclusive, so a code equal to
		// REQUEST_AUTHORIZE_GOOGLE_MAX is not forwarded.
		if (
			requestCode >= GoogleProvider.REQUEST_AUTHORIZE_GOOGLE_MIN &&
			requestCode < GoogleProvider.REQUEST_AUTHORIZE_GOOGLE_MAX
		) {
			PluginHandle pluginHandle = getBridge().getPlugin("SocialLogin");
			if (pluginHandle == null) {
				Log.i("Google Activity Result", "SocialLogin login handle is null");
				return;
			}
			Plugin plugin = pluginHandle.getInstance();
			// The instanceof test also rejects a null plugin instance.
			if (!(plugin instanceof SocialLoginPlugin)) {
				Log.i("Google Activity Result", "SocialLogin plugin instance is not SocialLoginPlugin");
				return;
			}
			((SocialLoginPlugin) plugin).handleGoogleLoginIntent(requestCode, data);
		}
	}

	@Override
	public final void IHaveModifiedTheMainActivityForTheUseWithSocialLoginPlugin() {
		// Marker method required by ModifiedMainActivityForSocialLoginPlugin
	}

}
