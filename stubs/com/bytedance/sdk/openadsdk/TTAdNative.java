// Stand-in for the Pangle ad SDK's ad requester (not served by any registry here): it refuses a load before
// TTAdSdk.init and answers every other load with no fill, unless a test has called fillNextLoad.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {
    public static final int NOT_INITIALISED = 40000;
    public static final int NO_FILL = 20001;
    public static AdSlot lastSlot;
    static List<TTNativeExpressAd> fill;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public static void fillNextLoad(List<TTNativeExpressAd> ads) {
        fill = ads;
    }

    /**
     * The listener is answered synchronously, before this returns; the real SDK requests over the
     * network and calls back later.
     */
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        lastSlot = adSlot;
        if (TTAdSdk.config == null) {
            listener.onError(NOT_INITIALISED, "sdk not initialised");
            return;
        }
        List<TTNativeExpressAd> ads = fill;
        fill = null;
        if (ads == null) {
            listener.onError(NO_FILL, "no fill");
        } else {
            listener.onNativeExpressAdLoad(ads);
        }
    }
}
