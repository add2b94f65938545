/*
 * Receives the decoded bitmap once an image load finishes.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapLoaded(Bitmap bitmap);
}
