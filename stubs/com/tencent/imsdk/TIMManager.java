package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Tencent IM's old-API manager: the conversations of the user logged in. */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private final List<TIMConversation> conversations = new ArrayList<>();

    public static TIMManager getInstance() {
        return instance;
    }

    public List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations);
    }
}
