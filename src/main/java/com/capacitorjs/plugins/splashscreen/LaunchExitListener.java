/*
 * LaunchSplashRunnable registers this listener only when launchFadeOutDuration is above 0. When
 * the system splash exits, it fades the splash view from opaque to transparent over that duration.
 * The view's removal is left to ExitFadeListener.
 */
package com.capacitorjs.plugins.splashscreen;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreenViewProvider;

public final class LaunchExitListener implements androidx.core.splashscreen.SplashScreen.OnExitAnimationListener {
    public final SplashScreen splash;
    public final AppCompatActivity activity;

    public LaunchExitListener(SplashScreen splash, AppCompatActivity activity) {
        this.splash = splash;
        this.activity = activity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenViewProvider splashScreenViewProvider) {
        // Fadeout animation
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(
                splashScreenViewProvider.getView(),
                View.ALPHA,
                1f,
                0f
        );
        fadeOutAnimator.setInterpolator(new LinearInterpolator());
        // Example: with the default launchFadeOutDuration of 200, the view fades linearly from
        // alpha 1 to 0 in 200 ms.
        fadeOutAnimator.setDuration(splash.config.launchFadeOutDuration);
        // The end callback of this listener clears isHiding and removes the view, so removal waits
        // for the fade.
        fadeOutAnimator.addListener(new ExitFadeListener(splash, splashScreenViewProvider, activity));
        fadeOutAnimator.start();
        // Both flags change as soon as the fade starts, not when it ends.
        splash.isHiding = true;
        splash.isVisible = false;
    }
}
