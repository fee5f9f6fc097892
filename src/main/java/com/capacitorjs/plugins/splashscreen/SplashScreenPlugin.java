package com.capacitorjs.plugins.splashscreen;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.annotation.CapacitorPlugin;

import org.json.JSONObject;

/**
 * The plug-in that the bridge loads: it makes the SplashScreen from its configuration, shows the
 * launch splash, and shows and hides the splash on call.
 */
@CapacitorPlugin(name = "SplashScreen")
public class SplashScreenPlugin extends Plugin {
    public SplashScreen splashScreen;

    @Override
    public void load() {
        JSONObject settings = getConfig();
        SplashScreenConfig config = new SplashScreenConfig();
        config.d = settings.optBoolean("showSpinner", false);
        config.e = settings.optInt("launchShowDuration", 500);
        config.f = settings.optBoolean("launchAutoHide", true);
        config.g = settings.optInt("launchFadeOutDuration", 200);
        config.i = settings.optBoolean("splashImmersive", false);
        config.j = settings.optBoolean("splashFullScreen", false);
        config.k = settings.optString("androidSplashResourceName", "splash");
        config.m = settings.optString("layoutName", null);
        config.n = settings.optBoolean("useDialog", false);
        splashScreen = new SplashScreen(getContext(), config);
        splashScreen.showOnLaunch(getActivity());
    }

    public void show(PluginCall call) {
        SplashScreenSettings settings = new SplashScreenSettings();
        settings.a = call.getInt("showDuration", settings.a);
        settings.b = call.getInt("fadeInDuration", settings.b);
        settings.c = call.getInt("fadeOutDuration", settings.c);
        settings.d = call.getBoolean("autoHide", settings.d);
        splashScreen.show(getActivity(), settings, call::resolve);
    }

    public void hide(PluginCall call) {
        SplashScreenSettings settings = new SplashScreenSettings();
        settings.c = call.getInt("fadeOutDuration", settings.c);
        splashScreen.hide(getActivity(), settings);
        call.resolve();
    }
}
