/*
 * Loads express draw feed ads through TTAdNative for an AdUnit and sends the results to a
 * DrawFeedAdListener bound to this loader. The SDK is initialised with the unit's app id and key
 * before the native loader is created.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class ExpressDrawLoader extends AdLoaderBase {

    public ExpressDrawLoader(Context context, AdUnit unit, LoadCallback callback) {
        super(context, unit, callback);
    }

    @Override
    public void loadAd() {
        // Prefers the host context and falls back to the application context when there is none.
        Context ctx = getHostContext();
        if (ctx == null) {
            ctx = getAppContext();
        }
        ImageDecoder.ensureInit(this.context, this.unit.appId, this.unit.appKey);
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(ctx);
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Width is in dp and defaults to the screen width; for example, 1080 px at density 3.0
        // gives 360.
        float width = this.unit.expressWidth > 0 ? this.unit.expressWidth : displayMetrics.widthPixels / displayMetrics.density;
        // Without a configured height, 0 is passed as the accepted height.
        float height = this.unit.expressHeight > 0 ? this.unit.expressHeight : 0;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(this.unit.codeId).setSupportDeepLink(true).setAdCount(AdUnitHelper.adCount(this.unit)).setExpressViewAcceptedSize(width, height).setImageAcceptedSize(this.unit.imageWidth, this.unit.imageHeight).build();
        ttAdNative.loadExpressDrawFeedAd(adSlot, new DrawFeedAdListener(this));
    }

    @Override
    public int getAdType() {
        return 3;
    }

}
