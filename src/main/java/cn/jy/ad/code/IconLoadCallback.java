/*
 * Shows the owner task's download notification without an icon when the icon load fails; a
 * successful load does nothing here.
 */
package cn.jy.ad.code;

public class IconLoadCallback implements LoadListener {
    public final DownloadNotification owner;

    public IconLoadCallback(DownloadNotification owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadFinished(boolean success) {
        if (!success) this.owner.showNotification(this.owner.task.id);
    }
}
