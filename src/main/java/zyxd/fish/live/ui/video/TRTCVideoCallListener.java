/*
 * Callbacks that the call engine sends to each listener added through TRTCCalling. They cover an
 * invitation, people joining or leaving, refusals, no answer, a busy line, cancel, timeout and
 * end, errors, media and volume changes, and a gift.
 */
package zyxd.fish.live.ui.video;

import java.util.Map;

/**
 * Events of the video-call service (see ITRTCVideoCall).
 */
public interface TRTCVideoCallListener {
    void onError(int code, String msg);

    void onInvited(String sponsor, int callType);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallingTimeout();

    void onCallEnd();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    void onReceiveGift(String userId, String giftMsg);
}
