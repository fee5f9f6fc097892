// Stand-in for android-browser-helper (served only with resources this build's aapt can't link): only the members this app calls.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

public class TwaLauncher {
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder builder, Runnable completionCallback);
    }

    private final Context context;
    public TrustedWebActivityIntentBuilder launchedBuilder;
    public SplashScreenStrategy launchedSplashScreenStrategy;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public static void a(TwaLauncher launcher, TrustedWebActivityIntentBuilder builder,
            SplashScreenStrategy splashScreenStrategy, Runnable completionCallback) {
        launcher.launchedBuilder = builder;
        launcher.launchedSplashScreenStrategy = splashScreenStrategy;
        // Runs the callback at once and opens nothing, while android-browser-helper's TwaLauncher
        // launches the browser before calling it.
        completionCallback.run();
    }

    public static void b(TwaLauncher launcher, FallbackStrategy fallbackStrategy,
            TrustedWebActivityIntentBuilder builder, Runnable completionCallback) {
        fallbackStrategy.launch(launcher.context, builder, completionCallback);
    }
}
