/*
 * Progress bar forced to the platform horizontal style through defStyleRes, so it draws a bar
 * rather than a spinner.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class VideoProgressView extends ProgressBar {
    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
    }
}
