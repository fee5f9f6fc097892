package com.capacitorjs.plugins.splashscreen;

/**
 * The settings of one show: a show duration, b fade-in duration, c fade-out duration (all in
 * milliseconds), d auto hide.
 */
public final class SplashScreenSettings {
    public int a = 3000;
    public int b = 200;
    public int c = 200;
    public boolean d = true;
}
