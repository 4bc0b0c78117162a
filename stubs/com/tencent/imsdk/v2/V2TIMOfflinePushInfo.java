package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMOfflinePushInfo: the title and text of the push a message sends. */
public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
