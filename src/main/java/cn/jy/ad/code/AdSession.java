/*
 * Groups the handler, the content view and the loader for one ad display.
 */
package cn.jy.ad.code;

import android.os.Handler;

public class AdSession {
    public Handler handler;
    public AdContentView adView;
    public AdLoader loader;
}
