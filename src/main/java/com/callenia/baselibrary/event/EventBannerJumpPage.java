package com.callenia.baselibrary.event;

import com.callenia.baselibrary.bean.banner;

/** A banner was tapped: the page it names is due to open. */
public class EventBannerJumpPage {
    private final banner banner;

    public EventBannerJumpPage(banner banner) {
        this.banner = banner;
    }

    public banner getBanner() {
        return banner;
    }
}
