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
 * The constructor fixes c: 0 for the splash dialog and 1 for the image callback. The two
 * constructors put different values in h and d.
 */
public final class b implements Runnable {
    public final int c;

    public final Object e;
    public final Object g;
    public final Object h;
    public final boolean d;
    public final Object i;

    public b(SplashScreen splash, AppCompatActivity activity, SplashScreenSettings currentSettings, boolean atActionStart, SplashListener listener) {
        this.c = 0;
        this.e = splash;
        this.g = activity;
        this.h = currentSettings;
        this.d = atActionStart;
        this.i = listener;
    }

    public b(ImageRequest request, Exception exception, boolean b, Bitmap bitmap, ImageRequest.Callback callback) {
        this.c = 1;
        this.e = request;
        this.g = exception;
        this.d = b;
        this.h = bitmap;
        this.i = callback;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                {
                    SplashScreen splash = (SplashScreen) e;
                    AppCompatActivity activity = (AppCompatActivity) g;
                    SplashScreenSettings currentSettings = (SplashScreenSettings) h;
                    SplashListener listener = (SplashListener) i;

                    Context context = splash.g;

                    final SplashScreenConfig config = splash.i;

                    // Same precedence as a_2: i first, then j, else the default style.
                    if (config.i) {
                        splash.a = new Dialog(activity, R.style.capacitor_immersive_style);
                    } else if (config.j) {
                        splash.a = new Dialog(activity, R.style.capacitor_full_screen_style);
                    } else {
                        splash.a = new Dialog(activity, R.style.capacitor_default_style);
                    }

                    // 0 is the value getIdentifier returns for "not found", so it also means "use
                    // the built-in layout".
                    int layoutId = 0;

                    if (config.m != null) {
                        layoutId = context.getResources().getIdentifier(config.m, "layout", context.getPackageName());

                        if (layoutId == 0) {
                            Logger.warn("Layout not found, using default");
                        }
                    }

                    if (layoutId != 0) {
                        splash.a.setContentView(layoutId);
                    } else {
                        // Fallback layout. It gets a background only when an image is available;
                        // otherwise the dialog shows an empty vertical layout.
                        Drawable image = splash.a();
                        LinearLayout layout = new LinearLayout(context);
                        layout.setLayoutParams(
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        );
                        layout.setOrientation(LinearLayout.VERTICAL);
                        if (image != null) {
                            layout.setBackground(image);
                        }
                        splash.a.setContentView(layout);
                    }
                    // Not cancelable, so the back key or an outside touch cannot dismiss the
                    // splash.
                    splash.a.setCancelable(false);
                    // Skips show() when the dialog is already up, so repeated runs do not show it
                    // twice.
                    if (!splash.a.isShowing()) {
                        splash.a.show();
                    }
                    splash.e = true;
                    // When currentSettings.d is set, hiding is scheduled currentSettings.a
                    // milliseconds later on the main looper, and f calls the listener after that.
                    // Otherwise the listener is called right away.
                    if (currentSettings.d) {
                        new Handler(context.getMainLooper())
                                .postDelayed(new f(splash, activity, d, listener, 1), currentSettings.a);
                    } else if (listener != null) {
                        listener.a();
                    }
                }
                break;
            default:
                // Kind 1 forwards the stored arguments unchanged.
                ImageDownloader.a((ImageRequest) e, (Exception) g, d, (Bitmap) h, (ImageRequest.Callback) i);
                break;
        }
    }
}
