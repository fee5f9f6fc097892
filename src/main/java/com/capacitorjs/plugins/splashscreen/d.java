package com.capacitorjs.plugins.splashscreen;

import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public final class d implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public d(int kind, Object p1, Object p2) {
        this.c = kind;
        this.d = p1;
        this.e = p2;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                {
                    SplashScreen splash = (SplashScreen) d;
                    AppCompatActivity activity = (AppCompatActivity) e;
                    // Does nothing unless a dialog exists and is showing. In that case the fields
                    // are reset even when dismiss is skipped.
                    if (splash.a != null && splash.a.isShowing()) {
                        // Avoids dismissing against an activity window that is finishing or
                        // destroyed.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            splash.a.dismiss();
                        }
                        splash.a = null;
                        splash.f = false;
                        splash.e = false;
                    }
                }
                break;
            case 1:
                {
                    SplashScreen splash = (SplashScreen) d;
                    AppCompatActivity appCompatActivity = (AppCompatActivity) e;
                    WindowCompat.setDecorFitsSystemWindows(appCompatActivity.getWindow(), false);
                    // getWindowInsetsController exists only from API 30. a_2 posts kinds 1 and 2
                    // only under that check.
                    WindowInsetsController windowInsetsController =
                            splash.b.getWindowInsetsController();
                    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
                    // Hides all system bars, which come back briefly on a swipe. Kind 2 hides only
                    // the status bar.
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                break;
            case 2:
                {
                    SplashScreen splash = (SplashScreen) d;
                    AppCompatActivity activity = (AppCompatActivity) e;
                    WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
                    WindowInsetsController windowInsetsController =
                            splash.b.getWindowInsetsController();
                    windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
                }
                break;
            default:
                {
                    SplashScreen$2 view_callback = (SplashScreen$2) d;
                    SplashScreenSettings currentSettings = (SplashScreenSettings) e;
                    // Only when currentSettings.d is set. Clearing e lets the keep-on-screen
                    // condition in c release, and this listener removes itself.
                    if (currentSettings.d) {
                        view_callback.d.e = false;
                        view_callback.d.j = null;
                        view_callback.d.h.getViewTreeObserver().removeOnPreDrawListener(view_callback);
                    }
                }
                break;
        }
    }
}
