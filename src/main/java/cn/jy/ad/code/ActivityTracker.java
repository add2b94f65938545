/*
 * Tracks the activity that is currently resumed, so code without an Activity of its own, such as
 * AdLoaderBase.getHostContext, can reach one. AdSdk.start registers one tracker on the
 * Application. A resume stores a weak reference to the activity, and a pause clears it only when
 * the pausing activity is the one stored, so a late pause of an older activity does not wipe out
 * the newer one.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so a finished activity can still be garbage collected while it is referenced here.
     */
    public static WeakReference<Activity> topRef;

    public static Activity getTopActivity() {
        return topRef != null ? topRef.get() : null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (getTopActivity() == activity) topRef = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
