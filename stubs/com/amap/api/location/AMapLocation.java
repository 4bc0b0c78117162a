package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's result (the SDK is not served): a place from Android's own
 * location, errorCode 0 when found, 12 when the phone's location is off or has no place yet.
 */
public class AMapLocation extends Location {
    private final int errorCode;

    public AMapLocation(Location place) {
        super(place == null ? new Location("none") : place);
        errorCode = place == null ? 12 : 0;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
