/*
 * Supplies the preference keys and store name that SettingsStore's accessors use for these ad
 * settings.
 */
package cn.jy.ad.code;

import android.content.Context;

public class AdSettingsStore extends SettingsStore {
    public AdSettingsStore(Context context) {
        super(context);
    }

    @Override
    public String intKey() {
        return "";
    }

    @Override
    public String longKey() {
        return "kafte";
    }

    @Override
    public String storeName() {
        return "kaful";
    }
}
