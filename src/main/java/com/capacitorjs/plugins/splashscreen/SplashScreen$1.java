package com.capacitorjs.plugins.splashscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreenViewProvider;

/**
 * Ends the launch splash's exit fade: the system splash view is removed.
 */
public final class SplashScreen$1 extends AnimatorListenerAdapter {
    public final SplashScreen this$0;
    public final SplashScreenViewProvider a;

    public SplashScreen$1(SplashScreen splash, SplashScreenViewProvider splashScreenViewProvider, AppCompatActivity activity) {
        this.this$0 = splash;
        this.a = splashScreenViewProvider;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this$0.f = false;
        a.remove();
    }
}
