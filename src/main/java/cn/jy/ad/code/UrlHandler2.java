/*
 * Takes a Context plus an available and an original URL, and returns a boolean result.
 */
package cn.jy.ad.code;

import android.content.Context;

public interface UrlHandler2 {
    boolean handleUrl(Context context, String availableUrl, String originalUrl);
}
