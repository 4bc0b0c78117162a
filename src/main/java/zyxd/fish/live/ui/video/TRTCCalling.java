package zyxd.fish.live.ui.video;

/**
 * The app's one call engine (see InitSdkPlat.initSCall).
 */
public interface TRTCCalling extends ITRTCVideoCall {

    void addListener(TRTCVideoCallListener listener);

    void removeListener(TRTCVideoCallListener listener);

    /** Leaves any call and drops the listeners. */
    void destroy();
}
