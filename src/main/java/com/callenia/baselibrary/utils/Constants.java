package com.callenia.baselibrary.utils;

/**
 * State shared between screens during one run of the app.
 */
public class Constants {
    /** A chat task banner was tapped: its task page is open. */
    public static boolean isClickChatTaskBanner;
    /** A call ended for want of coins and the recharge dialog is due. */
    public static boolean isVideoToRechargeDialog;

    /** The bottom tab on show: "home", "dynamic", "chat" or "mine". */
    public static String menuTag = "home";
    /** Set when a logged-out user leaves the verification page for the login page. */
    public static boolean fromMyVerify;
    /** Set when a new registration ends on the entertainment (live) page. */
    public static boolean isFromRegisterToEntertainment;

    /** The follow state a profile page reports back to the list it was opened from; -1 none. */
    public static int personFollowState = -1;
    /** The user the chat page on show chats with; "" for none. */
    public static String chatPageUserId = "";
    /** 1 while the profile on show is on my blacklist. */
    public static int addBlackState;
    /** 1 when the mine page should reload the user's counts. */
    public static int updateMine;

    /** Whether the one-tap greeting button shows on the home page. */
    public static boolean sayHelloShow;
    /** The user's own settings, as the mine page last loaded them. */
    public static boolean sayHelloSwitch;
    public static int sayHelloAuthSwitch;
    public static int locationSwitch;
    public static int richCharmSwitch;
    /** Whether the user's charm (woman) or wealth (man) level reaches the level that lets the hide-level switch be used. */
    public static boolean richCharmLvClick;
    public static int richCharmLvClickLv;
    /** 1 while a hide-dialog of the VIP centre is due. */
    public static int hideTag;

    /** The home page's bottom tab and its top tab on show (another version's home tab). */
    public static HomePageIndex clickBottomIndex = HomePageIndex.RECOMMEND;
    public static HomePageIndex clickTopIndex = HomePageIndex.RECOMMEND;
    public static int HOME_PAGE_INDEX;
    public static boolean showHomeFamilyEnter;
    public static boolean isClickNearFra;
    /** When a home list was last shown, in ms. */
    public static long pageVisitTime;
    /** Why the nearby list asks for the location permission, and for the location service. */
    public static String locationPermissionDes = "开启定位权限，查看附近的人";
    public static String locationServiceDes = "开启手机定位服务，查看附近的人";
    public static boolean isClickOpenLocationService;
    /** The nearby list's last message from the server, shown when that tab opens. */
    public static String localTips;
    /** A greeting or pat was sent from a profile page opened from a home list. */
    public static boolean helloPaiPaiOnPersonPage;
    /** When the chat-room list was last left, 0 when it was not since it last showed. */
    public static long leaveChatRoomListTime;
    /** The create-a-chat-room dialog is showing. */
    public static boolean isShowCreateChatRoomDialog;
}
