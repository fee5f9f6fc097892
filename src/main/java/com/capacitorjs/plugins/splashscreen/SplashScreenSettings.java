/*
 * Each new instance starts at these values, and callers override only what they set.
 */
package com.capacitorjs.plugins.splashscreen;

/**
 * The settings of one show; the durations are in milliseconds.
 */
public final class SplashScreenSettings {
    public int showDuration = 3000;
    public int fadeInDuration = 200;
    public int fadeOutDuration = 200;
    public boolean autoHide = true;
}
