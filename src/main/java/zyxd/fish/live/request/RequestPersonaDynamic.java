package zyxd.fish.live.request;

import com.callenia.baselibrary.bean.PersonaDynamicRequest;

import zyxd.fish.live.callback.RequestCallback;

/**
 * One user's moments, a page at a time.
 */
public class RequestPersonaDynamic {
    private static final RequestPersonaDynamic INSTANCE = new RequestPersonaDynamic();

    public static RequestPersonaDynamic getInstance() {
        return INSTANCE;
    }

    /** Page page of userId's moments, as seen by myId; the answer is a PersonaDynamicRespondList. */
    public void request(long myId, long userId, int page, RequestCallback callback) {
        RequestManager.request(RequestManager.service().getPersonaDynamic(new PersonaDynamicRequest(myId, userId, page)), 0, callback);
    }
}
