package com.tencent.imsdk;

/** Stand-in for Tencent IM's old-API image element: the picture's path. */
public class TIMImageElem extends TIMElem {
    private String path = "";

    public TIMImageElem() {
        type = TIMElemType.Image;
    }

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    public String getPath() {
        return path;
    }
}
