/*
 * Loads a JADBanner for a slot and later adds the rendered banner view into the caller's
 * container. The container is held weakly, so if it is gone by the time onRendered runs, the
 * banner is not shown. bannerView has to be set before onRendered, or nothing is added.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.banner.JADBanner;

import java.lang.ref.WeakReference;

public class JdBannerAd {
    public AdListener listener;
    public WeakReference<ViewGroup> viewRef;
    public View bannerView;

    public void load(Context context, ViewGroup container, String slotId) {
        this.viewRef = new WeakReference<>(container);
        new JADBanner(context, slotId).loadAd(new BannerListenerAdapter(this));
    }

    public void onRendered() {
        ViewGroup container = this.viewRef != null ? this.viewRef.get() : null;
        if (container != null && this.bannerView != null) {
            container.addView(this.bannerView);
        }
    }
}
