// Stand-in for the Facebook Android SDK (not served here): only the members this app calls.
package com.facebook.internal;

import android.graphics.Bitmap;

public final class ImageRequest {
    public interface Callback {
        void onCompleted(ImageRequest request, Exception error, boolean isCachedRedirect, Bitmap bitmap);
    }
}
