package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's offline push manager: keeps the push config that it is given. */
public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (config == null || config.getToken() == null || config.getToken().isEmpty()) {
            if (callback != null) callback.onError(6017, "invalid offline push config");
            return;
        }
        this.config = config;
        if (callback != null) callback.onSuccess();
    }
}
