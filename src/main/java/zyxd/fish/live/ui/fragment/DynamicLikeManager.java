package zyxd.fish.live.ui.fragment;

import java.lang.ref.WeakReference;

import zyxd.fish.live.ui.view.FixedTextureVideoView;

/**
 * The video playing in the list of liked moments, paused when another page comes to the front.
 */
public class DynamicLikeManager {
    private static WeakReference<FixedTextureVideoView> playingRef;

    public static void setPlayingVideo(FixedTextureVideoView video) {
        playingRef = video == null ? null : new WeakReference<>(video);
    }

    public static void onPause() {
        FixedTextureVideoView video = playingRef == null ? null : playingRef.get();
        if (video != null && video.isPlaying()) {
            video.pause();
        }
    }
}
