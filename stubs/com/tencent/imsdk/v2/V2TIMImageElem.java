package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMImageElem: the picture's path. */
public class V2TIMImageElem {
    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
