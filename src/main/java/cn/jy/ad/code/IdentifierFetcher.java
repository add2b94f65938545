/*
 * Reads ANDROID_ID into DeviceInfo.identifier; any error is swallowed and leaves the previous
 * value in place.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.provider.Settings;

public class IdentifierFetcher {
    public static void fetch(Context context) {
        try {
            DeviceInfo.identifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable unused) {
        }
    }
}
