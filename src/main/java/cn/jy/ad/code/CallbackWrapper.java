/*
 * Routes the outcome of one keyed LoadCallback back to its CallbackChain: failures go to the
 * static CallbackChain.onItemFailed and successes to onItemLoaded, both with the key and the
 * original callback.
 */
package cn.jy.ad.code;

public class CallbackWrapper implements LoadCallback {
    public final CallbackChain outer;
    public String key;
    public LoadCallback callback;

    public CallbackWrapper(CallbackChain outer, String key, LoadCallback callback) {
        this.outer = outer;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void fail(int errCode, String errMsg) {
        // The error code and message are not passed on.
        CallbackChain.onItemFailed(outer, key, callback);
    }

    @Override
    public void success() {
        outer.onItemLoaded(key, callback);
    }
}
