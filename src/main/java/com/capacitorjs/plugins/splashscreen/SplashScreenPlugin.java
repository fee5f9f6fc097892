/*
 * When loaded, reads the plugin configuration into a SplashScreenConfig, creates the SplashScreen
 * and shows the launch splash at once. show and hide each build fresh SplashScreenSettings from
 * the class defaults. They override only the options the call passes.
 */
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
    /**
     * Created in load; show and hide rely on load having run first.
     */
    public SplashScreen splashScreen;

    @Override
    public void load() {
        JSONObject settings = getConfig();
        SplashScreenConfig config = new SplashScreenConfig();
        config.showSpinner = settings.optBoolean("showSpinner", false);
        // Defaults: a 500 ms launch show, auto hide on and a 200 ms exit fade.
        config.launchShowDuration = settings.optInt("launchShowDuration", 500);
        config.launchAutoHide = settings.optBoolean("launchAutoHide", true);
        config.launchFadeOutDuration = settings.optInt("launchFadeOutDuration", 200);
        config.immersive = settings.optBoolean("splashImmersive", false);
        config.fullScreen = settings.optBoolean("splashFullScreen", false);
        config.resourceName = settings.optString("androidSplashResourceName", "splash");
        // A null default keeps layoutName null, which makes ShowDialogRunnable build its fallback
        // layout.
        config.layoutName = settings.optString("layoutName", null);
        config.usingDialog = settings.optBoolean("useDialog", false);
        splashScreen = new SplashScreen(getContext(), config);
        splashScreen.showOnLaunch(getActivity());
    }

    public void show(PluginCall call) {
        SplashScreenSettings settings = new SplashScreenSettings();
        settings.showDuration = call.getInt("showDuration", settings.showDuration);
        settings.fadeInDuration = call.getInt("fadeInDuration", settings.fadeInDuration);
        settings.fadeOutDuration = call.getInt("fadeOutDuration", settings.fadeOutDuration);
        settings.autoHide = call.getBoolean("autoHide", settings.autoHide);
        // The call resolves through the listener. With autoHide false that happens once the splash
        // is shown, and with autoHide true once the hide has been started.
        splashScreen.show(getActivity(), settings, call::resolve);
    }

    public void hide(PluginCall call) {
        SplashScreenSettings settings = new SplashScreenSettings();
        settings.fadeOutDuration = call.getInt("fadeOutDuration", settings.fadeOutDuration);
        splashScreen.hide(getActivity(), settings);
        // Resolved right away; it does not wait for the fade-out to end.
        call.resolve();
    }
}
