// Stand-in for the app's IM library's NewConversationTask.
package com.tencent.imsdk.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/** The app's IM library's conversation list: the logged-in user's chats, newest first. */
public class NewConversationTask {

    /** Empty when nobody is logged in. */
    public static List<IMConversation> getConversationList() {
        List<IMConversation> result = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult page) {
                        for (V2TIMConversation c : page.getConversationList()) {
                            result.add(new IMConversation(c.getUserID(), c.getShowName(), c.getFaceUrl()));
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        return result;
    }
}
