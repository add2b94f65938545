/*
 * Turns a load result into session state and listener calls. On success with a view, it wires the
 * view's handlers, records the session as the loader's active one and reports it loaded. Otherwise
 * it reports failure and clears the active session.
 */
package cn.jy.ad.code;

import android.os.Handler;

public class AdLoadCallbackAdapter implements LoadListener {
    public final AdSession owner;

    public AdLoadCallbackAdapter(AdSession adSession) {
        this.owner = adSession;
    }

    @Override
    public void onLoadFinished(boolean success) {
        Handler handler = this.owner.handler;
        if (handler != null) {
            // Clears every pending callback and message on the session's handler, whatever the
            // outcome, so nothing queued there runs after the result arrives.
            handler.removeCallbacksAndMessages(null);
        }
        if (success) {
            AdSession session = this.owner;
            AdContentView adView = session.adView;
            if (adView != null) {
                // Both handlers wrap this adapter, which gives them a path back to the owning
                // session.
                adView.setViewInteractionListener(new AdInteractionHandler(this));
                this.owner.adView.setViewLoadListener(new AdViewLoadHandler(this));
                AdSession session2 = this.owner;
                AdLoader loader = session2.loader;
                if (loader != null) {
                    // Set before the listener is told, so the listener already sees this session
                    // as active.
                    loader.activeSession = session2;
                    // The listener must be an AdListenerAdapter; any other BaseAdListener throws
                    // ClassCastException at the cast.
                    BaseAdListener listener = loader.listener;
                    if (listener != null) {
                        ((AdListenerAdapter) listener).onAdLoaded(session2);
                        return;
                    }
                    return;
                }
                return;
            }
            // A successful load that produced no view is handled the same as a failed load.
            AdLoader loader2 = session.loader;
            if (loader2 != null) {
                BaseAdListener listener2 = loader2.listener;
                if (listener2 != null) {
                    ((AdListenerAdapter) listener2).onAdLoadFailed(session);
                }
                loader2.activeSession = null;
                return;
            }
            return;
        }
        AdSession session3 = this.owner;
        AdLoader loader3 = session3.loader;
        if (loader3 != null) {
            BaseAdListener listener3 = loader3.listener;
            if (listener3 != null) {
                ((AdListenerAdapter) listener3).onAdLoadFailed(session3);
            }
            loader3.activeSession = null;
        }
    }
}
