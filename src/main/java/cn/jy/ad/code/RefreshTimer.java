/*
 * Schedules refresh checks on the main thread, keeping a persisted timestamp and count of recorded
 * activity. recordActivity bumps the count, saves both values and restarts the five-minute delay.
 * onTick asks the subclass, through canRefresh, whether to fire, then passes the count to the
 * listener or, at five or more, resets and reports the limit. reset is one-way: once released,
 * recordActivity does nothing.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class RefreshTimer {
    public final Handler handler;

    public boolean stopped;

    public boolean paused;

    public boolean released;
    public final SettingsStore config;
    public RefreshListener listener;
    public long lastActiveTime;
    public int activeCount;

    public abstract boolean canRefresh();

    public RefreshTimer(Context context, RefreshParams refreshParams, SettingsStore config) {
        handler = new RefreshHandler(this, Looper.getMainLooper());
        stopped = false;
        paused = false;
        released = false;
        this.config = config;
        lastActiveTime = config.getLong();
        activeCount = config.getInt();
        if (activeCount < 0) {
            activeCount = 0;
        }
        if (lastActiveTime < 0) {
            lastActiveTime = 0;
        }
    }

    public void recordActivity() {
        if (released) {
            return;
        }
        lastActiveTime = System.currentTimeMillis();
        activeCount++;
        handler.removeCallbacksAndMessages(null);
        // Clearing the handler first keeps a single pending message; 5 * 60 * 1000 is 300000 ms.
        handler.sendEmptyMessageDelayed(0, 5 * 60 * 1000);
        config.saveLong(lastActiveTime);
        config.saveInt(activeCount);
    }

    public void reset() {
        try {
            if (released) {
                return;
            }
            released = true;
            stopped = true;
            handler.removeCallbacksAndMessages(null);
            lastActiveTime = 0;
            activeCount = 0;
            config.saveInt(activeCount);
            config.saveLong(lastActiveTime);
        } catch (Throwable ignored) {
        }
    }

    public final void onTick() {
        try {
            handler.removeCallbacksAndMessages(null);
            if (canRefresh()) {
                if (listener != null) {
                    // Give up after five attempts
                    if (activeCount >= 5) {
                        // Resetting before the callback means the listener sees the count already
                        // zeroed and persisted, and no further message is queued.
                        reset();
                        listener.onRefreshLimitReached();
                    } else {
                        listener.onRefresh(activeCount);
                    }
                }
            } else {
                // When the subclass refuses, the check is retried five minutes later; a null
                // listener, by contrast, leaves nothing scheduled.
                handler.sendEmptyMessageDelayed(0, 5 * 60 * 1000);
            }
        } catch (Throwable e) {
        }
    }
}
