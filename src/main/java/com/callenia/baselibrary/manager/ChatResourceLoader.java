package com.callenia.baselibrary.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The pictures of the chat resources (level backgrounds, avatar frames, medals) by key. The
 * resource pack that fills it is downloaded by no file of this build, so every key starts
 * without a picture ("").
 */
public class ChatResourceLoader {
    private static final Map<String, String> resources = new ConcurrentHashMap<>();

    public static String getResource(String key) {
        String url = resources.get(key);
        return url == null ? "" : url;
    }

    public static String getChatRoomCharmLevelBg(int level) {
        return getResource("charm" + level);
    }

    public static String getChatRoomWealthLevelBg(int level) {
        return getResource("wealth" + level);
    }

    public static String getFamilyMedal(String key) {
        return getResource(key);
    }

    public static String getIconCoverCircleSvga(String frameKey, int sex) {
        return getResource(frameKey + "_" + sex);
    }

    /** The pictures of the medals named, those with one. */
    public static List<String> getMedalList(List<String> keys) {
        List<String> list = new ArrayList<>();
        if (keys != null) {
            for (String key : keys) {
                String url = getResource(key);
                if (!url.isEmpty()) {
                    list.add(url);
                }
            }
        }
        return list;
    }
}
