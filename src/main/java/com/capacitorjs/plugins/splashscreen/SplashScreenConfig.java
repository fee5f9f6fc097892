package com.capacitorjs.plugins.splashscreen;

/**
 * The plug-in's configuration: d show spinner, e launch show duration, f launch auto hide, g launch
 * fade-out duration, i immersive, j full screen, k image resource name, m layout name, n use a
 * dialog.
 */
public final class SplashScreenConfig {
    public boolean d;
    public int e;
    public boolean f;
    public int g;
    public boolean i;
    public boolean j;
    public String k;
    public String m;
    public boolean n;
}
