/*
 * Builds one ad view from the host's adData using the container's context. It then hands the host
 * a one-item list, or null when no view is built.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class ViewLoadTask implements Runnable {

    public final RelativeLayout container;
    public final LayoutAdViewSource host;

    public ViewLoadTask(LayoutAdViewSource host,
                        RelativeLayout container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public void run() {
        LayoutAdViewSource host = this.host;
        RelativeLayout container = this.container;
        Context context = container.getContext();
        ArrayList list = null;
        try {
            View view = AdHelper.buildAdView(context, host.adData, container);
            if (view != null) {
                list = new ArrayList<>();
                list.add(view);
            }
        } catch (Exception e) { }
        finally {
            // Running in finally reports back even when AdHelper throws; a swallowed Exception
            // leaves list null.
            host.onViewsLoaded(list);
        }
    }
}
