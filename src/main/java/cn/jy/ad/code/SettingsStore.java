/*
 * Reads and writes one int and one long in the shared preferences held by PrefsHolder, under keys
 * that each subclass supplies. Every accessor calls PrefsHolder.init with the stored context
 * before reading PrefsHolder.prefs.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SettingsStore {
    public Context context;

    public abstract String intKey();

    public abstract String longKey();

    public abstract String storeName();

    public SettingsStore(Context context) {
        this.context = context;
    }

    public int getInt() {
        // Returns -1 when the key is missing, when no preferences are available, or when anything
        // throws.
        int i = -1;
        Context context = this.context;
        String intKey = intKey();
        try {
            PrefsHolder.init(context);
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            if (sharedPreferences != null) {
                i = sharedPreferences.getInt(intKey, -1);
            }
        } catch (Throwable unused) {
        }
        return i;
    }

    public long getLong() {
        // Uses the same -1 fallback as getInt.
        long j = -1;
        Context context = this.context;
        String longKey = longKey();
        try {
            PrefsHolder.init(context);
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            if (sharedPreferences != null) {
                j = sharedPreferences.getLong(longKey, -1);
            }
        } catch (Throwable unused) {
        }
        return j;
    }

    public boolean saveInt(int i) {
        Context context = this.context;
        String intKey = intKey();
        try {
            PrefsHolder.init(context);
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            if (sharedPreferences != null) {
                // apply writes asynchronously, and the method returns true even when nothing was
                // written.
                sharedPreferences.edit().putInt(intKey, i).apply();
            }
        } catch (Throwable unused) {
        }
        return true;
    }

    public boolean saveLong(long j) {
        Context context = this.context;
        String longKey = longKey();
        try {
            PrefsHolder.init(context);
            SharedPreferences sharedPreferences = PrefsHolder.prefs;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putLong(longKey, j).apply();
            }
        } catch (Throwable unused) {
        }
        return true;
    }
}
