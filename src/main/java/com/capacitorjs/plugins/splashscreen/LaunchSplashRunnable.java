/*
 * Installs the AndroidX system splash on the activity for the launch splash.
 * SplashScreen.showOnLaunch posts it when dialog mode is off. The splash's lifetime is tied to the
 * shared isVisible flag. A LaunchPreDrawListener on the content view starts the auto-hide
 * countdown.
 */
package com.capacitorjs.plugins.splashscreen;

import androidx.appcompat.app.AppCompatActivity;

public final class LaunchSplashRunnable implements Runnable {
    public final SplashScreen splash;
    public final AppCompatActivity activity;
    public final SplashScreenSettings currentSettings;

    public LaunchSplashRunnable(SplashScreen splash, AppCompatActivity activity, SplashScreenSettings currentSettings) {
        this.splash = splash;
        this.activity = activity;
        this.currentSettings = currentSettings;
    }

    @Override
    public final void run() {
        final androidx.core.splashscreen.SplashScreen splashScreen = androidx.core.splashscreen.SplashScreen.installSplashScreen(
                activity
        );
        // The system splash stays on screen while splash.isVisible is true. HideRunnable's default
        // branch and LaunchExitListener clear it.
        splashScreen.setKeepOnScreenCondition(
                () -> splash.isVisible
        );
        // Control the launch animation
        if (splash.config.launchFadeOutDuration > 0) {
            // With a duration of 0 no exit listener is set, so the system splash leaves with its
            // default exit instead of the fade.
            splashScreen.setOnExitAnimationListener(new LaunchExitListener(splash, activity));
        }

        // content is kept on SplashScreen so HideRunnable's default branch can reach the same view
        // tree to unregister the listener.
        splash.content = activity.findViewById(android.R.id.content);
        splash.onPreDrawListener = new LaunchPreDrawListener(splash, currentSettings);
        // The pre-draw listener stays registered until HideRunnable's default branch removes it.
        splash.content.getViewTreeObserver().addOnPreDrawListener(splash.onPreDrawListener);
    }
}
