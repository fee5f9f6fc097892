// Stand-in for android-browser-helper (served only with resources this build's aapt can't link): only the members this app calls.
package com.google.androidbrowserhelper.trusted.splashscreens;

public interface SplashScreenStrategy {
}
