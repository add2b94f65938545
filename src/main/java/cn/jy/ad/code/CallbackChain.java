/*
 * Collapses concurrent loads of the same key. The first add for a key returns a CallbackWrapper;
 * later adds only queue their callback and get null. When the load ends, onItemLoaded or
 * onItemFailed drains the key's list and notifies every waiter.
 */
package cn.jy.ad.code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CallbackChain {
    public final HashMap<String, List<LoadCallback>> waiting = new HashMap<>();

    public synchronized CallbackWrapper add(String key, LoadCallback callback) {
        List<LoadCallback> callbacks = this.waiting.get(key);
        if (callbacks != null) {
            callbacks.add(callback);
            // Null tells the caller that a load for this key is already pending.
            return null;
        }
        callbacks = new ArrayList<>();
        callbacks.add(callback);
        this.waiting.put(key, callbacks);
        return new CallbackWrapper(this, key, callback);
    }

    public synchronized List<LoadCallback> take(String key) {
        List<LoadCallback> callbacks = this.waiting.remove(key);
        // Gives an empty list for a key that was never added or has already been drained, so a
        // second completion notifies nobody.
        return callbacks != null ? callbacks : new ArrayList<>();
    }

    public void onItemLoaded(String key, LoadCallback callback) {
        for (LoadCallback c : take(key)) c.success();
    }

    public static void onItemFailed(CallbackChain chain, String key, LoadCallback callback) {
        for (LoadCallback c : chain.take(key)) c.fail(-1, ErrorCode.SDK_NO_AD_MATCH.message);
    }
}
