/*
 * SplashScreenPlugin.show implements it with the plugin call's resolve.
 */
package com.capacitorjs.plugins.splashscreen;

/**
 * Called once a splash has been shown and, when it hides by itself, hidden.
 */
public interface SplashListener {
    void completed();
}
