package zyxd.fish.live.request;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The requests of the user's own home page, ended together when the page goes.
 */
public class RequestPersonHome {
    private static final CompositeDisposable requests = new CompositeDisposable();

    public static void onDestroy() {
        requests.clear();
    }
}
