/*
 * Static holder for the SDK's shared preferences, a key-to-listener registry, bidding report
 * parameters and download notifications. prefs stays null until init runs, and buildNotification
 * reads its context from AdSdk.instance, so the SDK must be started first.
 */
package cn.jy.ad.code;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

import java.util.HashMap;
import java.util.Map;

public class PrefsHolder {
    public static final String CHANNEL_ID = "jyad_download";
    public static final String BIDDING_PRICE = "bidding_price";
    public static SharedPreferences prefs;
    /**
     * Plain HashMap keyed by listener key; findListener returns null when nothing is registered
     * under that key.
     */
    public static final HashMap<String, AdInteractionListener> listeners = new HashMap<>();

    /**
     * Synchronized and null-checked so concurrent first calls create only one instance; the
     * application context keeps no activity alive.
     */
    public static synchronized void init(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("jyad_sdk", Context.MODE_PRIVATE);
        }
    }

    public static AdInteractionListener findListener(String key) {
        return listeners.get(key);
    }

    public static Map biddingWinParams(BaseAdWrapper ad, Map args) {
        return biddingParams(ad, args);
    }

    public static Map biddingFailParams(BaseAdWrapper ad, Map args) {
        return biddingParams(ad, args);
    }

    /**
     * Copies args so the caller's map is left untouched, then adds bidding_price: {round:1} with
     * price 40.0 gives {round:1, bidding_price:40.0}, and null args give only the price.
     */
    public static Map biddingParams(BaseAdWrapper ad, Map args) {
        HashMap map = args != null ? new HashMap(args) : new HashMap();
        map.put(BIDDING_PRICE, ad.getBiddingPrice());
        return map;
    }

    public static Notification buildNotification(NotificationManager manager, RemoteViews remoteViews, PendingIntent intent) {
        Context context = AdSdk.instance.context;
        Notification.Builder builder;
        // Android O and later need the channel to exist before the builder uses its id; the same
        // string serves as the low-importance channel's id and its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContent(remoteViews)
                .setContentIntent(intent)
                .build();
    }

    public static void prepare(String url) {
    }
}
