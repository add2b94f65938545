/*
 * Base for network-specific loaders. Subclasses implement loadAd and getAdType, report through the
 * shared LoadCallback and keep their results in ads. The unit, the callback and the context are
 * fixed at construction.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.util.List;

public abstract class AdLoaderBase {
    public final Context context;
    public final AdUnit unit;
    public final LoadCallback callback;
    public List ads;

    public AdLoaderBase(Context context, AdUnit unit, LoadCallback callback) {
        this.context = context;
        this.unit = unit;
        this.callback = callback;
    }

    /**
     * Returns the activity resumed in the foreground as ActivityTracker sees it, or null when none
     * is resumed; it is not derived from context.
     */
    public Context getHostContext() {
        return ActivityTracker.getTopActivity();
    }

    public Context getAppContext() {
        return this.context.getApplicationContext();
    }

    public abstract void loadAd();

    public abstract int getAdType();
}
