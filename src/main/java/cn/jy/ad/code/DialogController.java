/*
 * Shows a standard OK/Cancel dialog and routes its events through a DialogCallbackAdapter built
 * around the handler.
 */
package cn.jy.ad.code;

import android.app.AlertDialog;
import android.content.Context;

public class DialogController {
    public CloseListener closeListener;

    public AlertDialog show(Context context, DialogActionHandler handler) {
        DialogListener listener = new DialogCallbackAdapter(this, handler);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel())
                .setOnDismissListener(d -> listener.onClosed())
                .create();
        dialog.show();
        return dialog;
    }
}
