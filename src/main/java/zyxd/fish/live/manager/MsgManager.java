package zyxd.fish.live.manager;

import com.callenia.baselibrary.utils.ZyBaseAgent;

import zyxd.fish.live.callback.MsgCallback;

/**
 * Tells the home screen about IM message counts: update(2) once IM has logged in and synced,
 * then update(n) for n new messages.
 */
public class MsgManager {
    private static MsgCallback msgCallback;
    private static boolean synced;

    /** A callback set after IM synced hears update(2) at once. */
    public static void setMsgCallback(MsgCallback callback) {
        msgCallback = callback;
        if (synced) {
            update(2);
        }
    }

    /** Delivered on the main thread. */
    public static void update(int count) {
        if (count == 2) {
            synced = true;
        }
        ZyBaseAgent.HANDLER.post(() -> {
            if (msgCallback != null) {
                msgCallback.onUpdate(count);
            }
        });
    }
}
