/*
 * Handles a click on a view together with ConfigFlags.
 */
package cn.jy.ad.code;

import android.view.View;

public interface ClickHandler {
    void onClick(View view, ConfigFlags flags);
}
