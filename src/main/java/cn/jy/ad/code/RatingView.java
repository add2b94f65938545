package cn.jy.ad.code;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingView extends LinearLayout {
    public int iconSize;

    public RatingView(Context context, int i) {
        super(context);
        this.iconSize = i;
        buildIcons(context);
    }

    public final void buildIcons(Context context) {
        int i = 0;
        setOrientation(0);
        setGravity(17);
        setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        while (i < 5) {
            int i2 = this.iconSize;
            FrameLayout frameLayout = new FrameLayout(context);
            int i3 = i2 / 3;
            ImageView imageView = new ImageView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i2, i2);
            layoutParams.rightMargin = i3;
            imageView.setLayoutParams(layoutParams);
            imageView.setImageBitmap(ImageDecoder.loadBitmap(""));
            frameLayout.addView(imageView);
            addView(frameLayout);
            i++;
        }
    }
}
