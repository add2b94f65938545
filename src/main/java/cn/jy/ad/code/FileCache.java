/*
 * Maps a URL to a fixed file under cacheDir/jyad_<type>; getFile returns that file only when it
 * already exists.
 */
package cn.jy.ad.code;

import java.io.File;
import java.util.UUID;

public class FileCache {
    public static final FileCache instance = new FileCache();

    public File fileFor(int type, String url) {
        // Needs AdSdk.start to have run, because it reads the SDK's stored context.
        File dir = new File(AdSdk.instance.context.getCacheDir(), "jyad_" + type);
        dir.mkdirs();
        // A name-based UUID built from the URL bytes, so the same URL always maps to the same file
        // name.
        return new File(dir, UUID.nameUUIDFromBytes(url.getBytes()).toString());
    }

    public File getFile(int type, String url) {
        File file = fileFor(type, url);
        return file.exists() ? file : null;
    }
}
