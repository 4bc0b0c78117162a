package zyxd.fish.live.manager;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.utils.ImUtils;

/**
 * Logs the cached user into IM ahead of the home page, e.g. right after registering.
 */
public class IMLoginManager {

    public static void init() {
        CacheData data = CacheData.INSTANCE;
        ImUtils.INSTANCE.loginIm(String.valueOf(data.getMUserId()), data.getMSig(), data.getMAvatar(), data.getMNick());
    }
}
