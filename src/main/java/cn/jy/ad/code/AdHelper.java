/*
 * Static helpers for ad media: grabbing a frame from a video URL, a cheap blur, fitting a video
 * frame inside a view, and building an image view for an AdUnit. None of them keeps state.
 * buildAdView hands the image fetch to ImageLoader, which fills the view later.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;

public class AdHelper {
    public static Bitmap loadVideoFrame(String url) {
        // A null or empty URL returns null without creating any retriever work.
        if (TextUtils.isEmpty(url)) return null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An empty header map is passed; any failure, whether from the network or the media
            // format, yields null instead of an exception.
            retriever.setDataSource(url, new HashMap<>());
            return retriever.getFrameAtTime();
        } catch (Throwable unused) {
            return null;
        } finally {
            try {
                // The finally block always attempts release, and errors from release are swallowed
                // so they cannot replace the return value.
                retriever.release();
            } catch (Throwable unused) {
            }
        }
    }

    // Shrinks the bitmap by the radius and scales it back with filtering.
    public static Bitmap blur(Bitmap bitmap, int radius) {
        // Radius must be at least 1 because it is a divisor. max(1, ...) keeps very small bitmaps
        // at one pixel: a 25x8 bitmap with radius 10 shrinks to 2x1.
        int width = Math.max(1, bitmap.getWidth() / radius);
        int height = Math.max(1, bitmap.getHeight() / radius);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    /**
     * Returns {viewWidth, viewHeight, fittedWidth, fittedHeight}. An explicit width or height
     * above zero overrides the view's measured size; autoPlay does not affect the result.
     */
    public static int[] computeVideoSize(boolean autoPlay, View view, int width, int height, int frameWidth, int frameHeight) {
        int viewWidth = width > 0 ? width : view.getWidth();
        int viewHeight = height > 0 ? height : view.getHeight();
        // If any of the four sizes is zero or negative, the frame size is returned unscaled.
        if (viewWidth > 0 && viewHeight > 0 && frameWidth > 0 && frameHeight > 0) {
            // Compares aspect ratios by cross-multiplying in long, which avoids int overflow, and
            // fits a wider frame to the view width. For a 1080x1920 view and a 1920x1080 frame,
            // 1920*1920 > 1080*1080, so the height becomes 1080*1080/1920 = 607 and the width
            // 1080.
            if ((long) frameWidth * viewHeight > (long) frameHeight * viewWidth) {
                frameHeight = (int) ((long) viewWidth * frameHeight / frameWidth);
                frameWidth = viewWidth;
            } else {
                // Otherwise the frame is fitted to the view height: a 1080x600 view with a
                // 720x1280 frame gives width 600*720/1280 = 337 and height 600.
                frameWidth = (int) ((long) viewHeight * frameWidth / frameHeight);
                frameHeight = viewHeight;
            }
        }
        return new int[]{viewWidth, viewHeight, frameWidth, frameHeight};
    }

    public static View buildAdView(Context context, AdUnit unit, ViewGroup container) {
        // Without an image URL no view is built and the container is left untouched.
        if (TextUtils.isEmpty(unit.imageUrl)) return null;
        ImageView imageView = new ImageView(context);
        // The view is sized from the unit's imageWidth and imageHeight and is added before the
        // image arrives asynchronously through ImageLoader.
        container.addView(imageView, new ViewGroup.LayoutParams(unit.imageWidth, unit.imageHeight));
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.url = unit.imageUrl;
        imageLoader.load(imageView);
        return imageView;
    }
}
