/*
 * SplashScreen.show creates this listener and SwitchRunnable kind 0 sets it on the splash view's
 * fade-in animation. It therefore reacts only to that fade-in ending.
 */
package com.capacitorjs.plugins.splashscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

/**
 * Follows the fade-in of the splash in the window: with auto hide, AutoHideRunnable kind 0 fades
 * it out after the show duration; otherwise the listener is called now.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final SplashScreen splash;
    public final SplashScreenSettings currentSettings;
    public final boolean isLaunchSplash;
    public final SplashListener listener;

    public FadeOutListener(SplashScreen splash, SplashScreenSettings currentSettings, boolean isLaunchSplash, SplashListener listener) {
        this.splash = splash;
        this.currentSettings = currentSettings;
        this.isLaunchSplash = isLaunchSplash;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Example: with the default showDuration of 3000, the fade-out is posted 3000 ms after the
        // fade-in ends, on the main looper.
        if (currentSettings.autoHide) {
            // Passes this listener as p1, so AutoHideRunnable reaches the SplashScreen through its
            // splash field.
            new Handler(splash.context.getMainLooper()).postDelayed(new AutoHideRunnable(this, currentSettings, isLaunchSplash, listener, 0), currentSettings.showDuration);
        } else if (listener != null) {
            listener.completed();
        }
    }
}
