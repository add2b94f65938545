/*
 * Loads a bitmap for a URL off the main thread. loadImage looks the URL up in FileCache and queues
 * a task that either decodes the cached file or downloads the image. An empty URL instead posts a
 * failure callback to the main handler. The loader object itself carries the URL, the listeners
 * and the target-view reference to those tasks.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class ImageLoader {
    public BitmapListener bitmapListener;
    public Bitmap bitmap;
    public FileCache cache;
    public LoadListener loadListener;
    public WeakReference targetView;
    public String url;

    public static void loadImage(ImageLoader imageLoader) {
        // Any exception while queuing is swallowed, and then no listener is called.
        try {
            if (TextUtils.isEmpty(imageLoader.url)) {
                notifyFailure(imageLoader);
                return;
            }
            // A file already cached for the URL under category 2 is decoded directly; otherwise
            // the image is downloaded.
            File file = FileCache.instance.getFile(2, imageLoader.url);
            if (file != null) {
                ThreadPools.getExecutor().execute(new FileImageTask(file, imageLoader));
            } else {
                ThreadPools.getExecutor().execute(new DownloadImageTask(imageLoader));
            }
        } catch (Throwable unused) {
        }
    }

    public void load(ImageView imageView) {
        // Held weakly, so a pending load does not keep the ImageView alive.
        this.targetView = new WeakReference(imageView);
        loadImage(this);
    }

    public static void notifyFailure(ImageLoader imageLoader) {
        ImageDecoder.getMainHandler().post(new LoadFailedTask(imageLoader));
    }

    public static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;
        // Downsampling happens only when both sides exceed the request. For example, 4000×3000
        // into 1000×1000 gives max(4, 3) = 4, while 4000×800 stays at 1.
        if (width > reqWidth && height > reqHeight) {
            sampleSize = Math.max(Math.round((float) width / reqWidth), Math.round((float) height / reqHeight));
        }
        options.inSampleSize = sampleSize;
        // RGB_565 uses two bytes per pixel instead of four and drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    // Target size: measured size, then layout size, then the view's max size, then the screen size.
    public static Bitmap decodeForView(String path, ImageView imageView) {
        int height;
        Bitmap bitmap = null;
        try {
            // Returns null when there is no view, context or layout params, and on any decoding
            // error.
            if (imageView != null && imageView.getContext() != null && imageView.getLayoutParams() != null) {
                DisplayMetrics displayMetrics = imageView.getContext().getResources().getDisplayMetrics();
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // With WRAP_CONTENT the measured width is ignored, so the chain falls through to
                // the layout width, then the maximum width, then the screen width.
                int width2 = layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : imageView.getWidth();
                if (width2 <= 0) {
                    width2 = layoutParams.width;
                }
                if (width2 <= 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        width2 = imageView.getMaxWidth();
                    } else {
                        // Below API 16 there is no getMaxWidth, so the private field is read by
                        // reflection.
                        width2 = readViewLimit(imageView, "mMaxWidth");
                    }
                }
                if (width2 <= 0) {
                    width2 = displayMetrics.widthPixels;
                }
                if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = 0;
                } else {
                    height = imageView.getHeight();
                }
                if (height <= 0) {
                    height = layoutParams.height;
                }
                if (height <= 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        height = imageView.getMaxHeight();
                    } else {
                        height = readViewLimit(imageView, "mMaxHeight");
                    }
                }
                if (height <= 0) {
                    height = displayMetrics.heightPixels;
                }
                bitmap = decodeSampled(path, width2, height);
                return bitmap;
            }
            return bitmap;
        } catch (Throwable unused) {
            return bitmap;
        }
    }

    public static int readViewLimit(Object obj, String str) {
        try {
            Field declaredField = ImageView.class.getDeclaredField(str);
            declaredField.setAccessible(true);
            int intValue = ((Integer) declaredField.get(obj)).intValue();
            // Zero, negative values and Integer.MAX_VALUE, which is the unset maximum, all become
            // 0 so that the caller falls through to the screen size.
            if (intValue <= 0 || intValue >= Integer.MAX_VALUE) {
                return 0;
            }
            return intValue;
        } catch (Exception unused) {
            return 0;
        }
    }
}
