package com.callenia.baselibrary.manager;

/**
 * Where the app's decorations are found by their keys.
 */
public class ChatResourceLoader {
    /** The head frame's animation, named by its key; sex does not change it here. */
    public static String getIconCoverCircleSvga(String frameKey, int sex) {
        return frameKey == null ? "" : frameKey;
    }
}
