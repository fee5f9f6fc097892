package com.capacitorjs.plugins.splashscreen;

import androidx.appcompat.app.AppCompatActivity;

public final class f implements Runnable {
    public final int c;
    public final Object g;

    public final Object h;
    public final boolean d;
    public final SplashListener e;

    public f(Object p1, Object p2, boolean b3, SplashListener p4, int kind) {
        this.c = kind;
        this.g = p1;
        this.h = p2;
        this.d = b3;
        this.e = p4;
    }

    @Override
    public final void run() {
        // Kind 0 follows the fade-out listener and kind 1 follows the delayed hide from b. Both
        // call the listener afterwards.
        switch (c) {
            case 0:
                {
                    SplashScreen$3 animatorListener = (SplashScreen$3) g;
                    SplashScreenSettings currentSettings = (SplashScreenSettings) h;
                    animatorListener.this$0.b(currentSettings.c, d);
                    // The listener is optional. It runs only after the hide call has returned.
                    if (e != null) {
                        e.a();
                    }
                }
                break;
            default:
                {
                    SplashScreen splash = (SplashScreen) g;
                    AppCompatActivity activity = (AppCompatActivity) h;
                    splash.c(activity, d);
                    if (e != null) {
                        e.a();
                    }
                }
                break;
        }
    }
}
