package zyxd.fish.live.ui.video;

/**
 * The app's one call engine (see InitSdkPlat.initSCall).
 */
public interface TRTCCalling extends ITRTCVideoCall {
    int TYPE_AUDIO_CALL = 1;
    int TYPE_VIDEO_CALL = 2;

    void addListener(TRTCVideoCallListener listener);

    void removeListener(TRTCVideoCallListener listener);

    /** Leaves any call and drops the listeners. */
    void destroy();

    /** Invites userId to a voice (TYPE_AUDIO_CALL) or video (TYPE_VIDEO_CALL) call. */
    void call(String userId, int type);

    /** Answers the call this user is invited to. */
    void accept();

    /** Turns down the call this user is invited to. */
    void reject();

    /** Leaves the current call: cancels an invite not yet answered, or ends a call going on. */
    void hangup();
}
