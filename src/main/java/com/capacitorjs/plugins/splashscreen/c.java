package com.capacitorjs.plugins.splashscreen;

import androidx.appcompat.app.AppCompatActivity;

public final class c implements Runnable {
    public final SplashScreen c;
    public final AppCompatActivity d;
    public final SplashScreenSettings e;

    public c(SplashScreen splash, AppCompatActivity activity, SplashScreenSettings currentSettings) {
        this.c = splash;
        this.d = activity;
        this.e = currentSettings;
    }

    @Override
    public final void run() {
        SplashScreen splash = this.c;
        AppCompatActivity activity = this.d;
        SplashScreenSettings currentSettings = this.e;
        final androidx.core.splashscreen.SplashScreen splashScreen = androidx.core.splashscreen.SplashScreen.installSplashScreen(
                activity
        );
        // The system splash stays on screen while splash.e is true. d's default branch and e clear
        // it.
        splashScreen.setKeepOnScreenCondition(
                () -> splash.e
        );
        // Control the launch animation
        if (splash.i.g > 0) {
            splashScreen.setOnExitAnimationListener(new e(splash, activity));
        }

        splash.h = activity.findViewById(android.R.id.content);
        splash.j = new SplashScreen$2(splash, currentSettings);
        // The pre-draw listener stays registered until d's default branch removes it.
        splash.h.getViewTreeObserver().addOnPreDrawListener(splash.j);
    }
}
