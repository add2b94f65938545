/*
 * Plays a URL on a TextureView with MediaPlayer. prepare records the URL and waits for the
 * surface, or goes straight on if the surface already exists; the surface callback then builds the
 * player and prepares it asynchronously. onPrepared notifies listener and calls resume, which
 * starts playback only while visible is true.
 */
package cn.jy.ad.code;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

public class VideoPlayer implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener {
    public boolean visible;
    public boolean prepared;
    /**
     * Kept so that a mute set before the player exists is applied when the player is created.
     */
    public boolean muted;
    public String url;
    public MediaPlayer mediaPlayer;
    public MediaPlayer.OnPreparedListener listener;

    public void prepare(TextureView textureView, String url) {
        this.url = url;
        textureView.setSurfaceTextureListener(this);
        // A surface that is already available will not fire the callback again, so it is handled
        // here.
        if (textureView.isAvailable()) {
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setSurface(new Surface(surface));
            this.mediaPlayer.setDataSource(this.url);
            this.mediaPlayer.setOnPreparedListener(this);
            setMuted(this.muted);
            this.mediaPlayer.prepareAsync();
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this.prepared = true;
        if (this.listener != null) this.listener.onPrepared(mp);
        resume();
    }

    public void resume() {
        // Needs both prepared and visible, so calling resume after visible becomes true starts a
        // video that is already prepared.
        if (this.prepared && this.visible && !this.mediaPlayer.isPlaying()) this.mediaPlayer.start();
    }

    public boolean isStopped() {
        return this.mediaPlayer == null || !this.mediaPlayer.isPlaying();
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        float volume = muted ? 0f : 1f;
        if (this.mediaPlayer != null) this.mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
