/*
 * A callback that is handed an int code when something updates.
 */
package zyxd.fish.live.callback;

public interface MsgCallback {
    void onUpdate(int code);
}
