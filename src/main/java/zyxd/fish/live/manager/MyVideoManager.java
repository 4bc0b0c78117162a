package zyxd.fish.live.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import zyxd.fish.live.callback.MyVideoCallback;
import zyxd.fish.live.ui.view.FixedTextureVideoView;

/**
 * Plays the moments' videos inside their list rows: muted, looping, over the row's cover, which
 * hides once the video is ready.
 */
public class MyVideoManager {
    private static final MyVideoManager instance = new MyVideoManager();
    private Proxy proxy;

    public static MyVideoManager getInstance() {
        return instance;
    }

    /** Where the player reads a video from; null when videos can't be played. */
    public Proxy getProxy(Context context) {
        if (proxy == null && context != null) {
            proxy = new Proxy();
        }
        return proxy;
    }

    /**
     * Plays url in videoView sized width x height px (when both are set); tapping the playing
     * video hands it to callback with the position in the view's tag.
     */
    public void playVideo2(Activity activity, FixedTextureVideoView videoView, String url, MyVideoCallback callback,
                           int width, int height, FrameLayout bgContainer) {
        if (activity == null || videoView == null || getProxy(activity) == null) {
            return;
        }
        if (width > 0 && height > 0) {
            videoView.setFixedSize(width, height);
        }
        videoView.setVisibility(View.VISIBLE);
        videoView.setVolume(0);
        videoView.setLooping(true);
        videoView.setOnPreparedListener(mp -> {
            if (bgContainer != null) {
                bgContainer.setVisibility(View.GONE);
            }
        });
        videoView.setOnClickListener(v -> {
            if (callback != null) {
                Object tag = v.getTag();
                callback.onVideo(videoView, url, tag instanceof Integer ? (Integer) tag : -1);
            }
        });
        videoView.setVideoPath(proxy.getProxyUrl(url));
        videoView.start();
    }

    /** Videos are read straight from their address: there is no local cache server here. */
    public static class Proxy {
        public String getProxyUrl(String url) {
            return url;
        }
    }
}
