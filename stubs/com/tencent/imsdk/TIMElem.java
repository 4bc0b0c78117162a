package com.tencent.imsdk;

/** Stand-in for Tencent IM's old-API message element: one part of a message, of one type. */
public class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }
}
