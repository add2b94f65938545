/*
 * Banner callbacks for click, close, show and a typed error, on top of AdListener.
 */
package cn.jy.ad.code;

import android.view.View;

public interface BannerAdListener extends AdListener {
    void onAdClicked(View view);

    void onAdClose();

    void onAdShow();

    void onError(int type, int code, String message);
}
