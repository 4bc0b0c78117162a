/*
 * Opens a full-screen dialog around a FixedTextureVideoView that loops the given URL and starts as
 * soon as it is prepared. Tapping the backdrop or the close button dismisses it, and every
 * dismissal, including back, stops playback and releases the player.
 */
package zyxd.fish.live.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import zyxd.fish.live.R;

/**
 * Plays a moment's video full screen, looping, until the user taps it or closes it.
 */
public class MyVideoDialog extends Dialog {
    private final FixedTextureVideoView videoView;

    public MyVideoDialog(Activity activity, String url, int position) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(R.layout.chat_dialog_my_video);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        videoView = findViewById(R.id.myVideoView);
        videoView.setLooping(true);
        // Looping set before the path is stored and applied in onPrepared, where this listener
        // then starts playback.
        videoView.setOnPreparedListener(mp -> videoView.start());
        videoView.setVideoPath(url);
        findViewById(R.id.myVideoParent).setOnClickListener(v -> dismiss());
        findViewById(R.id.myVideoClose).setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> videoView.stopPlayback());
    }
}
