package zyxd.fish.live.callback;

import zyxd.fish.live.ui.view.FixedTextureVideoView;

/** A moment's video was tapped: its view, its address and the moment's position in the list. */
public interface MyVideoCallback {
    void onVideo(FixedTextureVideoView bg, String itemUrl, int position);
}
