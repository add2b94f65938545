/*
 * Contract for card background and shadow behavior, with each method acting on a CardHost.
 * initialize receives the color, radius, elevation and maximum elevation. The other methods read
 * or change those values and the shadow size, and two of them deal with the host's padding.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardImpl {
    void init();

    void initialize(CardHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void updateShadowPadding(CardHost cardView);

    void setElevation(CardHost cardView, float elevation);

    float getRadius(CardHost cardView);

    float getMaxShadowSize(CardHost cardView);

    void refreshPadding(CardHost cardView);

    float getMinWidth(CardHost cardView);

    ColorStateList getBackgroundColor(CardHost cardView);

    void setRadius(CardHost cardView, float radius);

    float getShadowSize(CardHost cardView);

    float getElevation(CardHost cardView);

    void setBackgroundColor(CardHost cardView, ColorStateList color);

    void setShadowSize(CardHost cardView, float shadowSize);
}
