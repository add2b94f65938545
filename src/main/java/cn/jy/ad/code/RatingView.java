/*
 * A horizontal, centered row of five equal square icons, each wrapped in its own FrameLayout.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingView extends LinearLayout {
    public int iconSize;

    public RatingView(Context context, int iconSize) {
        super(context);
        // Assigned before buildIcons, which sizes every icon from it.
        this.iconSize = iconSize;
        buildIcons(context);
    }

    public final void buildIcons(Context context) {
        int i = 0;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        while (i < 5) {
            int size = this.iconSize;
            FrameLayout frameLayout = new FrameLayout(context);
            // The gap after each icon is a third of its size, using integer division: size 30
            // gives a right margin of 10, and size 20 gives 6.
            int margin = size / 3;
            ImageView imageView = new ImageView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.rightMargin = margin;
            imageView.setLayoutParams(layoutParams);
            imageView.setImageBitmap(ImageDecoder.loadBitmap(""));
            frameLayout.addView(imageView);
            addView(frameLayout);
            i++;
        }
    }
}
