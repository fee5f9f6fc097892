package com.capacitorjs.plugins.splashscreen;

import android.os.Handler;
import android.view.ViewTreeObserver;

/**
 * The launch splash's pre-draw listener: the first draw starts the show duration, after which d's
 * default branch releases the splash.
 */
public final class SplashScreen$2 implements ViewTreeObserver.OnPreDrawListener {
    public final SplashScreen d;
    public final SplashScreenSettings e;
    private boolean started;

    public SplashScreen$2(SplashScreen splash, SplashScreenSettings currentSettings) {
        this.d = splash;
        this.e = currentSettings;
    }

    @Override
    public boolean onPreDraw() {
        if (!started) {
            started = true;
            new Handler(d.g.getMainLooper()).postDelayed(new d(3, this, e), e.a);
        }
        return true;
    }
}
