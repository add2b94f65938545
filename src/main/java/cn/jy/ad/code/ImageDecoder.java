/*
 * A set of static helpers: one-time TTAdSdk initialization, a lazily created main-thread Handler
 * used across the package to post callbacks, resource-id lookup by name, permission checks and
 * requests, MD5 file hashing and base64 bitmap decoding. The resource lookups depend on
 * AdSdk.start having set AdSdk.instance.context.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class ImageDecoder {
    public static boolean inited;
    public static Handler mainHandler;

    public static synchronized void ensureInit(Context context, String appId, String appKey) {
        // synchronized together with the flag makes initialization run at most once per process;
        // later calls with other ids are ignored.
        if (inited) return;
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build());
        inited = true;
    }

    public static synchronized Handler getMainHandler() {
        // Created lazily under the class lock, so every caller shares one Handler bound to the
        // main looper.
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    public static DownloadStatus getDownloadStatus(DownloadRecord record) {
        return record.status;
    }

    public static int getLayoutId(String name) {
        return getId(name, "layout");
    }

    public static int getViewId(String name) {
        return getId(name, "id");
    }

    public static int getId(String name, String type) {
        Context context = AdSdk.instance.context;
        // Returns 0 when the app package has no resource with that name and type.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Below API 23 permissions are granted at install time, so nothing is requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) activity.requestPermissions(permissions, requestCode);
    }

    /**
     * Reads the file in 8 KB chunks and returns its MD5 digest as 32 lowercase hex characters; I/O
     * errors go to the caller.
     */
    public static String hashOf(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) digest.update(buffer, 0, n);
        }
        StringBuilder sb = new StringBuilder();
        // %02x keeps leading zeros and handles negative bytes: 0x0a becomes 0a and -1 becomes ff.
        for (byte b : digest.digest()) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    public static Bitmap loadBitmap(String data) {
        // Null or empty input returns null. Malformed base64 throws IllegalArgumentException, and
        // bytes that are not an image make decodeByteArray return null.
        if (TextUtils.isEmpty(data)) return null;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
