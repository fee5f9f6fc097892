// Stand-in for Material Components internals (private or renamed in the published builds): only the members this app calls.
package com.google.android.material.navigation;

import android.graphics.Color;

public final class DrawerLayoutUtils {
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    public static final int a = Color.alpha(DEFAULT_SCRIM_COLOR);
}
