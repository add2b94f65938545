/*
 * A FrameLayout that stacks a full-size ImageView under a full-size plain overlay View, so the
 * overlay draws above the content. showImage loads a URL into the content view through ImageLoader
 * and passes the bitmap to an ImageAspectFitter built with this panel and the activity.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaPanel extends FrameLayout {
    public final ImageView contentView;
    public final View overlayView;

    public MediaPanel(Context context) {
        super(context);
        this.contentView = new ImageView(context);
        addView(this.contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.overlayView = new View(context);
        // Added second, so it is drawn on top of the content view and covers it completely.
        addView(this.overlayView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void showImage(Activity activity, String url) {
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.url = url;
        imageLoader.bitmapListener = new ImageAspectFitter(this, activity);
        imageLoader.load(this.contentView);
    }
}
