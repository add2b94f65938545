/*
 * Once the bitmap loads, a landscape image makes the content view span the screen width at the
 * image's aspect ratio, centered, and gives the overlay the same size. Portrait and square images
 * leave both views unchanged.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;

public class ImageAspectFitter implements BitmapListener {
    public final Activity activity;
    public final MediaPanel owner;

    public ImageAspectFitter(MediaPanel mediaPanel, Activity activity) {
        this.owner = mediaPanel;
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > height) {
            // The content view's parent must give it FrameLayout.LayoutParams, or this cast fails.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.owner.contentView.getLayoutParams();
            int screenWidth = DeviceUtils.getScreenWidth(this.activity.getApplicationContext());
            layoutParams.width = screenWidth;
            // Height is the width divided by the aspect ratio. For example, a 1600×900 bitmap on a
            // 1080-pixel-wide screen has a ratio of about 1.78, which gives a height of 607.
            layoutParams.height = (int) (screenWidth / ((float) width / height));
            layoutParams.gravity = Gravity.CENTER;
            this.owner.contentView.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.owner.overlayView.getLayoutParams();
            layoutParams2.width = layoutParams.width;
            layoutParams2.height = layoutParams.height;
            layoutParams2.gravity = Gravity.CENTER;
            this.owner.overlayView.setLayoutParams(layoutParams2);
        }
    }
}
