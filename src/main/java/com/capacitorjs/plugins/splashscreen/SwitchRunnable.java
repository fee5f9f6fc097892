/*
 * A Runnable whose task is picked by kind. Kind 0, posted by SplashScreen.show, adds the splash
 * image view to the window and applies immersive or full-screen bar hiding. It then fades the view
 * in with the FadeOutListener attached and adds the spinner as a second window view. The other
 * kinds pass their four values to one static call each and touch no splash state.
 */
package com.capacitorjs.plugins.splashscreen;

import android.animation.Animator;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.getcapacitor.Bridge;
import com.getcapacitor.Logger;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginHandle;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

import java.util.List;

import org.json.JSONObject;

/**
 * One Runnable shape for several tasks. kind picks the task, and the meaning and type of p1 to p4
 * depend entirely on kind.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Kind 0 is the only branch that reads or changes SplashScreen state; kinds 1 to 5 and the
     * default each make one call.
     */
    public final int kind;

    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;

    /**
     * The order of p1 to p4 must match the casts in the branch chosen by kind. A mismatch only
     * shows up as a ClassCastException when run() executes.
     */
    public SwitchRunnable(int kind, Object p1, Object p2, Object p3, Object p4) {
        this.kind = kind;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    final SplashScreen splash = (SplashScreen) p1;
                    final AppCompatActivity activity = (AppCompatActivity) p2;
                    final SplashScreenSettings currentSettings = (SplashScreenSettings) p3;
                    final Animator.AnimatorListener fadeOutListener = (Animator.AnimatorListener) p4;

                    final SplashScreenConfig config = splash.config;

                    // A new WindowManager.LayoutParams fills the parent in both directions, so the
                    // splash view covers the screen. The spinner later reuses this object.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.gravity = Gravity.CENTER;
                    // Copies the activity window's flags so the overlay window keeps the same
                    // window behavior as the screen beneath it.
                    params.flags = activity.getWindow().getAttributes().flags;
                    // Translucent so that alpha values below 1 during the fade show what lies
                    // underneath.
                    params.format = PixelFormat.TRANSLUCENT;
                    // If adding the view fails, the branch returns at once. No fade starts, and
                    // fadeOutListener is never attached or called.
                    try {
                        // splashView is reused across shows, so adding it while it is still in the
                        // window throws IllegalStateException, caught below.
                        splash.windowManager.addView(splash.splashView, params);
                    } catch (IllegalStateException | IllegalArgumentException e) {
                        // A second show while the view is still attached ends here, and the plugin
                        // call is not resolved by this path.
                        Logger.debug("Could not add splash view");
                        return;
                    }
                    // immersive is checked before fullScreen, so immersive wins when both are set.
                    // The same precedence picks the dialog style in ShowDialogRunnable.
                    if (config.immersive) {
                        // On API 30 and later, HideRunnable kind 1 or 2 hides the bars through
                        // WindowInsetsController on the UI thread. Older releases use the View
                        // system UI flags instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Posted only after addView, so HideRunnable reads the controller of a
                            // view already handed to the window manager.
                            activity.runOnUiThread(
                                    new HideRunnable(
                                            1,
                                            splash,
                                            activity
                                    ));
                        } else {
                            // These View flags are deprecated from API 30, which is why they are
                            // used only below it.
                            splash.splashView.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            );
                        }
                    } else if (config.fullScreen) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            activity.runOnUiThread(
                                    new HideRunnable(
                                            2,
                                            splash,
                                            activity
                                    ));
                        } else {
                            // Only the status bar is hidden; the navigation bar stays.
                            splash.splashView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                    }

                    // Alpha is zeroed before the animation starts so the fade begins from fully
                    // transparent.
                    splash.splashView.setAlpha(0f);
                    // The fade takes currentSettings.fadeInDuration milliseconds. fadeOutListener gets
                    // this animation's events and no others.
                    splash.splashView.animate().alpha(1f).setInterpolator(new LinearInterpolator()).setDuration(currentSettings.fadeInDuration).setListener(fadeOutListener).start();
                    // Made visible in the same step as the fade starts, so the view appears at
                    // alpha 0 and rises from there.
                    splash.splashView.setVisibility(View.VISIBLE);

                    // The spinner is optional. When it is null, only the splash view is shown.
                    if (splash.spinner != null) {
                        // Kept hidden until config.showSpinner decides below whether it is shown.
                        splash.spinner.setVisibility(View.INVISIBLE);

                        // This layout could get into a state where it already has a parent
                        if (splash.spinner.getParent() != null) {
                            // Removing first keeps the next addView from throwing, since that call
                            // is not inside a try.
                            splash.windowManager.removeView(splash.spinner);
                        }
                        // The same params are reused with WRAP_CONTENT so the second view takes
                        // its own size and is centered by the gravity set above.
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        // Added as a separate window with the same flags and translucent format as
                        // the splash view.
                        splash.windowManager.addView(splash.spinner, params);
                        // When config.showSpinner is false, the spinner is still added but stays
                        // INVISIBLE.
                        if (config.showSpinner) {
                            // Example: with fadeInDuration 200, the spinner and the splash view
                            // both reach full alpha after 200 ms.
                            splash.spinner.setAlpha(0f);
                            splash
                                    .spinner
                                    .animate()
                                    .alpha(1f)
                                    .setInterpolator(new LinearInterpolator())
                                    .setDuration(currentSettings.fadeInDuration)
                                    .start();
                            splash.spinner.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case 1:
                // Kinds 1 to 6 only forward p1 to p4, cast in this order, to a single call.
                InAppPurchaseBillingClientWrapperV2V4.c(
                        (InAppPurchaseBillingClientWrapperV2V4) p1,
                        (Runnable) p2,
                        (InAppPurchaseUtils.IAPProductType) p3,
                        (List) p4
                );
                break;
            // Same four-value shape as kind 1, with p1 cast to the V5V7 wrapper instead.
            case 2:
                InAppPurchaseBillingClientWrapperV5V7.b(
                        (InAppPurchaseBillingClientWrapperV5V7) p1,
                        (Runnable) p2,
                        (InAppPurchaseUtils.IAPProductType) p3,
                        (List) p4
                );
                break;
            // Here p3 must be a String and p4 a PluginCall, unlike the other kinds.
            case 3:
                Bridge.a((Bridge) p1, (PluginHandle) p2, (String) p3, (PluginCall) p4);
                break;
            // Kinds 4 and 5 both take a TwaLauncher in p1, but their p2 and p3 have different
            // types.
            case 4:
                TwaLauncher.a((TwaLauncher) p1, (TrustedWebActivityIntentBuilder) p2, (SplashScreenStrategy) p3, (Runnable) p4);
                break;
            case 5:
                TwaLauncher.b((TwaLauncher) p1, (TwaLauncher.FallbackStrategy) p2, (TrustedWebActivityIntentBuilder) p3, (Runnable) p4);
                break;
            // Every kind not matched above comes here. An unexpected kind throws
            // ClassCastException unless p1 to p4 happen to fit these casts.
            default:
                ViewOnClickListener.a((JSONObject) p1, (String) p2, (ViewOnClickListener) p3, (String) p4);
                break;
        }
    }
}
