/*
 * Receives an integer action code for an AdUnit, together with the calling Context.
 */
package cn.jy.ad.code;

import android.content.Context;

public interface AdActionListener {
    void onAction(Context context, int action, AdUnit unit);
}
