/*
 * When the cover bitmap arrives, it is shown sharp in the cover view with the placeholder
 * background removed, and a copy blurred by a factor of 10 is shown in the background image.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;

public class CoverImageCallback implements BitmapListener {
    public final VideoAdView view;

    public CoverImageCallback(VideoAdView view) {
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        this.view.coverView.setImageBitmap(bitmap);
        this.view.coverView.setBackground(null);
        this.view.bgImageView.setImageBitmap(AdHelper.blur(bitmap, 10));
    }
}
