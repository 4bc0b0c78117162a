package zyxd.fish.imnewlib.util;

import com.callenia.baselibrary.manager.ChatResourceLoader;

import zyxd.fish.imnewlib.IMBaseActivity;

/** The IM library's helpers: the chat page on show, and the intimacy badge of a level. */
public class IMNAppUtil {
    public static IMBaseActivity getChatPage() {
        return IMBaseActivity.chatPage;
    }

    /** The badge picture of an intimacy level, "" for none. */
    public static String getIntimacyIconUrl(int level) {
        return level <= 0 ? "" : ChatResourceLoader.getResource("intimacy" + level);
    }
}
