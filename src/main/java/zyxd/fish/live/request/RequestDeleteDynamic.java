/*
 * Deletes a moment: the server's delete call gets userId under "a" and dynamicId under "b", and
 * callback hears the answer.
 */
package zyxd.fish.live.request;

import java.util.HashMap;
import java.util.Map;

import zyxd.fish.live.callback.RequestCallback;

/**
 * Deletes one of the user's moments.
 */
public class RequestDeleteDynamic {

    public void request(long userId, String dynamicId, RequestCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("a", userId);
        body.put("b", dynamicId);
        // Type 0 comes back in the callbacks, and a null callback hears nothing.
        RequestManager.request(RequestManager.service().deleteDynamic(body), 0, callback);
    }
}
