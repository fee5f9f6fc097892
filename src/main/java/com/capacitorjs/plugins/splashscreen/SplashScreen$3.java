package com.capacitorjs.plugins.splashscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

/**
 * Follows the fade-in of the splash in the window: with auto hide, f kind 0 hides it after the
 * show duration; otherwise the listener is called now.
 */
public final class SplashScreen$3 extends AnimatorListenerAdapter {
    public final SplashScreen this$0;
    public final SplashScreenSettings a;
    public final boolean b;
    public final SplashListener c;

    public SplashScreen$3(SplashScreen splash, SplashScreenSettings currentSettings, boolean isLaunchSplash, SplashListener listener) {
        this.this$0 = splash;
        this.a = currentSettings;
        this.b = isLaunchSplash;
        this.c = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (a.d) {
            new Handler(this$0.g.getMainLooper()).postDelayed(new f(this, a, b, c, 0), a.a);
        } else if (c != null) {
            c.a();
        }
    }
}
