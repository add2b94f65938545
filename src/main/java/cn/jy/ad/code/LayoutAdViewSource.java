/*
 * Builds ad views into a RelativeLayout on the main thread through ViewLoadTask, then reports the
 * result to a NativeAdLoadListener.
 */
package cn.jy.ad.code;

import android.widget.RelativeLayout;

import java.util.List;

public class LayoutAdViewSource {
    public final AdUnit adData;
    public final NativeAdLoadListener listener;

    public LayoutAdViewSource(AdUnit adData, NativeAdLoadListener listener) {
        this.adData = adData;
        this.listener = listener;
    }

    public void load(RelativeLayout container) {
        ImageDecoder.getMainHandler().post(new ViewLoadTask(this, container));
    }

    public void onViewsLoaded(List views) {
        // With no listener the result is dropped; a null or empty list is reported as error -1
        // with the no-match message.
        if (this.listener == null) return;
        if (views != null && !views.isEmpty()) {
            this.listener.onNativeAdLoad(views);
        } else {
            this.listener.onError(-1, ErrorCode.SDK_NO_AD_MATCH.message);
        }
    }
}
