/*
 * CardImpl that draws a card's rounded background and shadow through a RoundedBackground stored in
 * CardHost.backgroundDrawable, using platform elevation on Lollipop and later. initialize must run
 * first, because the other getters and setters cast backgroundDrawable to RoundedBackground.
 * setShadowSize is the central step: it pushes the shadow size and the view's padding flags into
 * the drawable, then sets the host's shadow padding. initialize, updateShadowPadding and
 * refreshPadding all go through it.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;

public class ShadowDelegate implements CardImpl {

    @Override
    public void init() {
    }

    @Override
    public void initialize(CardHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        // The drawable is stored on the host as well as set on the view, so later calls can read
        // it back from the host.
        RoundedBackground cardViewBackground = new RoundedBackground(backgroundColor, radius);
        cardView.backgroundDrawable = cardViewBackground;
        View view = cardView.view;
        view.setBackgroundDrawable(cardViewBackground);
        // Below Lollipop there is no outline clipping and no elevation; only the drawable's own
        // state applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setClipToOutline(true);
            view.setElevation(elevation);
        }
        // maxElevation, not elevation, seeds the drawable's shadow size and the padding.
        setShadowSize(cardView, maxElevation);
    }

    @Override
    public void updateShadowPadding(CardHost cardView) {
        // Re-applying the current shadow size picks up changes to the view's compat-padding and
        // corner-overlap flags.
        setShadowSize(cardView, getShadowSize(cardView));
    }

    @Override
    public void setElevation(CardHost cardView, float elevation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cardView.view.setElevation(elevation);
        }
    }

    @Override
    public float getRadius(CardHost cardView) {
        return ((RoundedBackground) cardView.backgroundDrawable).radius;
    }

    @Override
    public float getMaxShadowSize(CardHost cardView) {
        // Both the max shadow size and the min width equal twice the radius, so radius 8 gives 16.
        return getRadius(cardView) * 2;
    }

    @Override
    public void refreshPadding(CardHost cardView) {
        setShadowSize(cardView, getShadowSize(cardView));
    }

    @Override
    public float getMinWidth(CardHost cardView) {
        return getRadius(cardView) * 2;
    }

    @Override
    public ColorStateList getBackgroundColor(CardHost cardView) {
        return ((RoundedBackground) cardView.backgroundDrawable).color;
    }

    @Override
    public void setRadius(CardHost cardView, float radius) {
        RoundedBackground background = (RoundedBackground) cardView.backgroundDrawable;
        // An unchanged radius skips the bounds update and the redraw.
        if (radius != background.radius) {
            background.radius = radius;
            background.updateBounds(null);
            background.invalidateSelf();
        }
    }

    @Override
    public float getShadowSize(CardHost cardView) {
        return ((RoundedBackground) cardView.backgroundDrawable).shadowSize;
    }

    @Override
    public float getElevation(CardHost cardView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return cardView.view.getElevation();
        } else {
            // Before Lollipop, elevation reads as 0 even after setElevation was called.
            return 0;
        }
    }

    @Override
    public void setBackgroundColor(CardHost cardView, ColorStateList color) {
        RoundedBackground background = (RoundedBackground) cardView.backgroundDrawable;
        background.setColor(color);
        background.invalidateSelf();
    }

    @Override
    public void setShadowSize(CardHost cardView, float shadowSize) {
        RoundedBackground background = (RoundedBackground) cardView.backgroundDrawable;
        boolean useCompatPadding = cardView.view.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.view.getPreventCornerOverlap();
        // The drawable is updated only when one of the three inputs changed; the padding below is
        // applied on every call.
        if (shadowSize != background.shadowSize || background.useCompatPadding != useCompatPadding
                || background.preventCornerOverlap != preventCornerOverlap) {
            background.shadowSize = shadowSize;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding, the content gets no inset for the shadow.
        if (!cardView.view.getUseCompatPadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
        } else {
            float vShadowSize = getShadowSize(cardView);
            float vRadius = getRadius(cardView);
            // Paddings are rounded up, so 4.2 becomes 5, and applied symmetrically: the horizontal
            // value to left and right, the vertical value to top and bottom.
            int hPadding = (int) Math.ceil(ShadowMetrics.horizontalPadding(vShadowSize, vRadius, cardView.view.getPreventCornerOverlap()));
            int vPadding = (int) Math.ceil(ShadowMetrics.verticalPadding(vShadowSize, vRadius, cardView.view.getPreventCornerOverlap()));
            cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
        }
    }
}
