package com.tencent.qcloud.tim.uikit.modules.chat.base;

/** Stand-in for TUIKit's OfflineMessageBean: the JSON an offline push carries. */
public class OfflineMessageBean {
    public int version;
    public int action;
}
