// Stand-in for the JD ad SDK's banner (not served by any registry here): it answers a load with no fill, unless a
// test has called fillNextLoad; then it loads and renders a plain View, shown at once, whose clicks it reports.
package com.jd.ad.sdk.banner;

import android.content.Context;
import android.view.View;

public class JADBanner {
    public static final int NO_FILL = 20001;
    static boolean fill;
    public final Context context;
    public final String slotId;

    public static void fillNextLoad() {
        fill = true;
    }

    public JADBanner(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    /**
     * Every callback fires synchronously inside this call; the real SDK loads over the network and
     * reports later.
     */
    public void loadAd(JADBannerListener listener) {
        if (!fill) {
            listener.onLoadFailure(NO_FILL, "no fill");
            return;
        }
        fill = false;
        listener.onLoadSuccess();
        View view = new View(context);
        view.setOnClickListener(v -> listener.onClick());
        listener.onRenderSuccess(view);
        listener.onExposure();
    }
}
