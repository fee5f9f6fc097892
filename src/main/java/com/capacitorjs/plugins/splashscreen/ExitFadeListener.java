/*
 * Attached by LaunchExitListener to its alpha animator. When the animation ends, it clears
 * splash.isHiding, which LaunchExitListener set when the fade began.
 */
package com.capacitorjs.plugins.splashscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreenViewProvider;

/**
 * Ends the launch splash's exit fade: the system splash view is removed.
 */
public final class ExitFadeListener extends AnimatorListenerAdapter {
    public final SplashScreen splash;
    public final SplashScreenViewProvider splashScreenViewProvider;

    public ExitFadeListener(SplashScreen splash, SplashScreenViewProvider splashScreenViewProvider, AppCompatActivity activity) {
        this.splash = splash;
        this.splashScreenViewProvider = splashScreenViewProvider;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        splash.isHiding = false;
        // The view is removed only here, so it stays until the fade completes,
        // launchFadeOutDuration milliseconds later.
        splashScreenViewProvider.remove();
    }
}
