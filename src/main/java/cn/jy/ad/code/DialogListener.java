/*
 * Declares three no-argument callbacks an implementer supplies for a dialog's close, cancel and
 * confirm.
 */
package cn.jy.ad.code;

public interface DialogListener {
    void onClosed();

    void onCancel();

    void onConfirm();
}
