package cn.jy.ad.code;

import android.view.View;

import com.jd.ad.sdk.banner.JADBannerListener;

public class BannerListenerAdapter implements JADBannerListener {
    public final JdBannerAd banner;

    public BannerListenerAdapter(JdBannerAd banner) {
        this.banner = banner;
    }

    public void onClick() {
        JdBannerAd g = banner;
        AdListener listener = g.listener;
        if (listener != null) {
            View view = g.viewRef != null ? (View) g.viewRef.get() : null;
            ((BannerAdListener) listener).onAdClicked(view);
        }
    }

    public void onClose() {
        JdBannerAd g = banner;
        AdListener listener = g.listener;
        if (listener != null) {
            ((BannerAdListener) listener).onAdClose();
        }
    }

    public void onExposure() {
        JdBannerAd g = banner;
        AdListener listener = g.listener;
        if (listener != null) {
            ((BannerAdListener) listener).onAdShow();
        }
    }

    public void onLoadFailure(int errorCode, String errorMessage) {
        JdBannerAd g = banner;
        AdListener listener = g.listener;
        if (listener != null) {
            ErrorCode error = ErrorCode.SDK_NO_AD_MATCH;
            ((BannerAdListener) listener).onError(14, errorCode, error.message);
        }
    }

    public void onLoadSuccess() {
    }

    public void onRenderFailure(int errorCode, String errorMessage) {
        JdBannerAd g = banner;
        AdListener listener = g.listener;
        if (listener != null) {
            ErrorCode error = ErrorCode.SDK_NO_AD_MATCH;
            ((BannerAdListener) listener).onError(14, errorCode, error.message);
        }
    }

    public void onRenderSuccess(View ads) {
        JdBannerAd g = banner;
        if (ads != null) {
            g.bannerView = ads;
            g.onRendered();
        } else {
            AdListener listener = g.listener;
            if (listener != null) {
                ((BannerAdListener) listener).onError(14, -1003006001, "ads is empty");
            }
        }
    }
}
