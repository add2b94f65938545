/*
 * Receives confirm and cancel from a dialog, each with a view; viewRef is a weak reference.
 */
package cn.jy.ad.code;

import android.view.View;

import java.lang.ref.WeakReference;

public abstract class DialogActionHandler {
    public WeakReference viewRef;

    public abstract void onCancel(View view);

    public abstract void onConfirm(View view);
}
