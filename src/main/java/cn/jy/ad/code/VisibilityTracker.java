/*
 * Tells its callback whether the tracked view is attached and shown, and checks again on each
 * attach and detach event.
 */
package cn.jy.ad.code;

import android.view.View;

public class VisibilityTracker implements View.OnAttachStateChangeListener {
    public boolean bound;
    public View view;
    public boolean hasWindowFocus;
    public VisibilityCallback callback;

    public void update() {
        View view = this.view;
        if (this.callback != null) {
            // A null view reports false; isShown is only true when every ancestor is visible as
            // well.
            this.callback.setVisibleState(view != null && view.isAttachedToWindow() && view.isShown());
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        update();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        update();
    }
}
