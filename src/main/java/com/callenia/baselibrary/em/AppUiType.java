package com.callenia.baselibrary.em;

/**
 * The app's UI style. DailySignManager switches on ordinal(), so the UI constants keep this
 * order (UI15 before UI14). The named styles are the ones HomePageData switches on.
 */
public enum AppUiType {
    UI1,
    UI2,
    UI3,
    UI4,
    UI5,
    UI6,
    UI9,
    UI10,
    UI11,
    UI12,
    UI13,
    UI15,
    UI14,
    UI16,
    UI17,
    UI18,
    UI19,
    UI20,
    UI21,
    FISH,
    QPLH,
    QUAN_MEI,
    YDD,
    XTT,
    YL,
    ZZT,
    BT,
    WP,
    GJG,
    HBM,
    EMM,
    MGD,
    HFG,
    DZ,
    KKZB,
    JDY,
    TLIA,
    XBSJ_F
}
