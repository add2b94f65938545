// Stand-in for the Pangle ad SDK's entry point (not served by any registry here): it keeps the config it was started with, and serves no ads of its own.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    static TTAdConfig config;

    /**
     * The context is ignored here; the real init uses it to start the SDK.
     */
    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
