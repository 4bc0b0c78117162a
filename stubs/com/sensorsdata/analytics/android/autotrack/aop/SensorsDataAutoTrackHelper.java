package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

/**
 * Stand-in for the Sensors Analytics click-tracking hooks, which its build plugin writes into click
 * handlers: nothing is reported from this machine.
 */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackTabLayoutSelected(Object host, Object tab) {
    }
}
