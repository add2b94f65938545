/*
 * Holds the active session and the listener. Building a loader calls AdSdk.start, which
 * initializes only on its first call.
 */
package cn.jy.ad.code;

import android.content.Context;

import cn.jy.ad.sdk.proto.Loader;

public class AdLoader implements Loader {
    public AdSession activeSession;
    public BaseAdListener listener;

    public AdLoader(Context context) {
        AdSdk.instance.start(context);
    }
}
