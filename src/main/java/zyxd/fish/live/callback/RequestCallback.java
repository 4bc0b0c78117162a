/*
 * Reports a request's outcome: failure with message, code and type, or success with data as well.
 */
package zyxd.fish.live.callback;

public interface RequestCallback {
    void onFail(String msg, int code, int type);

    void onSuccess(Object data, String msg, int code, int type);
}
