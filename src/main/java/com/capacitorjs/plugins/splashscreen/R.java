package com.capacitorjs.plugins.splashscreen;

public final class R {
    public static final class style {
        public static int capacitor_default_style = 2132018362;
        public static int capacitor_full_screen_style = 2132018363;
        public static int capacitor_immersive_style = 2132018364;
    }
}
