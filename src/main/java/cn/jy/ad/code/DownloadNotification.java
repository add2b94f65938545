package cn.jy.ad.code;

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
        int b = ImageDecoder.getLayoutId("jyad_notify_download");
        int a = ImageDecoder.getViewId("tv_status");
        PendingIntent createClickIntent = createClickIntent(context, 2);
        PendingIntent createClickIntent2 = createClickIntent(context, 1);
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), b);
        this.remoteViews = remoteViews;
        remoteViews.setOnClickPendingIntent(a, createClickIntent);
        this.notificationManager = getNotificationManager();
        this.notification = PrefsHolder.buildNotification(this.notificationManager, this.remoteViews, createClickIntent2);
        try {
            if (Build.VERSION.SDK_INT >= 33 && !ImageDecoder.hasPermission(this.context, "android.permission.POST_NOTIFICATIONS")) {
                Activity topActivity = ActivityTracker.getTopActivity();
                if (topActivity != null) {
                    ImageDecoder.requestPermissions(topActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
                }
            }
        } catch (Throwable unused) {
        }
    }

    public final PendingIntent createClickIntent(Context context, int i) {
        Intent intent = new Intent("notification_download_click");
        intent.putExtra("bean", this.task);
        intent.putExtra("view_type", i);
        int hashCode = UUID.randomUUID().hashCode();
        PrefsHolder.prepare(this.task.downloadUrl);
        return Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(this.context, hashCode, intent, 67108864) : PendingIntent.getBroadcast(context, hashCode, intent, 134217728);
    }

    public void onTaskStateChanged(DownloadRecord downloadRecord) {
        DownloadInfo downloadInfo = this.task;
        downloadInfo.getClass();
        int i = downloadRecord.id;
        boolean z = ImageDecoder.getDownloadStatus(downloadRecord) == DownloadStatus.COMPLETED;
        if (z) {
            String formatSize = formatSize(this.totalSize);
            String formatSize2 = formatSize(this.totalSize);
            this.remoteViews.setProgressBar(ImageDecoder.getViewId("pb_percent"), (int) this.totalSize, (int) this.totalSize, false);
            this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_progress_desc"), formatSize + "/" + formatSize2);
        }
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_download_status"), z ? "" : "");
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_status"), z ? "" : "");
        showNotification(i);
    }

    public final String formatSize(long j) {
        String str;
        String str2 = "";
        if (j < 1000) {
            str = j + str2;
        } else {
            double d = (double) j;
            int log = (int) (Math.log(d) / Math.log(1000.0d));
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append("".charAt(log - 1));
            String sb2 = sb.toString();
            str = String.format(Locale.ENGLISH, "", new Object[]{Double.valueOf(d / Math.pow(1000.0d, (double) log)), sb2});
        }
        return str;
    }

    public void updateProgress(int i, long j, long j2) {
        DownloadInfo downloadInfo = this.task;
        downloadInfo.getClass();
        this.totalSize = j2;
        String formatSize = formatSize(j);
        String formatSize2 = formatSize(j2);
        String str = downloadInfo.title;
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_title"), str);
        this.remoteViews.setProgressBar(ImageDecoder.getViewId("pb_percent"), (int) j2, (int) j, false);
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_progress_desc"), formatSize + "/" + formatSize2);
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_download_status"), "");
        this.remoteViews.setTextViewText(ImageDecoder.getViewId("tv_status"), "");
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.url = this.task.iconUrl;
        imageLoader.bitmapListener = new IconBitmapCallback(this, i);
        imageLoader.loadListener = new IconLoadCallback(this);
        ImageLoader.loadImage(imageLoader);
    }

    public final void showNotification(int i) {
        Notification notification = this.notification;
        if (notification != null) {
            this.notificationManager.notify(i, notification);
        }
    }

    public NotificationManager getNotificationManager() {
        NotificationManager notificationManager = this.notificationManager;
        return notificationManager == null ? (NotificationManager) this.context.getSystemService("notification") : notificationManager;
    }
}
