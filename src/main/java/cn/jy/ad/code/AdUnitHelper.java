/*
 * Small static utilities for reading and acting on an AdUnit.
 */
package cn.jy.ad.code;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.URL;

public class AdUnitHelper {
    public static int adCount(AdUnit unit) {
        // Zero or negative counts become 1, so a request always asks for at least one ad.
        return Math.max(unit.adCount, 1);
    }

    public static void track(AdUnit unit) {
        if (unit == null || TextUtils.isEmpty(unit.trackUrl)) return;
        String url = unit.trackUrl;
        // Fire-and-forget GET on the shared pool. The response code is read only to make the
        // request actually go out, and every error is ignored.
        ThreadPools.getExecutor().execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.getResponseCode();
                connection.disconnect();
            } catch (Throwable unused) {
            }
        });
    }
}
