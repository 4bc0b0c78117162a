package com.alipay.face.api;

/** Stand-in for the face SDK's result (see ZIMFacade): 1000 passed, 1001 system error. */
public class ZIMResponse {
    public static final int SUCCESS = 1000;
    public static final int SYSTEM_ERROR = 1001;
    public int code;
    public String reason;
}
