/*
 * Background step of ImageLoader. It downloads loader.url into the type-2 file cache, then decodes
 * the file through FileImageTask on the same thread. Data goes to a .part file that is renamed
 * only after a complete write, so the cache name appears only for finished downloads. Every
 * failure path ends in ImageLoader.notifyFailure.
 */
package cn.jy.ad.code;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImageTask implements Runnable {
    public final ImageLoader loader;

    public DownloadImageTask(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.loader.url).openConnection();
            // Any status other than 200 counts as a failure, and nothing is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                ImageLoader.notifyFailure(this.loader);
                return;
            }
            File file = FileCache.instance.fileFor(2, this.loader.url);
            File part = new File(file.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks; read returns -1 at the end of the stream, which ends the
                // loop.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            if (!part.renameTo(file)) {
                ImageLoader.notifyFailure(this.loader);
                return;
            }
            // Decoding runs directly on this thread instead of being queued again.
            new FileImageTask(file, this.loader).run();
        } catch (Throwable unused) {
            ImageLoader.notifyFailure(this.loader);
        } finally {
            // Disconnect runs after both success and failure.
            if (connection != null) connection.disconnect();
        }
    }
}
