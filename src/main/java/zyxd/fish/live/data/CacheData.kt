package zyxd.fish.live.data

import zyxd.fish.live.utils.Preference

/**
 * What the app keeps of the user, the login and the device between runs, and the state of the
 * current run.
 */
object CacheData {
    // The login.
    var isLogin: Boolean by Preference("login", false)
    var account: String by Preference("account", "")
    var loginType: Int by Preference("loginType", 0)
    var loginstate: Int by Preference("loginstate", 0)
    var loginAppId: String by Preference("loginAppId", "")
    var loginNumber: String by Preference("loginNumber", "")
    var userPhoneNumber: String by Preference("userPhoneNumber", "")
    var registerPage: String by Preference("registerPage", "")
    var hasSelectAgreement: Boolean by Preference("hasSelectAgreement", false)
    var isAgree: Boolean by Preference("isAgree", false)
    var permissionLoginStatus: Boolean by Preference("permissionLoginStatus", false)
    var permissionHomeStatus: Boolean by Preference("permissionHomeStatus", false)
    var permissionHomeLocalStatus: Boolean by Preference("permissionHomeLocalStatus", false)
    var permissionFindTotalStatus: Boolean by Preference("permissionFindTotalStatus", false)

    /** The device id that logins send, once chosen (see DeviceIdLoginResolver). */
    var deviceId: String by Preference("deviceId", "")

    // The user.
    var mUserId: Long by Preference("userId", 0L)
    var mToken: String by Preference("token", "")
    var mSig: String by Preference("sig", "")
    var mAvatar: String by Preference("avatar", "")
    var mAvatarReview: String by Preference("avatarReview", "")
    var mNick: String by Preference("nick", "")
    var mSex: Int by Preference("sex", 0)
    var mUserLv: Int by Preference("userLv", 0)
    var mUserAvatarLv: Int by Preference("userAvatarLv", 0)
    var mOssPath: String by Preference("ossPath", "")
    var realName: String by Preference("realName", "")
    var rgTime: Long by Preference("rgTime", 0L)
    var verifyType: Int by Preference("verifyType", 0)
    /** The login's authTag, which is kept as verifyType. */
    val authTag: Int get() = verifyType
    var realNameVerifyState: Int by Preference("realNameVerifyState", 0)
    var videoVerifyState: Int by Preference("videoVerifyState", 0)
    var realNameVerifyRefuse: String by Preference("realNameVerifyRefuse", "")
    var videoVerifyRefuse: String by Preference("videoVerifyRefuse", "")
    var authUrl: String by Preference("authUrl", "")
    var isVip: Boolean by Preference("vip", false)
    var isSVip: Boolean by Preference("svip", false)
    /** Whether the mine page's tip on the custom greeting was shown. */
    var showRemindDialog: Boolean by Preference("showRemindDialog", false)
    /** The reward page's address, as the user's profile last gave it. */
    var rewardUrl: String by Preference("rewardUrl", "")
    var vipExpirationTime: Long by Preference("vipExpirationTime", 0L)
    var userCharmLevel: Int by Preference("userCharmLevel", 0)
    var setPhoneNumber: String by Preference("setPhoneNumber", "")
    var setWeChatId: String by Preference("setWeChatId", "")
    var incomeUrl: String by Preference("incomeUrl", "")
    var videoConverUrl: String by Preference("videoConverUrl", "")
    var myOrderJson: String by Preference("myOrderJson", "")
    var beautyLevel: Int by Preference("beautyLevel", 0)
    var beautyWhite: Int by Preference("beautyWhite", 0)
    var beautyRuddy: Int by Preference("beautyRuddy", 0)
    var noxuan: Int by Preference("noxuan", 0)
    var showVerifyGirlDialog: Boolean by Preference("showVerifyGirlDialog", true)
    var mUserBalance: Long by Preference("userBalance", 0L)
    var chat_img_tag: String by Preference("chat_img_tag", "")
    /** The users a profile page steps through (a NextUserList's JSON), the index on show and their count. */
    var useranim_msg: String by Preference("useranim_msg", "")
    var useranim_num: Int by Preference("useranim_num", 0)
    var useranim_page: Int by Preference("useranim_page", 0)
    /** The start configuration's picture last saved for the home page. */
    var actDownloadPictureUrl: String by Preference("actDownloadPictureUrl", "")
    /** How the message list is sorted (1 latest first ...), and whether its sort hint is still to show. */
    var sortType: Int by Preference("sortType", 1)
    var firstsort: Boolean by Preference("firstsort", true)

    // This run.
    var iscall = false
    /** The greetings a woman got since she last looked (count, and each poll's answer as JSON). */
    var accost_num = 0
    var accost_msg = ""
    /** The invitation and high-quality goddess pages' addresses, once loaded. */
    var inviteUrlPath = ""
    var qualityGoddessUrl = ""
    /** The live list reloads when it is shown next. */
    var ishomeLiveRefresh = false
    var iswindow = false
    var isanswer = false
    var bindForeground2 = false
    var rechargeVipSuccess = false
    var activityQiXiShow = false
    var custHello = false
    var chatup_num = 0
    var unReadMsg = 0L
    var dynamic_unreadNum = 0
}
