package zyxd.fish.live.manager;

import com.callenia.baselibrary.utils.ZyBaseAgent;

import zyxd.fish.live.callback.MsgCallback;

/**
 * Tells the home screen about IM message counts: update(2) once IM has logged in and synced,
 * then update(n) for n new messages.
 */
public class MsgManager {
    private static MsgCallback msgCallback;

    public static void setMsgCallback(MsgCallback callback) {
        msgCallback = callback;
    }

    /** Delivered on the main thread. */
    public static void update(int count) {
        ZyBaseAgent.HANDLER.post(() -> {
            if (msgCallback != null) {
                msgCallback.onUpdate(count);
            }
        });
    }
}
