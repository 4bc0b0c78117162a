package zyxd.fish.live.utils;

import com.callenia.baselibrary.bean.MyHobbyoption;

import java.util.List;

/**
 * What the server's start configuration says about this install. Until the server has answered
 * (InitConfig.init / isInit), every switch reads its default.
 */
public class AppInit {
    private static final InitInfo DEFAULTS = new InitInfo();
    private static InitInfo initInfo;

    /**
     * The server's start configuration, null until it has answered.
     */
    public static InitInfo getInitInfo() {
        return initInfo;
    }

    public static void setInitInfo(InitInfo info) {
        initInfo = info;
    }

    /**
     * The server's start configuration, or the defaults until it has answered.
     */
    public static InitInfo current() {
        return initInfo != null ? initInfo : DEFAULTS;
    }

    /**
     * True while the app runs in store-review mode, where tracking stays off.
     */
    public static boolean isCheckServer() {
        return current().checkServer;
    }

    /**
     * The address of the network security promise; "" when the app has none.
     */
    public static String getNetProtocol() {
        return current().netProtocol == null ? "" : current().netProtocol;
    }

    /** The avatar a man registers with when he picks none. */
    public static String defaultIconBoy() {
        return current().defaultIconBoy;
    }

    /** The avatar a woman registers with when she picks none. */
    public static String defaultIconGirl() {
        return current().defaultIconGirl;
    }

    /** Whether a woman sees the avatar tips before she picks her avatar. */
    public static boolean isShowAvatarDialogWoman() {
        return current().showAvatarDialogWoman;
    }

    /** Whether a man sees the avatar tips before he picks his avatar. */
    public static boolean isShowAvatarDialogMan() {
        return current().showAvatarDialogMan;
    }

    /** The birthday a registration gets when none is picked, "yyyy-MM-dd". */
    public static String birthdayDefault() {
        return current().birthdayDefault;
    }

    /** Whether registering needs an invite code. */
    public static boolean isNeedInviteCode() {
        return current().needInviteCode;
    }

    /** The hobbies a man can choose from when he registers; null when the server offers none. */
    public static List<MyHobbyoption> getMyHobbyOptionMale() {
        return current().myHobbyOptionMale;
    }

    /** Whether live rooms are open in this install. */
    public static boolean isOpenLive() {
        return current().openLive;
    }

    /**
     * The server's start configuration; a field the answer leaves out keeps the default here.
     */
    public static class InitInfo {
        /** Whether the login page asks for agreement to the privacy terms. */
        public boolean showAgreeDialog = true;
        /** Whether agreeing in the privacy dialog also ticks the login page's agreement box. */
        public boolean autoCheckAgree = true;
        /** Whether the login permissions are asked for only once. */
        public boolean changeOnePermission = true;
        public String reYunAppId = "";
        /** Whether a woman is shown the earn-money dialog on her first login. */
        public boolean showGetMoneyDialog;
        /** The switch of the open-location reminder on the home page. */
        public boolean showOpenLocationRemind;
        public boolean checkServer;
        public String netProtocol = "";
        public String defaultIconBoy = "";
        public String defaultIconGirl = "";
        public boolean showAvatarDialogWoman;
        public boolean showAvatarDialogMan;
        public String birthdayDefault = "1995-01-01";
        public boolean needInviteCode;
        public List<MyHobbyoption> myHobbyOptionMale;
        public boolean openLive;
    }
}
