/*
 * Runs one of two tasks, fixed at construction. Kind 0 builds and shows the splash dialog.
 * SplashScreen.showOnLaunch and show post it with runOnUiThread when config.usingDialog is set.
 * Its style comes from config, and its content from the named layout or a fallback built from the
 * splash image. It marks the splash visible, then either schedules AutoHideRunnable or calls the
 * listener. Kind 1 only passes its stored values on to one static call.
 */
package com.capacitorjs.plugins.splashscreen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.internal.ImageDownloader;
import com.facebook.internal.ImageRequest;
import com.getcapacitor.Logger;

/**
 * The constructor fixes kind: 0 for the splash dialog and 1 for the image callback. The two
 * constructors put different values in p3 and flag.
 */
public final class ShowDialogRunnable implements Runnable {
    /**
     * Only the constructors set it, so each instance runs one branch for its whole life.
     */
    public final int kind;

    public final Object p1;
    public final Object p2;
    public final Object p3;
    /**
     * For kind 0 it records whether this is the launch splash: showOnLaunch passes true and show
     * passes false. It is handed on unchanged to AutoHideRunnable.
     */
    public final boolean flag;
    public final Object p4;

    /**
     * showOnLaunch posts this with a null listener; show posts it with the plugin call's resolve.
     */
    public ShowDialogRunnable(SplashScreen splash, AppCompatActivity activity, SplashScreenSettings currentSettings, boolean atActionStart, SplashListener listener) {
        this.kind = 0;
        this.p1 = splash;
        this.p2 = activity;
        this.p3 = currentSettings;
        this.flag = atActionStart;
        this.p4 = listener;
    }

    /**
     * Only stores the values; run passes them on in the same order.
     */
    public ShowDialogRunnable(ImageRequest request, Exception exception, boolean b, Bitmap bitmap, ImageRequest.Callback callback) {
        this.kind = 1;
        this.p1 = request;
        this.p2 = exception;
        this.flag = b;
        this.p3 = bitmap;
        this.p4 = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    SplashScreen splash = (SplashScreen) p1;
                    AppCompatActivity activity = (AppCompatActivity) p2;
                    SplashScreenSettings currentSettings = (SplashScreenSettings) p3;
                    SplashListener listener = (SplashListener) p4;

                    Context context = splash.context;

                    final SplashScreenConfig config = splash.config;

                    // Same precedence as SwitchRunnable: immersive, then fullScreen, else the default style.
                    if (config.immersive) {
                        // The dialog is built on the activity rather than splash.context, because
                        // a dialog needs an activity window.
                        splash.dialog = new Dialog(activity, R.style.capacitor_immersive_style);
                    } else if (config.fullScreen) {
                        splash.dialog = new Dialog(activity, R.style.capacitor_full_screen_style);
                    } else {
                        splash.dialog = new Dialog(activity, R.style.capacitor_default_style);
                    }

                    // 0 is the value getIdentifier returns for "not found", so it also means "use
                    // the built-in layout".
                    int layoutId = 0;

                    if (config.layoutName != null) {
                        // layoutName stays null unless the plugin configuration sets it, so
                        // without it this lookup never runs.
                        layoutId = context.getResources().getIdentifier(config.layoutName, "layout", context.getPackageName());

                        if (layoutId == 0) {
                            Logger.warn("Layout not found, using default");
                        }
                    }

                    if (layoutId != 0) {
                        splash.dialog.setContentView(layoutId);
                    } else {
                        // Fallback layout. It gets a background only when an image is available;
                        // otherwise the dialog shows an empty vertical layout.
                        Drawable image = splash.getSplashImage();
                        LinearLayout layout = new LinearLayout(context);
                        layout.setLayoutParams(
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        );
                        layout.setOrientation(LinearLayout.VERTICAL);
                        // getSplashImage returns null, after logging a warning, when no drawable
                        // matches config.resourceName.
                        if (image != null) {
                            layout.setBackground(image);
                        }
                        splash.dialog.setContentView(layout);
                    }
                    // Not cancelable, so the back key or an outside touch cannot dismiss the
                    // splash.
                    splash.dialog.setCancelable(false);
                    // Skips show() when the dialog is already up, so repeated runs do not show it
                    // twice.
                    if (!splash.dialog.isShowing()) {
                        splash.dialog.show();
                    }
                    // Set on every run, even when the dialog was already showing. HideRunnable
                    // kind 0 clears it; hideDialog reads it only to decide on logging.
                    splash.isVisible = true;
                    // When currentSettings.autoHide is set, hiding is scheduled
                    // currentSettings.showDuration milliseconds later on the main looper, and
                    // AutoHideRunnable calls the listener after that.
                    // Otherwise the listener is called right away.
                    if (currentSettings.autoHide) {
                        // Example: a show call with defaults posts AutoHideRunnable kind 1 3000 ms
                        // later. For the launch splash, showDuration is config.launchShowDuration,
                        // 500 by default.
                        new Handler(context.getMainLooper())
                                .postDelayed(new AutoHideRunnable(splash, activity, flag, listener, 1), currentSettings.showDuration);
                    } else if (listener != null) {
                        listener.completed();
                    }
                }
                break;
            // Every kind other than 0 lands here, and only the second constructor sets such a
            // kind.
            default:
                // Kind 1 forwards the stored arguments unchanged.
                ImageDownloader.a((ImageRequest) p1, (Exception) p2, flag, (Bitmap) p3, (ImageRequest.Callback) p4);
                break;
        }
    }
}
