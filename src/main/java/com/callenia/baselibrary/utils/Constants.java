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
}
