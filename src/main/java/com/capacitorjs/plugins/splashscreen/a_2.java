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
 * One Runnable shape for several tasks. c picks the task, and the meaning and type of d, e, g and
 * h depend entirely on c.
 */
public final class a_2 implements Runnable {
    public final int c;

    public final Object d;
    public final Object e;
    public final Object g;
    public final Object h;

    /**
     * The order of p1 to p4 must match the casts in the branch chosen by kind. A mismatch only
     * shows up as a ClassCastException when run() executes.
     */
    public a_2(int kind, Object p1, Object p2, Object p3, Object p4) {
        this.c = kind;
        this.d = p1;
        this.e = p2;
        this.g = p3;
        this.h = p4;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                {
                    final SplashScreen splash = (SplashScreen) d;
                    final AppCompatActivity activity = (AppCompatActivity) e;
                    final SplashScreenSettings currentSettings = (SplashScreenSettings) g;
                    final Animator.AnimatorListener fadeOutListener = (Animator.AnimatorListener) h;

                    final SplashScreenConfig config = splash.i;

                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.gravity = Gravity.CENTER;
                    // Copies the activity window's flags so the overlay window keeps the same
                    // window behavior as the screen beneath it.
                    int windowFlag = activity.getWindow().getAttributes().flags;
                    params.flags = windowFlag;
                    // Translucent so that alpha values below 1 during the fade show what lies
                    // underneath.
                    params.format = PixelFormat.TRANSLUCENT;
                    // If adding the view fails, the branch returns at once. No fade starts, and
                    // fadeOutListener is never attached or called.
                    try {
                        splash.d.addView(splash.b, params);
                    } catch (IllegalStateException | IllegalArgumentException e) {
                        Logger.debug("Could not add splash view");
                        return;
                    }
                    // i is checked before j, so i wins when both are set. The same precedence
                    // picks the dialog style in b.
                    if (config.i) {
                        // On API 30 and later, d kind 1 or 2 hides the bars through
                        // WindowInsetsController on the UI thread. Older releases use the View
                        // system UI flags instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            activity.runOnUiThread(
                                    new d(
                                            1,
                                            splash,
                                            activity
                                    ));
                        } else {
                            splash.b.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            );
                        }
                    } else if (config.j) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            activity.runOnUiThread(
                                    new d(
                                            2,
                                            splash,
                                            activity
                                    ));
                        } else {
                            splash.b.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                    }

                    // Alpha is zeroed before the animation starts so the fade begins from fully
                    // transparent.
                    splash.b.setAlpha(0f);
                    // The fade takes currentSettings.b milliseconds. fadeOutListener gets this
                    // animation's events and no others.
                    splash.b.animate().alpha(1f).setInterpolator(new LinearInterpolator()).setDuration(currentSettings.b).setListener(fadeOutListener).start();
                    splash.b.setVisibility(View.VISIBLE);

                    // c is optional. When it is null, only b is shown.
                    if (splash.c != null) {
                        splash.c.setVisibility(View.INVISIBLE);

                        // This layout could get into a state where it already has a parent
                        if (splash.c.getParent() != null) {
                            splash.d.removeView(splash.c);
                        }
                        // The same params are reused with WRAP_CONTENT so the second view takes
                        // its own size and is centered by the gravity set above.
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        splash.d.addView(splash.c, params);
                        // When config.d is false, c is still added but stays INVISIBLE.
                        if (config.d) {
                            splash.c.setAlpha(0f);
                            splash
                                    .c
                                    .animate()
                                    .alpha(1f)
                                    .setInterpolator(new LinearInterpolator())
                                    .setDuration(currentSettings.b)
                                    .start();
                            splash.c.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case 1:
                // Kinds 1 to 6 only forward d, e, g and h, cast in this order, to a single call.
                InAppPurchaseBillingClientWrapperV2V4.c(
                        (InAppPurchaseBillingClientWrapperV2V4) d,
                        (Runnable) e,
                        (InAppPurchaseUtils.IAPProductType) g,
                        (List) h
                );
                break;
            case 2:
                InAppPurchaseBillingClientWrapperV5V7.b(
                        (InAppPurchaseBillingClientWrapperV5V7) d,
                        (Runnable) e,
                        (InAppPurchaseUtils.IAPProductType) g,
                        (List) h
                );
                break;
            case 3:
                Bridge.a((Bridge) d, (PluginHandle) e, (String) g, (PluginCall) h);
                break;
            case 4:
                TwaLauncher.a((TwaLauncher) d, (TrustedWebActivityIntentBuilder) e, (SplashScreenStrategy) g, (Runnable) h);
                break;
            case 5:
                TwaLauncher.b((TwaLauncher) d, (TwaLauncher.FallbackStrategy) e, (TrustedWebActivityIntentBuilder) g, (Runnable) h);
                break;
            default:
                ViewOnClickListener.a((JSONObject) d, (String) e, (ViewOnClickListener) g, (String) h);
                break;
        }
    }
}
