package zyxd.fish.live.ui.video;

/**
 * The app's one call engine (see InitSdkPlat.initSCall).
 */
public interface TRTCCalling extends ITRTCVideoCall {
}
