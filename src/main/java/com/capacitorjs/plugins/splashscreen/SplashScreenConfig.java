/*
 * SplashScreenPlugin.load fills these fields once; SplashScreen and the runnables only read them.
 */
package com.capacitorjs.plugins.splashscreen;

/**
 * The plug-in's configuration.
 */
public final class SplashScreenConfig {
    public boolean showSpinner;
    /**
     * 0 turns the launch splash off entirely.
     */
    public int launchShowDuration;
    public boolean launchAutoHide;
    public int launchFadeOutDuration;
    public boolean immersive;
    public boolean fullScreen;
    /** The name of the splash image's drawable resource. */
    public String resourceName;
    public String layoutName;
    /**
     * Chooses a Dialog over the system splash and window views, for both launch and later shows.
     */
    public boolean usingDialog;
}
