/*
 * Holds the state that every runnable and listener of this package shares, and picks the show and
 * hide path. With config.usingDialog set, showing and hiding go through ShowDialogRunnable and
 * HideRunnable on a Dialog. Otherwise the launch uses the AndroidX system splash through
 * LaunchSplashRunnable. Later shows add an image view and spinner to the WindowManager through
 * SwitchRunnable. isVisible and isHiding are written here and in those classes, so changing one
 * path means checking the others.
 */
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
    public Dialog dialog;
    /**
     * Created once in show and reused across shows. hideSplashView removes it from the window but
     * keeps the reference.
     */
    public View splashView;
    public ProgressBar spinner;
    public WindowManager windowManager;
    /** The splash is up; the system launch splash stays on screen while it is set. */
    public boolean isVisible;
    /**
     * Set while a fade-out runs. hideSplashView returns early while it is set, so a second hide
     * during the fade does nothing.
     */
    public boolean isHiding;
    public final Context context;
    /**
     * Set by LaunchSplashRunnable and used only on the launch path.
     */
    public View content;
    public final SplashScreenConfig config;
    /**
     * Holds the registered LaunchPreDrawListener until HideRunnable's default branch clears it.
     */
    public ViewTreeObserver.OnPreDrawListener onPreDrawListener;

    public SplashScreen(Context context, SplashScreenConfig config) {
        this.context = context;
        this.config = config;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Shows the launch splash, unless its show duration is 0. */
    public void showOnLaunch(AppCompatActivity activity) {
        // isVisible then stays false and no runnable is posted.
        if (config.launchShowDuration == 0) {
            return;
        }
        // Fresh settings keep the SplashScreenSettings fade durations; only showDuration and
        // autoHide come from config.
        SplashScreenSettings settings = new SplashScreenSettings();
        settings.showDuration = config.launchShowDuration;
        settings.autoHide = config.launchAutoHide;
        // Set before posting, so the keep-on-screen condition installed by LaunchSplashRunnable
        // holds from its first check.
        isVisible = true;
        if (config.usingDialog) {
            activity.runOnUiThread(new ShowDialogRunnable(this, activity, settings, true, null));
        } else {
            activity.runOnUiThread(new LaunchSplashRunnable(this, activity, settings));
        }
    }

    public void show(AppCompatActivity activity, SplashScreenSettings settings, SplashListener listener) {
        if (config.usingDialog) {
            activity.runOnUiThread(new ShowDialogRunnable(this, activity, settings, false, listener));
            return;
        }
        // Built lazily on the first window show. The spinner is created at the same time, so it
        // exists whenever splashView does.
        if (splashView == null) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageDrawable(getSplashImage());
            splashView = image;
            spinner = new ProgressBar(context);
        }
        // The FadeOutListener gets false, so an auto hide after a plugin show never logs the
        // launch message.
        activity.runOnUiThread(new SwitchRunnable(0, this, activity, settings, new FadeOutListener(this, settings, false, listener)));
    }

    public void hide(AppCompatActivity activity, SplashScreenSettings settings) {
        if (config.usingDialog) {
            // Passes false, so a plugin hide never logs the auto-hide message.
            hideDialog(activity, false);
        } else {
            // Only settings.fadeOutDuration is read here; the plugin's hide sets nothing else.
            hideSplashView(settings.fadeOutDuration, false);
        }
    }

    /** The image named by the configuration, or null when the app has none. */
    public Drawable getSplashImage() {
        // getIdentifier returns 0 when the app package has no drawable of that name.
        int id = context.getResources().getIdentifier(config.resourceName, "drawable", context.getPackageName());
        if (id == 0) {
            Logger.warn("No splash image " + config.resourceName);
            return null;
        }
        return context.getResources().getDrawable(id, context.getTheme());
    }

    /** Fades the splash in the window out and removes it; also releases the launch splash. */
    public void hideSplashView(int fadeOutDuration, boolean isLaunchSplash) {
        if (isLaunchSplash && isVisible) {
            Logger.debug("SplashScreen was hidden automatically");
        }
        // Cleared before the early return below. Even when no window view exists, a call still
        // releases the launch splash's keep-on-screen condition.
        isVisible = false;
        // Returns while a fade runs, or when the view was never added or is already removed, so
        // repeated hides do nothing.
        if (isHiding || splashView == null || splashView.getParent() == null) {
            return;
        }
        isHiding = true;
        if (spinner != null && spinner.getParent() != null) {
            // The spinner fades with the same duration, but its removal happens in the splash
            // view's end action.
            spinner.animate().alpha(0f).setInterpolator(new LinearInterpolator()).setDuration(fadeOutDuration).start();
        }
        // setListener(null) drops the FadeOutListener left on this view's animator by the fade-in.
        // The fade-out's end then cannot schedule another auto hide.
        splashView.animate().alpha(0f).setInterpolator(new LinearInterpolator()).setDuration(fadeOutDuration).setListener(null).withEndAction(() -> {
            if (spinner != null && spinner.getParent() != null) {
                windowManager.removeView(spinner);
            }
            if (splashView.getParent() != null) {
                windowManager.removeView(splashView);
            }
            // Cleared only after both views leave the window, so hides issued during the fade are
            // skipped until then.
            isHiding = false;
        }).start();
    }

    /** Hides the splash dialog on the UI thread. */
    public void hideDialog(AppCompatActivity activity, boolean isLaunchSplash) {
        if (isLaunchSplash && isVisible) {
            Logger.debug("SplashScreen was hidden automatically");
        }
        // The dialog is dismissed by HideRunnable kind 0, which also clears isVisible; before
        // that, this method only logs.
        activity.runOnUiThread(new HideRunnable(0, this, activity));
    }
}
