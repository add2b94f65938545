/*
 * Builds a layered video ad inside a FrameLayout: a blurred background image, the TextureView the
 * VideoPlayer renders into, a cover image, a centered play button, an optional bottom progress bar
 * and an end-cover image. initViews must run first, since it creates the children that
 * adjustLayout resizes. Sizes come from the first video frame and from AdHelper.computeVideoSize.
 * The view registers itself as the VisibilityTracker's callback and forwards visibility to the
 * player through setVisibleState. After release, both initViews and adjustLayout return
 * immediately.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class VideoAdView extends FrameLayout implements VisibilityCallback {

    public static final int DEFAULT_MODE = 0;
    public final Context context;
    public String videoUrl;
    public String coverUrl;
    public long totalFileSize;
    public VideoPlayer player;
    /**
     * Width divided by height of the video frame; -1 means no frame size is known yet, which makes
     * initViews fall back to MATCH_PARENT by WRAP_CONTENT.
     */
    public float aspectRatio = -1f;
    /**
     * Frame size defaults to 16 by 9, so with no extracted frame loadCoverBitmap still yields a
     * ratio of about 1.78.
     */
    public int frameWidth = 16;
    public int frameHeight = 9;
    /**
     * Size of the ad area, filled in by adjustLayout from AdHelper.computeVideoSize; zero until
     * then.
     */
    public int viewWidth;
    public int viewHeight;
    public int playButtonSize = 120;
    public TextureView textureView;
    public PlayButtonView playButton;
    public int progressHeight = 5;
    public boolean playing = false;
    public boolean autoPlay;
    public boolean prepared = false;
    public boolean released = false;
    public MediaPlayerListener mediaListener;
    public VideoOptions videoOptions;
    public String placeholderImageData = "iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAYAAABV7bNHAAAABHNCSVQICAgIfAhkiAAAAAlwSFlzAAALEgAACxIB0t1+/AAAABx0RVh0U29mdHdhcmUAQWRvYmUgRmlyZXdvcmtzIENTNXG14zYAAAAVdEVYdENyZWF0aW9uIFRpbWUAMS8zMS8xMS4YNZwAAAMiSURBVHic7ZzhedowEIZPXYBsAJ2AZgLYINkg2SBsgLMB3YARMkIyQbtByQZkgq8/LBJsLJ8s3Ukq1fs8/CFYOr/PWccpSgwAqrj5ljuA0qmCGKoghiqIoQpiqII4AHRemWK4AfCCL14A3GSKpeujEEHncj4lZYqlLEEA1gNyTqwzxFOcoMOIoEOGeMoRBKAZkXOiSRxTGYLQLsxHD0FHJFyw+z5ylvkdEc08Pjezn81DjgzC+MLsYp0otvyPGIDXAEGviWLLKwjAY4CcE48J4ssnCO3CPFbWOQ5QXrD7PlIv0hsimkdcP7djJMP0s8YYozIRgAUR/REa7rsx5iA0Voe+j5QZJFmq05X9FGsQwso6x1op1s4rySOGtqeKWXuGeDfGLITHTP+IAYhdmF3M7diqqGaQLckH8mspQvggooUx5ig1YOoMaoiX82xGIKLnkWtndg411AQB+EFET1rjn/Fk51JBM4NSduBqc6kIAnBPRCuNsR2s7JziiAuyC3OO/ZudRp+mkUFaZZ1DpU8TFWT7raTNZI+NjUEM6QxqSO87jw/iZV9MkO2NHqTGi+BBsk+TzKB8G+uXiMUiIgjtVuhSYiwhlhDano0WlLGsc4iUfYkM2lDehdnFjAQqapQgW1K3sUEoso0t+7EZtI+8PgX7mIuDBdlSmrLfCmUVU/ZjMmgfcW1q9qEXBglCeyQlR78VyhyBx2gmb7km2EbVwmt7VmLL1ffYSmkEHaOZlEF2a/PX1EkK49YY89v1w9gMKvEb81Qm3YO3INvb/AtlnWM1qU/r/6rV8ZnYYytjNEx8Pgc9p+I8RoPA4y+5tlG18N6eZQWh/H4rlC08+jSfDLqGhdkFe2+jgtD2MHdS0RTIHZg+jcuga86eE6P36BSE9mhJSduoWiwxcoxmUJAtgY1WRAXSuMr+YKsBYEdpTmaUxE9jzObCR/8NIrqGfiuUWyLq9GlDj1iTJJQyafpvDGXQ//6/KjrbGfWvnhmGBL0nj6IcLu59SNA9Eb3px1Icb9Tee4ehNahyRl2DGKoghiqIoQpiqIIYqiCGKoihCmL4C/UCvLV1Rb/EAAAAAElFTkSuQmCC";
    public Bitmap coverBitmap = null;
    public ImageView coverView;
    public RenderListener renderListener;
    public ImageView bgImageView;
    public boolean showProgress = true;
    public VideoProgressView progressBar;
    public ImageView endCoverView;

    public VisibilityTracker visibilityTracker;

    public VideoAdView(Context context) {
        super(context);
        this.context = context;
    }

    public void setVideoUrl(String url) {
        this.videoUrl = url;
    }

    public void setCoverImage(String url) {
        this.coverUrl = url;
    }

    public void setTotalFileSize(long size) {
        this.totalFileSize = size;
    }

    public void setMediaPlayerListener(MediaPlayerListener listener) {
        mediaListener = listener;
    }

    public void setRenderListener(RenderListener listener) {
        renderListener = listener;
    }

    public void setVoiceOn(boolean voiceOn) {
        videoOptions = new VoiceVideoOptions(this, voiceOn);
        setVideoOptions(videoOptions);
    }

    public void setVisibleState(boolean visible) {
        if (player != null) {
            // Hiding only clears the flag here; resume is called only on the transition to
            // visible.
            player.visible = visible;
            if (visible) {
                player.resume();
            }
        }
    }

    public final void loadCoverBitmap() {
        // Frame size is taken from the extracted bitmap; if extraction yields null, the previous
        // frameWidth and frameHeight stay. For example, a 1280 by 720 frame gives aspectRatio 1280
        // / 720 ≈ 1.78.
        coverBitmap = AdHelper.loadVideoFrame(videoUrl);

        if (coverBitmap != null) {
            frameWidth = coverBitmap.getWidth();
            frameHeight = coverBitmap.getHeight();
        }
        if (frameWidth > 0 && frameHeight > 0) {
            aspectRatio = frameWidth / ((float) frameHeight);
        }
    }

    public final boolean needsCoverScale() {
        // True when any size is unknown or the frame is smaller than the view on either axis; for
        // example, a 960 by 540 frame in a 1080 by 1920 view returns true, so the blurred
        // background fills the gap.
        return viewWidth <= 0 || viewHeight <= 0 || frameWidth <= 0 || frameHeight <= 0 ||
                frameWidth < viewWidth || frameHeight < viewHeight;
    }

    public void initViews() {
        if (released) {
            return;
        }
        loadCoverBitmap();
        int viewWidth = this.viewWidth;
        int viewHeight = this.viewHeight;
        float ratio = aspectRatio;
        int width = FrameLayout.LayoutParams.MATCH_PARENT;
        int height = FrameLayout.LayoutParams.WRAP_CONTENT;
        // With a known ratio and view size, the video is fitted to the view height: a ratio of
        // 16/9 and viewHeight 600 give width (int) 1066.67 = 1066 and height 600, which also
        // overwrite frameWidth and frameHeight.
        if (ratio > 0 && viewWidth > 0 && viewHeight > 0) {
            width = (int) (ratio * viewHeight);
            height = viewHeight;
            frameWidth = width;
            frameHeight = height;
        }

        bgImageView = getBgImageView();

        textureView = new TextureView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;
        textureView.setLayoutParams(layoutParams);

        if (needsCoverScale()) {
            bgImageView.setVisibility(VISIBLE);
        }

        layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverView.setLayoutParams(layoutParams);
        coverView.setBackgroundColor(Color.parseColor("#CCCCCC"));
        coverView.setVisibility(GONE);
        // The later black background replaces the grey one set just above.
        coverView.setBackgroundColor(Color.BLACK);
        // A cover URL takes priority and loads asynchronously through ImageLoader; only without
        // one is the extracted frame used directly, with a radius-10 blur of it as the background.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader coverRequest = new ImageLoader();
            coverRequest.url = coverUrl;
            coverRequest.bitmapListener = new CoverImageCallback(this);
            coverRequest.load(coverView);
        } else if (coverBitmap != null) {
            coverView.setImageBitmap(coverBitmap);
            coverView.setBackground(null);
            Bitmap bmp = AdHelper.blur(coverBitmap, 10);
            bgImageView.setImageBitmap(bmp);
        }

        playButton = new PlayButtonView(context);
        layoutParams = new FrameLayout.LayoutParams(playButtonSize, playButtonSize);
        layoutParams.gravity = Gravity.CENTER;
        playButton.setLayoutParams(layoutParams);

        if (showProgress) {
            progressBar = new VideoProgressView(context, null);
            layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, progressHeight);
            layoutParams.gravity = Gravity.BOTTOM;
            progressBar.setLayoutParams(layoutParams);
            progressBar.setVisibility(INVISIBLE);
        }

        endCoverView = new ImageView(context);
        endCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        endCoverView.setLayoutParams(new ViewGroup.LayoutParams(playButtonSize, playButtonSize));
        endCoverView.setVisibility(GONE);

        if (visibilityTracker == null) {
            visibilityTracker = new VisibilityTracker();
        }
        VisibilityTracker tracker = visibilityTracker;
        View target = textureView;
        // Bind the tracker to the texture view only once
        if (target != null && !tracker.bound) {
            tracker.bound = true;
            tracker.view = target;
            tracker.hasWindowFocus = target.hasWindowFocus();
            tracker.view.addOnAttachStateChangeListener(tracker);
        }
        // The tracker keeps the first bound view even if initViews runs again with a new
        // TextureView; only the callback is reassigned before update re-evaluates visibility.
        visibilityTracker.callback = this;
        visibilityTracker.update();

        // Add order sets the stacking order: background at the bottom, end cover on top.
        addView(bgImageView);
        addView(textureView);
        addView(coverView);
        addView(playButton);
        if (showProgress) {
            addView(progressBar);
        }
        addView(endCoverView);
        setBackgroundColor(Color.BLACK);
        // adjustLayout reads the layout params of textureView and coverView, so it can only run
        // after both exist.
        adjustLayout();

        // A player is created once per view; later calls reuse it and keep its existing texture
        // and URL.
        if (player == null) {
            player = new VideoPlayer();
            player.prepare(textureView, videoUrl);
            player.listener = new PlayerCallback(this);
        }

        if (renderListener != null) {
            renderListener.onRenderReady(true);
        }
    }

    private ImageView getBgImageView() {
        if (bgImageView == null) {
            bgImageView = new ImageView(context);
            bgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bgImageView.setVisibility(GONE);
        }
        // Without a known view size the layout params are left as they are; landscape fills the
        // parent, portrait uses the exact view size.
        if (viewWidth > 0 && viewHeight > 0) {
            if (DeviceUtils.isLandscape(context)) {
                bgImageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                bgImageView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
            }
        }
        return bgImageView;
    }

    public final void adjustLayout() {
        if (released) {
            return;
        }

        if (coverBitmap == null) {
            loadCoverBitmap();
        }

        // The returned array holds view width, view height, frame width and frame height, in that
        // order.
        int[] ints = AdHelper.computeVideoSize(autoPlay, this, 0, 0, frameWidth, frameHeight);
        viewWidth = ints[0];
        viewHeight = ints[1];
        frameWidth = ints[2];
        frameHeight = ints[3];

        // With no usable view size, the children keep their previous sizes.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
        layoutParams.width = frameWidth;
        layoutParams.height = frameHeight;
        textureView.setLayoutParams(layoutParams);

        layoutParams = coverView.getLayoutParams();
        layoutParams.width = frameWidth;
        layoutParams.height = frameHeight;
        coverView.setLayoutParams(layoutParams);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The background is resized and shown only when the frame does not cover the view.
        if (!needsCoverScale()) {
            return;
        }

        layoutParams = bgImageView.getLayoutParams();
        if (DeviceUtils.isLandscape(context)) {
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
        }
        bgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgImageView.setLayoutParams(layoutParams);
        bgImageView.setVisibility(VISIBLE);
    }

    public static boolean isVideoReady(VideoAdView view) {
        // True only when the view is on screen, marked playing, and has a player that is not
        // stopped.
        return view.isShown() && view.playing && view.player != null && !view.player.isStopped();
    }

    public final void release() {
        // The listener is notified before references are dropped; afterwards, released blocks
        // initViews and adjustLayout.
        if (mediaListener != null) {
            mediaListener.onRelease();
        }
        mediaListener = null;
        player = null;
        released = true;
        textureView = null;
    }

    public void setVideoOptions(VideoOptions options) {
        // The cast below requires a VoiceVideoOptions whenever a player exists; without a player
        // the options are only stored.
        videoOptions = options;
        if (player != null && videoOptions != null) {
            player.setMuted(!((VoiceVideoOptions) videoOptions).voiceOn);
        }
    }
}
