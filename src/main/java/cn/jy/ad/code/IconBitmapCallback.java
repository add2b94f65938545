/*
 * When a download's icon bitmap arrives, it is placed into the notification's iv_icon view and the
 * notification for this id is shown.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;

public class IconBitmapCallback implements BitmapListener {
    public final DownloadNotification owner;
    public final int id;

    public IconBitmapCallback(DownloadNotification owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // The view id is looked up by name at runtime through ImageDecoder.getViewId.
        this.owner.remoteViews.setImageViewBitmap(ImageDecoder.getViewId("iv_icon"), bitmap);
        this.owner.showNotification(this.id);
    }
}
