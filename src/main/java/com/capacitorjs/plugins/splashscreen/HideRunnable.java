/*
 * Small UI tasks that end or adjust a splash, chosen by kind. Kind 0 dismisses the dialog and
 * resets the shared SplashScreen flags, and kinds 1 and 2 hide system bars for the window splash.
 * Any other kind ends the launch splash's keep-on-screen wait. p1 and p2 change type with kind, so
 * each poster must pass them in the order its branch casts. Every poster runs them on the main
 * thread, through runOnUiThread or a main-looper Handler.
 */
package com.capacitorjs.plugins.splashscreen;

import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public final class HideRunnable implements Runnable {
    /**
     * SplashScreen.hideDialog posts 0, SwitchRunnable posts 1 and 2, and LaunchPreDrawListener
     * posts 3. Any unlisted value also falls to the default branch.
     */
    public final int kind;
    public final Object p1;
    public final Object p2;

    public HideRunnable(int kind, Object p1, Object p2) {
        this.kind = kind;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    SplashScreen splash = (SplashScreen) p1;
                    AppCompatActivity activity = (AppCompatActivity) p2;
                    // Does nothing unless a dialog exists and is showing. In that case the fields
                    // are reset even when dismiss is skipped.
                    if (splash.dialog != null && splash.dialog.isShowing()) {
                        // Avoids dismissing against an activity window that is finishing or
                        // destroyed.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            splash.dialog.dismiss();
                        }
                        // Cleared even when dismiss was skipped, so the SplashScreen holds no
                        // reference to a dialog of a finishing activity.
                        splash.dialog = null;
                        splash.isHiding = false;
                        splash.isVisible = false;
                    }
                }
                break;
            case 1:
                {
                    SplashScreen splash = (SplashScreen) p1;
                    AppCompatActivity appCompatActivity = (AppCompatActivity) p2;
                    // Lets the window content lay out behind the system bars, so the space the
                    // hidden bars leave is filled.
                    WindowCompat.setDecorFitsSystemWindows(appCompatActivity.getWindow(), false);
                    // getWindowInsetsController exists only from API 30. SwitchRunnable posts kinds 1
                    // and 2 only under that check.
                    WindowInsetsController windowInsetsController =
                            splash.splashView.getWindowInsetsController();
                    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
                    // Hides all system bars, which come back briefly on a swipe. Kind 2 hides only
                    // the status bar.
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                break;
            case 2:
                {
                    SplashScreen splash = (SplashScreen) p1;
                    AppCompatActivity activity = (AppCompatActivity) p2;
                    WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
                    WindowInsetsController windowInsetsController =
                            splash.splashView.getWindowInsetsController();
                    // No bar behavior is set here, so the platform default for revealing the
                    // status bar applies.
                    windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
                }
                break;
            default:
                {
                    LaunchPreDrawListener preDrawListener = (LaunchPreDrawListener) p1;
                    SplashScreenSettings currentSettings = (SplashScreenSettings) p2;
                    // Only when currentSettings.autoHide is set. Clearing isVisible lets the
                    // keep-on-screen condition in LaunchSplashRunnable release, and this listener
                    // removes itself.
                    if (currentSettings.autoHide) {
                        preDrawListener.splash.isVisible = false;
                        // The reference is dropped and the listener unregistered, so onPreDraw
                        // stops firing. Removal needs the same instance that LaunchSplashRunnable
                        // added.
                        preDrawListener.splash.onPreDrawListener = null;
                        preDrawListener.splash.content.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                    }
                }
                break;
        }
    }
}
