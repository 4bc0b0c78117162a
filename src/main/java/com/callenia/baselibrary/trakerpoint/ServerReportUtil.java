package com.callenia.baselibrary.trakerpoint;

import com.callenia.baselibrary.utils.LogUtil;

/**
 * The app's own event reports (EventReportEm ids). Like the other trackers they are a stand-in
 * here: each report is logged.
 */
public class ServerReportUtil {
    private static final ServerReportUtil INSTANCE = new ServerReportUtil();

    public static ServerReportUtil getInstance() {
        return INSTANCE;
    }

    public void setReportEvent(String eventId) {
        LogUtil.d("上报事件：" + eventId);
    }
}
