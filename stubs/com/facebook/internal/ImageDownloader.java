// Stand-in for the Facebook Android SDK (not served here): only the members this app calls.
package com.facebook.internal;

import android.graphics.Bitmap;

public final class ImageDownloader {
    public static void a(ImageRequest request, Exception error, boolean isCachedRedirect, Bitmap bitmap,
            ImageRequest.Callback callback) {
        if (callback != null) {
            callback.onCompleted(request, error, isCachedRedirect, bitmap);
        }
    }
}
