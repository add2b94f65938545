/*
 * Looks up a file in a named subfolder of the cache directory and returns null when the file is
 * absent.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.io.File;

public class CacheFiles {
    public static File find(Context context, String dir, String name) {
        File file = new File(new File(context.getCacheDir(), dir), name);
        return file.exists() ? file : null;
    }
}
