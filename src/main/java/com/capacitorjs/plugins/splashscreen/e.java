package com.capacitorjs.plugins.splashscreen;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreenViewProvider;

public final class e implements androidx.core.splashscreen.SplashScreen.OnExitAnimationListener {
    public final SplashScreen a;
    public final AppCompatActivity b;

    public e(SplashScreen splash, AppCompatActivity activity) {
        this.a = splash;
        this.b = activity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenViewProvider splashScreenViewProvider) {
        SplashScreen splash0 = this.a;
        AppCompatActivity activity0 = this.b;
        SplashScreen splash = splash0;
        AppCompatActivity activity = activity0;
        // Fadeout animation
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(
                splashScreenViewProvider.getView(),
                View.ALPHA,
                1f,
                0f
        );
        fadeOutAnimator.setInterpolator(new LinearInterpolator());
        fadeOutAnimator.setDuration(splash.i.g);
        fadeOutAnimator.addListener(new SplashScreen$1(splash, splashScreenViewProvider, activity));
        fadeOutAnimator.start();
        // Both flags change as soon as the fade starts, not when it ends.
        splash.f = true;
        splash.e = false;
    }
}
