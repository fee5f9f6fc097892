/*
 * Forwards every frame of one ValueAnimator to a single target picked by an integer selector fixed
 * at construction. Selector 0 feeds the animated Float to a ClippableRoundedCornerLayout, 1
 * derives a DrawerLayout scrim color from the animated fraction, and any other value passes the
 * animator itself on. Selector and target are final, so one instance always updates the same
 * target.
 */
package com.google.android.material.motion;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.stripe.android.view.ViewWidthAnimator;

/**
 * Dispatches one animator's updates to one of three targets chosen by kind; target must match that
 * selector's expected type or the cast throws.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // Selector 0 keeps the layout's current bounds and passes only the animated Float
                // on to a.
                ClippableRoundedCornerLayout layout = (ClippableRoundedCornerLayout) this.target;
                // This assumes a float animator such as ValueAnimator.ofFloat; an int animator
                // would throw ClassCastException here.
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                layout.a(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom(), animatedValue);
                return;
            case 1:
                ((DrawerLayout) this.target).setScrimColor(ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.c(DrawerLayoutUtils.a, 0, valueAnimator.getAnimatedFraction())));
                return;
            // Any selector other than 0 or 1 goes to ViewWidthAnimator.
            default:
                ViewWidthAnimator.a((ViewWidthAnimator) this.target, valueAnimator);
                return;
        }
    }
}
