/*
 * The show duration is measured from the first pre-draw of the content view, not from when the
 * listener was added.
 */
package com.capacitorjs.plugins.splashscreen;

import android.os.Handler;
import android.view.ViewTreeObserver;

/**
 * The launch splash's pre-draw listener: the first draw starts the show duration, after which
 * HideRunnable's default branch releases the splash.
 */
public final class LaunchPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashScreen splash;
    public final SplashScreenSettings currentSettings;
    /**
     * Guards the first pre-draw only, so each listener schedules exactly one HideRunnable however
     * many frames follow.
     */
    private boolean started;

    public LaunchPreDrawListener(SplashScreen splash, SplashScreenSettings currentSettings) {
        this.splash = splash;
        this.currentSettings = currentSettings;
    }

    @Override
    public boolean onPreDraw() {
        if (!started) {
            started = true;
            new Handler(splash.context.getMainLooper()).postDelayed(new HideRunnable(3, this, currentSettings), currentSettings.showDuration);
        }
        // Returning true never cancels a frame; the listener only observes draws.
        return true;
    }
}
