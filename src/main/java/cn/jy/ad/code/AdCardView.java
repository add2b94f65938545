/*
 * A FrameLayout card whose shadow is set up by a ShadowDelegate. The delegate works through a
 * CardHost that points back at this view, so padding set by the delegate lands on the card itself.
 * Corner-overlap prevention is always on, and compat padding is fixed when the card is built.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.FrameLayout;

public class AdCardView extends FrameLayout {
    public final boolean useCompatPadding;
    public final boolean preventCornerOverlap = true;
    public final CardHost cardHost = new CardHost(this);

    public AdCardView(Context context, ColorStateList color, float radius, float elevation, boolean useCompatPadding) {
        super(context);
        this.useCompatPadding = useCompatPadding;
        // Field initializers run right after super(), so cardHost is already non-null here; the
        // same elevation is passed as both elevation and maxElevation.
        new ShadowDelegate().initialize(this.cardHost, context, color, radius, elevation, elevation);
    }

    public boolean getUseCompatPadding() {
        return this.useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return this.preventCornerOverlap;
    }
}
