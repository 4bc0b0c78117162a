package zyxd.fish.live.request;

import zyxd.fish.live.callback.RequestCallback;

/**
 * A request's answer; subclasses override what they need.
 */
public class RequestBack implements RequestCallback {

    @Override
    public void onFail(String msg, int code, int type) {
    }

    @Override
    public void onSuccess(Object data, String msg, int code, int type) {
    }
}
