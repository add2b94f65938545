/*
 * Listener for native express ads that reports exposure, dislike and the list of loaded ads.
 */
package cn.jy.ad.code;

import java.util.List;

public interface NativeAdLoadListener extends AdListener {
    void onAdExposed(NativeExpressAd ad);

    void onAdDisliked(NativeExpressAd ad);

    void onNativeAdLoad(List ads);
}
