// Stand-in for Material Components internals (private or renamed in the published builds): only the members this app calls.
package com.google.android.material.animation;

public final class AnimationUtils {
    public static int c(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
