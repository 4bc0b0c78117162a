package zyxd.fish.live.request;

import android.app.Application;

import com.callenia.baselibrary.bean.Location;
import com.callenia.baselibrary.callback.MsgCallback;

import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.utils.LocationUtils;

/**
 * Reports where the phone is to the server.
 */
public class RequestLocation {
    private static final RequestLocation INSTANCE = new RequestLocation();

    public static RequestLocation getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the phone's last known place; callback gets that android.location.Location once the
     * server has answered, or null at once when the place is unknown.
     */
    public void request(Application app, long userId, MsgCallback callback) {
        android.location.Location place = new LocationUtils(app).showLocation();
        if (place == null) {
            callback.onBack(null);
            return;
        }
        Location location = new Location(userId, String.valueOf(place.getLongitude()), String.valueOf(place.getLatitude()));
        RequestManager.request(RequestManager.service().uploadLocation(location), 0, new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int type) {
                callback.onBack(place);
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                callback.onBack(place);
            }
        });
    }
}
