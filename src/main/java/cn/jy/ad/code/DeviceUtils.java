/*
 * Reads screen facts from the context's current resources: the width in pixels and whether the
 * orientation is landscape, both as configured at call time.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
