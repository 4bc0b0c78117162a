package com.tencent.imsdk;

import java.util.List;

/** Stand-in for Tencent IM's old-API listener of new messages; returning true keeps them from later listeners. */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
