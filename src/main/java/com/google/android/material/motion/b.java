package com.google.android.material.motion;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.stripe.android.view.ViewWidthAnimator;

/**
 * Dispatches one animator's updates to one of three targets chosen by a; b must match that
 * selector's expected type or the cast throws.
 */
public final class b implements ValueAnimator.AnimatorUpdateListener {

    public final int a;
    public final Object b;

    public b(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.a) {
            case 0:
                // Selector 0 keeps the layout's current bounds and passes only the animated Float
                // on to a.
                ClippableRoundedCornerLayout layout = (ClippableRoundedCornerLayout) this.b;
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                layout.a(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom(), animatedValue);
                return;
            case 1:
                ((DrawerLayout) this.b).setScrimColor(ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.c(DrawerLayoutUtils.a, 0, valueAnimator.getAnimatedFraction())));
                return;
            // Any selector other than 0 or 1 goes to ViewWidthAnimator.
            default:
                ViewWidthAnimator.a((ViewWidthAnimator) this.b, valueAnimator);
                return;
        }
    }
}
