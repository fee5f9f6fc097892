package com.capacitorjs.plugins.splashscreen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.getcapacitor.Logger;

/**
 * The splash screen: the system launch splash, a dialog, or views added to the window. The work
 * runs on the UI thread through the runnables of this package.
 */
public final class SplashScreen {
    public Dialog a;
    public View b;
    public ProgressBar c;
    public WindowManager d;
    /** The splash is up; the system launch splash stays on screen while it is set. */
    public boolean e;
    public boolean f;
    public final Context g;
    public View h;
    public final SplashScreenConfig i;
    public ViewTreeObserver.OnPreDrawListener j;

    public SplashScreen(Context context, SplashScreenConfig config) {
        this.g = context;
        this.i = config;
        this.d = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Shows the launch splash, unless its show duration is 0. */
    public void showOnLaunch(AppCompatActivity activity) {
        if (i.e == 0) {
            return;
        }
        SplashScreenSettings settings = new SplashScreenSettings();
        settings.a = i.e;
        settings.d = i.f;
        e = true;
        if (i.n) {
            activity.runOnUiThread(new b(this, activity, settings, true, null));
        } else {
            activity.runOnUiThread(new c(this, activity, settings));
        }
    }

    public void show(AppCompatActivity activity, SplashScreenSettings settings, SplashListener listener) {
        if (i.n) {
            activity.runOnUiThread(new b(this, activity, settings, false, listener));
            return;
        }
        if (b == null) {
            ImageView image = new ImageView(g);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageDrawable(a());
            b = image;
            c = new ProgressBar(g);
        }
        activity.runOnUiThread(new a_2(0, this, activity, settings, new SplashScreen$3(this, settings, false, listener)));
    }

    public void hide(AppCompatActivity activity, SplashScreenSettings settings) {
        if (i.n) {
            c(activity, false);
        } else {
            b(settings.c, false);
        }
    }

    /** The image named by the configuration, or null when the app has none. */
    public Drawable a() {
        int id = g.getResources().getIdentifier(i.k, "drawable", g.getPackageName());
        if (id == 0) {
            Logger.warn("No splash image " + i.k);
            return null;
        }
        return g.getResources().getDrawable(id, g.getTheme());
    }

    /** Fades the splash in the window out and removes it; also releases the launch splash. */
    public void b(int fadeOutDuration, boolean isLaunchSplash) {
        if (isLaunchSplash && e) {
            Logger.debug("SplashScreen was hidden automatically");
        }
        e = false;
        if (f || b == null || b.getParent() == null) {
            return;
        }
        f = true;
        if (c != null && c.getParent() != null) {
            c.animate().alpha(0f).setInterpolator(new LinearInterpolator()).setDuration(fadeOutDuration).start();
        }
        b.animate().alpha(0f).setInterpolator(new LinearInterpolator()).setDuration(fadeOutDuration).setListener(null).withEndAction(() -> {
            if (c != null && c.getParent() != null) {
                d.removeView(c);
            }
            if (b.getParent() != null) {
                d.removeView(b);
            }
            f = false;
        }).start();
    }

    /** Hides the splash dialog on the UI thread. */
    public void c(AppCompatActivity activity, boolean isLaunchSplash) {
        if (isLaunchSplash && e) {
            Logger.debug("SplashScreen was hidden automatically");
        }
        activity.runOnUiThread(new d(0, this, activity));
    }
}
