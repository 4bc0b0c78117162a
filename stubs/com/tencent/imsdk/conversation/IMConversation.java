// Stand-in for the app's IM library's IMConversation.
package com.tencent.imsdk.conversation;

/** The app's IM library's conversation row: the peer of a C2C chat with their nickname and avatar. */
public class IMConversation {
    private final String c2cUserID;
    private final String c2cNickname;
    private final String c2cFaceUrl;

    public IMConversation(String c2cUserID, String c2cNickname, String c2cFaceUrl) {
        this.c2cUserID = c2cUserID;
        this.c2cNickname = c2cNickname;
        this.c2cFaceUrl = c2cFaceUrl;
    }

    public String getC2cUserID() {
        return c2cUserID;
    }

    public String getC2cNickname() {
        return c2cNickname;
    }

    public String getC2cFaceUrl() {
        return c2cFaceUrl;
    }
}
