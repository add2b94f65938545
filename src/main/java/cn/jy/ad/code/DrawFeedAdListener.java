/*
 * Receives TTAdNative express ad results for an ExpressDrawLoader and reports them through that
 * loader's LoadCallback.
 */
package cn.jy.ad.code;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class DrawFeedAdListener implements TTAdNative.NativeExpressAdListener {
    public final ExpressDrawLoader loader;

    public DrawFeedAdListener(ExpressDrawLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        this.loader.callback.fail(code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list counts as a failure with -1 and the no-match message, so success
        // always means loader.ads holds at least one ad.
        if (ads == null || ads.isEmpty()) {
            this.loader.callback.fail(-1, ErrorCode.SDK_NO_AD_MATCH.message);
            return;
        }
        // Ads are stored before success is reported, so the callback can already read them.
        this.loader.ads = ads;
        this.loader.callback.success();
    }
}
