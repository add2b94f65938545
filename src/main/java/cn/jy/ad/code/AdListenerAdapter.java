/*
 * Abstract AdEventListener that adds load success and load failure callbacks carrying an
 * AdSession.
 */
package cn.jy.ad.code;

public abstract class AdListenerAdapter implements AdEventListener {
    public abstract void onAdLoaded(AdSession session);

    public abstract void onAdLoadFailed(AdSession session);
}
