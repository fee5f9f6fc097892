// Stand-in for the Stripe Android SDK (not served here): only the members this app calls.
package com.stripe.android.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewWidthAnimator {
    private final View view;

    public ViewWidthAnimator(View view) {
        this.view = view;
    }

    public static void a(ViewWidthAnimator animator, ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams params = animator.view.getLayoutParams();
        params.width = (Integer) valueAnimator.getAnimatedValue();
        animator.view.requestLayout();
    }
}
