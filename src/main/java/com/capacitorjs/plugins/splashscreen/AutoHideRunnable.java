/*
 * Runs the delayed hide of a splash that hides by itself, then calls the optional listener. The
 * two values p1 and p2 change type with kind. For kind 0 they are a FadeOutListener and its
 * settings, and the window splash fades out over fadeOutDuration. For any other kind they are a
 * SplashScreen and an activity, and the dialog is hidden.
 */
package com.capacitorjs.plugins.splashscreen;

import androidx.appcompat.app.AppCompatActivity;

public final class AutoHideRunnable implements Runnable {
    /**
     * Any value other than 0 reaches the dialog branch, so p1 and p2 must be of the types that
     * branch casts.
     */
    public final int kind;
    public final Object p1;

    public final Object p2;
    public final boolean isLaunchSplash;
    public final SplashListener listener;

    public AutoHideRunnable(Object p1, Object p2, boolean isLaunchSplash, SplashListener listener, int kind) {
        this.kind = kind;
        this.p1 = p1;
        this.p2 = p2;
        this.isLaunchSplash = isLaunchSplash;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Kind 0 follows the fade-out listener and kind 1 follows the delayed hide from
        // ShowDialogRunnable. Both call the listener afterwards.
        switch (kind) {
            case 0:
                {
                    FadeOutListener animatorListener = (FadeOutListener) p1;
                    SplashScreenSettings currentSettings = (SplashScreenSettings) p2;
                    // FadeOutListener is only built by SplashScreen.show with isLaunchSplash
                    // false, so this path never logs the auto-hide message.
                    animatorListener.splash.hideSplashView(currentSettings.fadeOutDuration, isLaunchSplash);
                    // The listener is optional. It runs only after the hide call has returned.
                    if (listener != null) {
                        listener.completed();
                    }
                }
                break;
            default:
                {
                    SplashScreen splash = (SplashScreen) p1;
                    AppCompatActivity activity = (AppCompatActivity) p2;
                    // isLaunchSplash comes from ShowDialogRunnable's flag: true for the launch
                    // splash, so hideDialog can log that it was hidden automatically.
                    splash.hideDialog(activity, isLaunchSplash);
                    if (listener != null) {
                        listener.completed();
                    }
                }
                break;
        }
    }
}
