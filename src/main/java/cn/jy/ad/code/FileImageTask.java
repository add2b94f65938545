/*
 * Decodes a cached image file on the calling thread and posts the result to the main thread. If
 * the target ImageView is still alive, the bitmap is decoded for that view through
 * ImageLoader.decodeForView; otherwise it is decoded at full size. A null bitmap reports failure.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

public class FileImageTask implements Runnable {
    public final File file;
    public final ImageLoader loader;

    public FileImageTask(File file, ImageLoader loader) {
        this.file = file;
        this.loader = loader;
    }

    @Override
    public void run() {
        ImageLoader loader = this.loader;
        ImageView view = loader.targetView != null ? (ImageView) loader.targetView.get() : null;
        Bitmap bitmap = view != null ? ImageLoader.decodeForView(this.file.getPath(), view) : BitmapFactory.decodeFile(this.file.getPath());
        if (bitmap == null) {
            ImageLoader.notifyFailure(loader);
            return;
        }
        // Stored on the loader before posting, so it is already set when the listeners run.
        loader.bitmap = bitmap;
        // On the main thread the view is set first, then bitmapListener is called, then
        // loadListener with success.
        ImageDecoder.getMainHandler().post(() -> {
            if (view != null) view.setImageBitmap(bitmap);
            if (loader.bitmapListener != null) loader.bitmapListener.onBitmapLoaded(bitmap);
            if (loader.loadListener != null) loader.loadListener.onLoadFinished(true);
        });
    }
}
