package zyxd.fish.live.ui.video;

/**
 * The video-call service: logging in to it is what lets calls reach this user.
 */
public interface ITRTCVideoCall {

    interface ActionCallBack {
        void onError(int errorCode, String errorMsg);

        void onSuccess();
    }

    void login(int sdkAppId, String userId, String userSig, ActionCallBack callback);
}
