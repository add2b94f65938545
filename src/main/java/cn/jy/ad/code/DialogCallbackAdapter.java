/*
 * Forwards dialog events. A close goes to the controller's close listener, while cancel and
 * confirm go to the action handler along with its weakly held view.
 */
package cn.jy.ad.code;

import android.view.View;

import java.lang.ref.WeakReference;

public class DialogCallbackAdapter implements DialogListener {
    public final DialogActionHandler listener;
    public final DialogController owner;

    public DialogCallbackAdapter(DialogController dialogController, DialogActionHandler dialogActionHandler) {
        this.owner = dialogController;
        this.listener = dialogActionHandler;
    }

    @Override
    public void onClosed() {
        // Read at call time, so a listener set or cleared after construction is honored.
        CloseListener closeListener = this.owner.closeListener;
        if (closeListener != null) {
            closeListener.onClosed();
        }
    }

    @Override
    public void onCancel() {
        DialogActionHandler handler = this.listener;
        if (handler != null) {
            WeakReference viewRef = handler.viewRef;
            // Passes null when no view reference was set or when the view has been collected.
            handler.onCancel(viewRef != null ? (View) viewRef.get() : null);
        }
    }

    @Override
    public void onConfirm() {
        DialogActionHandler handler = this.listener;
        if (handler != null) {
            WeakReference viewRef = handler.viewRef;
            handler.onConfirm(viewRef != null ? (View) viewRef.get() : null);
        }
    }
}
