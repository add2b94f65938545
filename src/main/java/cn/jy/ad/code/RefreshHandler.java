/*
 * Handler that calls the timer's onTick on its looper for every message, whatever the message
 * holds.
 */
package cn.jy.ad.code;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RefreshHandler extends Handler {
    public final RefreshTimer timer;

    public RefreshHandler(RefreshTimer timer, Looper looper) {
        super(looper);
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        this.timer.onTick();
    }
}
