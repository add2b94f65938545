/*
 * Link from a shadow delegate back to its AdCardView; shadow padding is applied as the view's own
 * padding.
 */
package cn.jy.ad.code;

import android.graphics.drawable.Drawable;

public class CardHost {
    public Drawable backgroundDrawable;
    public final AdCardView view;

    public CardHost(AdCardView view) {
        this.view = view;
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        this.view.setPadding(left, top, right, bottom);
    }
}
