/*
 * Robolectric tests for image loading with a disk cache, media panel resizing, download progress
 * notifications, hash-checked cache files and CacheEntry bookkeeping. The network tests serve
 * bytes from a local HttpServer on a free loopback port. Async results land in the shared results
 * list, and waitFor pumps the main looper until enough have arrived, so the assertions run only
 * after posted main-thread callbacks. Each test first starts AdSdk again with this test's
 * application.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ImageAndCacheTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects, in arrival order, each Bitmap from bitmapListener and each success flag from
     * loadListener.
     */
    final List<Object> results = new ArrayList<>();

    @Before
    public void startSdk() {
        // Clears the context left by an earlier test before start runs with this test's
        // application.
        AdSdk.instance.context = null;
        AdSdk.instance.start(app);
    }

    /**
     * Polls at most 100 times at 50 ms each (about 5 s), idling the main looper every round so
     * posted callbacks are delivered, and stops early once count results are in. It never fails on
     * a timeout; the asserts after it do.
     */
    void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 100 && results.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Both listeners feed results, so a good load adds a Bitmap and then true, while a failed load
     * adds only false.
     */
    ImageLoader loader(String url, ImageView view) {
        ImageLoader loader = new ImageLoader();
        loader.url = url;
        loader.bitmapListener = results::add;
        loader.loadListener = results::add;
        loader.load(view);
        return loader;
    }

    /**
     * Encodes a blank ARGB_8888 bitmap of the given size as PNG bytes, giving a real image that
     * can be decoded.
     */
    static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void imageIsDownloadedThenServedFromTheCache() throws Exception {
        byte[] image = png(8, 4);
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img.png", exchange -> {
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/img.png";
        ImageView view = new ImageView(app);
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        // The server is stopped in finally so that a failed wait does not leave it bound.
        try {
            loader(url, view);
            waitFor(2);
        } finally {
            server.stop(0);
        }
        assertEquals(2, results.size());
        assertTrue(results.get(0) instanceof Bitmap);
        assertEquals(true, results.get(1));
        assertNotNull(view.getDrawable());
        // The download also stored a file in FileCache under type 2 for this URL.
        assertNotNull(FileCache.instance.getFile(2, url));

        results.clear();
        ImageView second = new ImageView(app);
        second.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        // The server has already been stopped, so a second success can only come from the cached
        // file.
        loader(url, second);
        waitFor(2);
        assertEquals(true, results.get(1));
        assertNotNull(second.getDrawable());
    }

    @Test
    public void emptyUrlAndFailedDownloadReportFailure() throws Exception {
        // An empty URL and a refused connection on port 1 both end in false, with no Bitmap.
        loader("", new ImageView(app));
        loader("http://127.0.0.1:1/missing.png", new ImageView(app));
        waitFor(2);
        assertEquals(List.of(false, false), results);
    }

    @Test
    public void wideImageResizesTheMediaPanel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPanel panel = new MediaPanel(activity);
        int screenWidth = DeviceUtils.getScreenWidth(activity);
        // A 400×100 bitmap has an aspect of 4:1, so the content spans the screen width with height
        // screenWidth / 4 (1080 gives 270), and the overlay takes the same height.
        new ImageAspectFitter(panel, activity).onBitmapLoaded(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888));

        FrameLayout.LayoutParams content = (FrameLayout.LayoutParams) panel.contentView.getLayoutParams();
        assertEquals(screenWidth, content.width);
        assertEquals(screenWidth / 4, content.height);
        assertEquals(content.height, panel.overlayView.getLayoutParams().height);
        // A tall 100×400 bitmap leaves the height at screenWidth / 4 rather than making it taller.
        new ImageAspectFitter(panel, activity).onBitmapLoaded(Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888));
        assertEquals(screenWidth / 4, panel.contentView.getLayoutParams().height);
    }

    @Test
    public void downloadProgressIsNotified() throws Exception {
        DownloadInfo info = new DownloadInfo();
        // Id 7 is passed again to updateProgress and is the id under which the posted notification
        // is found.
        info.id = 7;
        info.title = "Game";
        info.downloadUrl = "http://127.0.0.1:1/game.apk";
        DownloadNotification notification = new DownloadNotification(app, info);
        // With 300 of 900 done, the layout is expected to show the text 300/900.
        notification.updateProgress(7, 300, 900);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService("notification");
        Notification posted = shadowOf(manager).getNotification(7);
        assertNotNull(posted);
        // Inflating the RemoteViews shows what the notification layout renders; view ids are
        // resolved by resource name through ImageDecoder.getViewId.
        View views = posted.contentView.apply(app, new FrameLayout(app));
        assertEquals("Game", ((TextView) views.findViewById(ImageDecoder.getViewId("tv_title"))).getText().toString());
        assertEquals("300/900", ((TextView) views.findViewById(ImageDecoder.getViewId("tv_progress_desc"))).getText().toString());
    }

    @Test
    public void cacheVerifyKeepsMatchingFilesOnly() throws Exception {
        // The files sit in cacheDir/apk, which matches the desc that each AdInfo carries below.
        File dir = new File(app.getCacheDir(), "apk");
        dir.mkdirs();
        File good = new File(dir, "good");
        try (FileOutputStream out = new FileOutputStream(good)) {
            out.write("data".getBytes());
        }
        // The good file is renamed to its own hash, so its name matches its content; the bad
        // file's name is a hash that its content does not have.
        String md5 = ImageDecoder.hashOf(good);
        File named = new File(dir, md5);
        assertTrue(good.renameTo(named));
        File bad = new File(dir, "0123456789abcdef0123456789abcdef");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            out.write("other".getBytes());
        }
        List<String> states = new ArrayList<>();
        for (File file : new File[]{named, bad}) {
            AdInfo info = new AdInfo();
            info.code = file == named ? 1 : 2;
            info.name = file.getName();
            info.desc = "apk";
            // get waits up to 5 s for each task; code 1 is the good file and 2 the bad one, and
            // the listener records id:state.
            new CacheVerifyTask((id, state) -> states.add(id + ":" + state)).execute(app, info).get(5, TimeUnit.SECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // Only the matching file reports, with state 2, and it is kept; the mismatching file is
        // deleted without any callback.
        assertEquals(List.of("1:2"), states);
        assertTrue(named.exists());
        assertFalse(bad.exists());
    }

    @Test
    public void cacheEntryStates() {
        CachedData data = new CachedData();
        CacheEntry entry = new CacheEntry(7, 1);
        // In the starting state the cache is held through cacheRef; once state is 3, setCache sets
        // cacheRef to null.
        entry.setCache(data);
        assertSame(data, entry.cacheRef.get());
        entry.state = 3;
        entry.setCache(data);
        assertNull(entry.cacheRef);

        // The same entry is stored under keys 7 and 5; removeFromSparse removes key 7, the entry's
        // own key, and leaves key 5.
        CacheRegistry.entries.put(7, entry);
        CacheRegistry.entries.put(5, entry);
        CacheEntry.removeFromSparse(entry);
        // A different entry built with key 5 does not remove key 5, which still holds the first
        // entry.
        CacheEntry.removeFromSparse(new CacheEntry(5, 2));
        assertNull(CacheRegistry.entries.get(7));
        assertSame(entry, CacheRegistry.entries.get(5));
    }
}
