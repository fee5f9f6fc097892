// Stand-in for Material Components internals (private or renamed in the published builds): only the members this app calls.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class ClippableRoundedCornerLayout extends FrameLayout {
    public final RectF clipRect = new RectF();
    public float cornerRadius;

    public ClippableRoundedCornerLayout(Context context) {
        super(context);
    }

    public void a(int left, int top, int right, int bottom, float cornerRadius) {
        clipRect.set(left, top, right, bottom);
        this.cornerRadius = cornerRadius;
        // Only records the bounds, while Material's layout also clips its children to this rounded
        // rectangle.
        invalidate();
    }
}
