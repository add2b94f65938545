/*
 * Prepared-listener that puts a VideoAdView into its prepared and playing state and hides the
 * cover and play button.
 */
package cn.jy.ad.code;

import android.media.MediaPlayer;
import android.view.View;

public class PlayerCallback implements MediaPlayer.OnPreparedListener {
    public final VideoAdView view;

    public PlayerCallback(VideoAdView view) {
        this.view = view;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        VideoAdView view = this.view;
        view.prepared = true;
        view.playing = true;
        // Either overlay view may be absent, and a null one is skipped.
        if (view.coverView != null) view.coverView.setVisibility(View.GONE);
        if (view.playButton != null) view.playButton.setVisibility(View.GONE);
    }
}
