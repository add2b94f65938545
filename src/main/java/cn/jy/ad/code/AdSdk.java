/*
 * Process-wide singleton that starts the SDK: it keeps the application context, tracks activities
 * and runs InitTask on the shared pool.
 */
package cn.jy.ad.code;

import android.app.Application;
import android.content.Context;

public class AdSdk {
    public static final AdSdk instance = new AdSdk();
    public DelegateProvider delegateProvider;
    public Context context;

    public synchronized void start(Context context) {
        // The stored context doubles as the started flag, so repeat calls return at once;
        // synchronized stops two threads from both registering a tracker.
        if (this.context != null) return;
        this.context = context.getApplicationContext();
        ((Application) this.context).registerActivityLifecycleCallbacks(new ActivityTracker());
        ThreadPools.getExecutor().execute(new InitTask(this, this.context));
    }
}
