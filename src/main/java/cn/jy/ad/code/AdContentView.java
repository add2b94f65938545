/*
 * A FrameLayout that forwards its own clicks to an AdInteractionListener and reports a successful
 * load to a LoadListener whenever it is attached to a window. Both listeners are optional and can
 * be replaced at any time; while a listener is null, its event does nothing.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.widget.FrameLayout;

public class AdContentView extends FrameLayout {
    public AdInteractionListener interactionListener;
    public LoadListener loadListener;

    public AdContentView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (this.interactionListener != null) this.interactionListener.onAdClicked();
        });
    }

    public void setViewInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setViewLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so detaching the view and adding it again reports success a second
        // time.
        if (this.loadListener != null) this.loadListener.onLoadFinished(true);
    }
}
