/*
 * Adapts JADBannerListener callbacks to the BannerAdListener attached to a JdBannerAd. Each
 * callback reads banner.listener at call time and does nothing when it is null, so events that
 * arrive before a listener is set are dropped. Load and render failures both reach onError with
 * code 14 and the SDK_NO_AD_MATCH message. A successful render stores the view on the banner and
 * hands off to onRendered.
 */
package cn.jy.ad.code;

import android.view.View;

import com.jd.ad.sdk.banner.JADBannerListener;

public class BannerListenerAdapter implements JADBannerListener {
    public final JdBannerAd banner;

    public BannerListenerAdapter(JdBannerAd banner) {
        this.banner = banner;
    }

    public void onClick() {
        AdListener listener = banner.listener;
        if (listener != null) {
            // The click is still reported, with a null view, when viewRef is absent or its get()
            // returns null.
            View view = banner.viewRef != null ? (View) banner.viewRef.get() : null;
            ((BannerAdListener) listener).onAdClicked(view);
        }
    }

    public void onClose() {
        AdListener listener = banner.listener;
        if (listener != null) {
            ((BannerAdListener) listener).onAdClose();
        }
    }

    public void onExposure() {
        AdListener listener = banner.listener;
        if (listener != null) {
            ((BannerAdListener) listener).onAdShow();
        }
    }

    public void onLoadFailure(int errorCode, String errorMessage) {
        AdListener listener = banner.listener;
        if (listener != null) {
            // Only the SDK errorCode is forwarded; its errorMessage is replaced by the
            // SDK_NO_AD_MATCH message.
            ErrorCode error = ErrorCode.SDK_NO_AD_MATCH;
            ((BannerAdListener) listener).onError(14, errorCode, error.message);
        }
    }

    /**
     * Load success alone notifies nobody; the app hears about the banner only after rendering,
     * through onRenderSuccess.
     */
    public void onLoadSuccess() {
    }

    public void onRenderFailure(int errorCode, String errorMessage) {
        AdListener listener = banner.listener;
        if (listener != null) {
            ErrorCode error = ErrorCode.SDK_NO_AD_MATCH;
            ((BannerAdListener) listener).onError(14, errorCode, error.message);
        }
    }

    public void onRenderSuccess(View ads) {
        if (ads != null) {
            banner.bannerView = ads;
            banner.onRendered();
        } else {
            AdListener listener = banner.listener;
            if (listener != null) {
                ((BannerAdListener) listener).onError(14, -1003006001, "ads is empty");
            }
        }
    }
}
