/*
 * Shows a custom-layout notification for one download. The constructor builds the remote views,
 * two broadcast intents tagged by view type, and the notification, and asks for the notification
 * permission on Android 13 and later. updateProgress records the total, refreshes the title, bar
 * and size text, and starts an icon load. onTaskStateChanged rewrites the status texts and posts
 * the notification under the record's id, using the totalSize that updateProgress last stored.
 */
package cn.jy.ad.code;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import java.util.Locale;
import java.util.UUID;

public class DownloadNotification {
    public Context context;
    public Notification notification;
    public NotificationManager notificationManager;
    public RemoteViews remoteViews;
    public long totalSize;
    public DownloadInfo task;

    public DownloadNotification(Context context, DownloadInfo downloadInfo) {
        this.task = downloadInfo;
        this.context = context;
        int layoutId = ImageDecoder.getLayoutId("jyad_notify_download");
        int statusViewId = ImageDecoder.getViewId("tv_status");
        // View type 2 is attached to clicks on the status view, and view type 1 becomes the
        // notification's content intent.
        PendingIntent statusIntent = createClickIntent(context, 2);
        PendingIntent contentIntent = createClickIntent(context, 1);
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), layoutId);
        this.remoteViews = remoteViews;
        remoteViews.setOnClickPendingIntent(statusViewId, statusIntent);
        // The field is still null here, so this call fetches the system service.
        this.notificationManager = getNotificationManager();
        this.notification = PrefsHolder.buildNotification(this.notificationManager, this.remoteViews, contentIntent);
        try {
            // From API 33, posting requires POST_NOTIFICATIONS. The request goes through the top
            // activity, is skipped when there is none, and any failure is swallowed so
            // construction still completes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !ImageDecoder.hasPermission(this.context, Manifest.permission.POST_NOTIFICATIONS)) {
                Activity topActivity = ActivityTracker.getTopActivity();
                if (topActivity != null) {
                    ImageDecoder.requestPermissions(topActivity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
                }
            }
        } catch (Throwable unused) {
        }
    }

    public final PendingIntent createClickIntent(Context context, int viewType) {
        Intent intent = new Intent("notification_download_click");
        intent.putExtra("bean", this.task);
        intent.putExtra("view_type", viewType);
        // A random request code keeps each PendingIntent distinct. Intents that differ only in
        // extras would otherwise match and share one PendingIntent.
        int requestCode = UUID.randomUUID().hashCode();
        PrefsHolder.prepare(this.task.downloadUrl);
        // From API 31 a mutability flag is required, so FLAG_IMMUTABLE is used with the stored
        // context; older versions use FLAG_UPDATE_CURRENT with the passed context.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(this.context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void onTaskStateChanged(DownloadRecord downloadRecord) {
        int id = downloadRecord.id;
        boolean completed = ImageDecoder.getDownloadStatus(downloadRecord) == DownloadStatus.COMPLETED;
        // On completion the bar is filled to the last total and both sides of the size text show
        // that total.
        if (completed) {
            String formatSize = formatSize(this.totalSize);
            String formatSize2 = formatSize(this.totalSize);
            this.remoteViews.setProgressBar(ImageDecoder.getViewId("pb_percent"), (int) this.totalSize, (int) this.totalSize, false);
            this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_progress_desc"), formatSize + "/" + formatSize2);
        }
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_download_status"), completed ? "" : "");
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_status"), completed ? "" : "");
        showNotification(id);
    }

    public final String formatSize(long bytes) {
        String text;
        String suffix = "";
        if (bytes < 1000) {
            text = bytes + suffix;
        } else {
            double size = bytes;
            // The exponent is the whole number of powers of 1000 in the size. For example,
            // 1,500,000 bytes gives a log ratio of about 2.06, so the exponent is 2, the scaled
            // value is 1.5, and the unit is taken from index 1.
            int exponent = (int) (Math.log(size) / Math.log(1000.0d));
            StringBuilder sb = new StringBuilder();
            sb.append(suffix);
            sb.append("".charAt(exponent - 1));
            String unit = sb.toString();
            text = String.format(Locale.ENGLISH, "", size / Math.pow(1000.0d, exponent), unit);
        }
        return text;
    }

    public void updateProgress(int id, long current, long total) {
        this.totalSize = total;
        String currentText = formatSize(current);
        String totalText = formatSize(total);
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_title"), this.task.title);
        this.remoteViews.setProgressBar(ImageDecoder.getViewId("pb_percent"), (int) total, (int) current, false);
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_progress_desc"), currentText + "/" + totalText);
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_download_status"), "");
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_status"), "");
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.url = this.task.iconUrl;
        // The icon loads asynchronously. This method posts nothing itself, and the callbacks
        // receive this object and the id.
        imageLoader.bitmapListener = new IconBitmapCallback(this, id);
        imageLoader.loadListener = new IconLoadCallback(this);
        ImageLoader.loadImage(imageLoader);
    }

    public final void showNotification(int id) {
        Notification notification = this.notification;
        // Nothing is posted when building the notification yielded null.
        if (notification != null) {
            this.notificationManager.notify(id, notification);
        }
    }

    public NotificationManager getNotificationManager() {
        NotificationManager notificationManager = this.notificationManager;
        return notificationManager == null ? (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE) : notificationManager;
    }
}
