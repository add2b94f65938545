/*
 * Video options that carry a fixed flag for whether voice is on.
 */
package cn.jy.ad.code;

public class VoiceVideoOptions extends VideoOptions {
    public final boolean voiceOn;

    public VoiceVideoOptions(VideoAdView view, boolean voiceOn) {
        this.voiceOn = voiceOn;
    }
}
