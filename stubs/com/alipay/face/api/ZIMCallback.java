package com.alipay.face.api;

/** Stand-in for the face SDK's result callback (see ZIMFacade); true when the result is handled. */
public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
