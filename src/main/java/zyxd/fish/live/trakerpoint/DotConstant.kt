/*
 * Holds the compile-time string names of analytics tracking events, plus one duration value, for
 * other code to pass when recording user actions. Each const val is inlined at its use sites, so
 * the string value, not the Kotlin name, is what reaches the recorded event. Many names and values
 * differ in case or punctuation. Several groups come as matched sets: home-page and VIP-page
 * versions of one dialog, or Female and Male versions of one action.
 */
package zyxd.fish.live.trakerpoint

/**
 * 埋点
 */
object DotConstant {

    //点击推荐关联的call
    const val SEND_MESSAGE_PEOPLE_NUM = "SEND_MESSAGE_PEOPLE_NUM"
    /**
     * Together with SEND_MESSAGE_PEOPLE_NUM, these form a set of counters for messaging, video
     * calls and voice calls; each value equals its constant name.
     */
    const val MAKE_VIDEO_CALL_PEOPLE_NUM = "MAKE_VIDEO_CALL_PEOPLE_NUM"
    const val MAKE_VOICE_CALL_PEOPLE_NUM = "MAKE_VOICE_CALL_PEOPLE_NUM"
    /**
     * Unlike the constants above, these values are lower camel case and differ from the names, so
     * search by value when matching recorded events.
     */
    const val NEWUSER_REGISTER: String = "newUser_register" //启动用户注册
    const val OLDUSER_LOGIN: String = "oldUser_login" //老用户登录
    const val ACTIVATE_DEVICE_NUM = "ACTIVATE_DEVICE_NUM" //激活设备数
    const val CLICK_NEWS_LIST = "CLICK_NEWS_LIST"
    /**
     * The two login events share the inLoginPage suffix and differ only by the button segment,
     * WechatBT or PhoneBT.
     */
    const val LOGIN_BY_WX = "click_WechatBT_inLoginPage" //微信登录
    const val LOGIN_BY_PHONE = "click_PhoneBT_inLoginPage" //手机号登录
    const val DAOT = "DAOT" //代表好友进入APP

    /**
     * Named in upper camel case with a value equal to the name, unlike the upper snake case
     * constants around it.
     */
    const val SuccessApplyQualityNextWeek = "SuccessApplyQualityNextWeek"//申请优质女生下周继续服务
    const val CLICK_NEWS_TAB = "CLICK_NEWS_TAB" //点击消息tab

    const val HOMEPAGE_DEFAULT_TAB = "HOMEPAGE_DEFAULT_TAB" //首页默认的tab；
    const val HOMEPAGE_STAY_TIME = "HOMEPAGE_STAY_TIME" //app进入前经到后台的停留时长
    const val CLICK_HOMEPAGE_COVER = "CLICK_HOMEPAGE_COVER" //点击图片cover
    const val CLICK_HOMEPAGE_LIKEBT = "CLICK_HOMEPAGE_LIKEBT" //点击图片上的喜欢按钮

    /**
     * Shares its comment with HOMEPAGE_STAY_TIME; the two values differ only by the page prefix.
     */
    const val NEWSPAGE_STAY_TIME = "NEWSPAGE_STAY_TIME" //app进入前经到后台的停留时长

    /**
     * The only non-string constant: 1000 * 60 * 3 = 180000 milliseconds, computed as Int and then
     * widened to Long; the product fits well within Int range.
     */
    const val THREE_MINUTES = (1000 * 60 * 3).toLong()

    const val RECHARGE_PAGE = "RECHARGE_PAGE" //充值页面
    const val RECHARGE_SUCCESS = "RECHARGE_SUCCESS" //充值成功


    /**
     * The value spells Thumbs-up with a hyphen, which a Kotlin identifier cannot hold, so the name
     * uses an underscore and the two differ at that one character.
     */
    const val click_Thumbs_upBT_InMomentsTab = "click_Thumbs-upBT_InMomentsTab"//点赞按钮
    const val click_SendMoments_InMomentsTab = "click_SendMoments_InMomentsTab"//我要发布按钮
    const val click_MomentsTab = "click_MomentsTab"//点击动态栏目
    const val click_UserInfo_InMomentsTab = "click_UserInfo_InMomentsTab"//头像用户信息
    const val click_Video_InMomentsTab = "click_Video_InMomentsTab"//视频
    const val click_Picture_InMomentsTab = "click_Picture_InMomentsTab"//图片
    const val click_PrivateChatBT_InMomentsTab = "click_PrivateChatBT_InMomentsTab"//私聊按钮
    const val click_InteractiveNotice_InMomentsTab = "click_InteractiveNotice_InMomentsTab"//互动提醒
    const val click_LikeBT_InMomentsTab = "click_LikeBT_InMomentsTab"//喜欢的意思就是动态列表的那三个心
    const val click_FinishBT_InBindPhone = "click_FinishBT_InBindPhone"//完成（绑定手机弹框）
    const val click_FinishBT_InCompleteMaterial = "click_FinishBT_InCompleteMaterial"//完成（完善资料）
    const val click_Close_InSignInBox = "click_Close_InSignInBox"//每日签到弹出框关闭
    const val click_ActiveBox_NoLongerPopUp = "click_ActiveBox_NoLongerPopUp"//点击活动通知弹出框的，不再弹出按钮
    const val click_ActiveBoxBT = "click_ActiveBoxBT"//点击活动通知弹出框的去看看按钮
    const val click_ActiveBox_CloseBT = "click_ActiveBox_CloseBT"//点击活动通知弹出框的关闭按钮
    /**
     * Same hyphen-versus-underscore difference as the moments-tab thumbs-up event; the two values
     * differ only by the InHisMomentsList suffix.
     */
    const val click_Thumbs_upBT_InHisMomentsList = "click_Thumbs-upBT_InHisMomentsList"//TA的右上角点赞
    const val click_PrivateChatBT_InHisMomentsList = "click_PrivateChatBT_InHisMomentsList"//TA的右上角私聊
    /**
     * The InHP suffix marks the home-page VIP dialog; the four events from here on have InVIPPage
     * counterparts further down that change only that suffix.
     */
    const val click_AliPay_InVIPBox_InHP = "click_AliPay_InVIPBox_InHP"//支付宝支付方式图标
    const val click_Wechat_InVIPBox_InHP = "click_Wechat_InVIPBox_InHP"//微信支付图标
    const val click_BecomeVIPBT_InVIPBox_InHP = "click_BecomeVIPBT_InVIPBox_InHP"//开通会员支付弹出框
    const val click_VIPServiceAgreement_InVIPBox_InHP = "click_VIPServiceAgreement_InVIPBox_InHP"//VIP服务协议(依次类推)
    /**
     * Part of the 30, 60 and 180 day option set for the home-page VIP dialog; the 30 and 60 day
     * entries are declared later, next to the VIP-page options.
     */
    const val click_180daysOptions_InVIPBox_InHP = "click_180daysOptions_InVIPBox_InHP"
    const val click_FloatingScreen = "click_FloatingScreen"//悬浮窗
    const val click_OnTV = "click_OnTV"//TV弹幕
    const val click_Banner = "click_Banner"//第一个Banner
    const val click_SplashScreen = "click_SplashScreen"//点击闪屏
    const val click_SplashScreen_JumpBT = "click_SplashScreen_JumpBT"//闪屏跳过按钮
    const val click_SquareTab_InMomentsTab = "click_SquareTab_InMomentsTab"//广场按钮
    const val click_LikeTab_InMomentsTab = "click_LikeTab_InMomentsTab"//喜欢的意思是点击导航栏的喜欢按钮
    const val click_SignInBT = "click_SignInBT"//签到
    const val click_BecomeVIPBT_InVIPPage = "click_BecomeVIPBT_InVIPPage"//开通VIP（我的会员中心-开通VIP）
    const val click_RenewVIPBT_InVIPPage = "click_RenewVIPBT_InVIPPage"//续费VIP（我的会员中心-开通VIP）
    /**
     * Both MoreBT events reuse this button segment and are told apart only by the InHP or
     * InVIPPage suffix, while their comments describe different actions.
     */
    const val click_MoreBT_InHP = "click_MoreBT_InHP"//收留废鱼（这是首页第一次弹框那个鼓励新人赠送钻石）
    const val click_ViewNowBT_InViewBoxOfContactDetails = "click_ViewNowBT_InViewBoxOfContactDetails"//立即查看（查看对方联系方式弹出框）
    const val click_TopUpBT_InTopUpBoxOfContactDetails = "click_TopUpBT_InTopUpBoxOfContactDetails"//立即充值（查看对方联系方式弹出框）
    /**
     * These two agreement events differ only by the final box segment, InViewBox or InTopUpBox,
     * matching the view and top-up dialogs above.
     */
    const val click_ExchangeContactDetailsServiceAgreement_InViewBox = "click_ExchangeContactDetailsServiceAgreement_InViewBox"//新版本查看对方联系方式规则弹出框（这是在我的页面点击查看）
    const val click_ExchangeContactDetailsServiceAgreement_InTopUpBox = "click_ExchangeContactDetailsServiceAgreement_InTopUpBox"//新版本查看对方联系方式规则弹出框（这是在充值页点击查看）
    const val click_CopyContactDetails_InViewBox_InHP = "click_CopyContactDetails_InViewBox_InHP"//点击复制查看对方联系方式弹出框
    const val click_ViewContactDetails_InHP = "click_ViewContactDetails_InHP"//点击复制，查看对方联系方式(在晒福利里)
    const val click_MoreBT_InVIPPage = "click_MoreBT_InVIPPage"//成为优质女生
    const val click_SetContactDetails_InMyPage_Female = "click_SetContactDetails_InMyPage_Female"//女性点击设置联系方式的地方（个人中心点击是女性的用户信息）
    const val click_SetContactDetails_InMyPage_Male = "click_SetContactDetails_InMyPage_Male"//男性点击设置联系方式的地方（个人中心点击是男性的用户信息）
    const val click_ChargeSetting_InMyPage_Male = "click_ChargeSetting_InMyPage_Male"//充值点击充值设置的地方（个人中心点击是男性的用户信息）
    const val click_GotItBT_InChargeSettingsPage = "click_GotItBT_InChargeSettingsPage"//我知道了（一般新人进充值页会收到通知）
    const val click_OperatingPosition_InMsgPage = "click_OperatingPosition_InMsgPage"//例如喜欢狼牙山（针对VIP文字通知，处理聊天直接的对话框里）
    const val click_ChooseVoiceSalutationBT_InMsgPage = "click_ChooseVoiceSalutationBT_InMsgPage"//选择语音招呼按钮（又在这个按钮的点击后面的弹框）
    const val click_RecordVoiceSalutationBT_InMsgPage = "click_RecordVoiceSalutationBT_InMsgPage"//录制语音招呼按钮（又在这个按钮的点击后面的弹框）
    const val click_HoldToSpeakBT_InMsgPage = "click_HoldToSpeakBT_InMsgPage"//按住说话按钮（又在这个按钮的点击后面的弹框）
    const val click_GoToFill_InInviteFill_InMsgPage = "click_GoToFill_InInviteFill_InMsgPage"//聊天页邀请填写中点击去填写
    const val click_GoToFill_InMyselfNotFillBox = "click_GoToFill_InMyselfNotFillBox"//自己未填写弹框点击去填写
    const val click_InviteFill_InSheNotFillBox = "click_InviteFill_InSheNotFillBox"//对方未填写弹框点击邀请填写
    /**
     * The four onboarding and order events up to PLACE_ORDER carry no comment and use values equal
     * to their names.
     */
    const val UPLOAD_AVATAR_AND_JUMP = "UPLOAD_AVATAR_AND_JUMP"
    const val FILL_NICKNAME_AND_AGE = "FILL_NICKNAME_AND_AGE"
    const val FILL_GENDER = "FILL_GENDER"
    const val PLACE_ORDER = "PLACE_ORDER"
    /**
     * In this contact-details block each action has a Female and a Male variant. The Success
     * events mark completion, and the others mark the submit or save press. The female phone
     * success value lacks the Submit segment that the male one has.
     */
    const val click_SuccessPhoneNum_InSetContactDetails_Female = "click_SuccessPhoneNum_InSetContactDetails_Female"//女性设置电话好了点击的那个按钮（个人中心点击是女性的用户信息）
    const val click_SubmitPhoneNum_InSetContactDetails_Female = "click_SubmitPhoneNum_InSetContactDetails_Female"//女性提交电话的按钮（个人中心点击是女性的用户信息）
    const val click_SuccessSubmitPhoneNum_InSetContactDetails_Male = "click_SuccessSubmitPhoneNum_InSetContactDetails_Male"//男性电话提交成功的按钮
    const val click_SubmitPhoneNum_InSetContactDetails_Male = "click_SubmitPhoneNum_InSetContactDetails_Male"//男性提交电话的按钮（个人中心点击是男性的用户信息）
    /**
     * These values spell the segment as Wevhat; code matching these events must use the value
     * exactly as written.
     */
    const val click_SuccessSaveWevhat_InSetContactDetails_Male = "click_SuccessSaveWevhat_InSetContactDetails_Male"//男性微信保存的按钮
    const val click_SuccessSaveWevhat_InSetContactDetails_Female = "click_SuccessSaveWevhat_InSetContactDetails_Female"//女性微信保存的按钮
    const val click_SaveWevhat_InSetContactDetails_Female = "click_SaveWevhat_InSetContactDetails_Female"//微信保存的按钮
    const val click_SaveWevhat_InSetContactDetails_Male = "click_SaveWevhat_InSetContactDetails_Male"//微信保存的按钮（男性）
    const val click_CopyContactDetails_ExchangeContactDetails_InMsgPage = "click_CopyContactDetails_ExchangeContactDetails_InMsgPage"//聊天页联系方式弹窗点击复制
    const val click_AgreeExchange_ExchangeContactDetails_InMsgPage = "click_AgreeExchange_ExchangeContactDetails_InMsgPage"//聊天页联系方式弹窗同意交换
    const val click_ViewContactDetailsBT_ExchangeContactDetails_InMsgPage = "click_ViewContactDetailsBT_ExchangeContactDetails_InMsgPage"//聊天页联系方式弹窗点击查看
    /**
     * Same Male and Female pairing, for the charge-setting contact choice and the My page VIP
     * entry below, with values differing only by that final segment.
     */
    const val click_ContactDetailsChargeSetting_InChargeSetting_Male = "click_ContactDetailsChargeSetting_InChargeSetting_Male"//男性用户个人中心--设置--充值设置--联系方式选择
    const val click_ContactDetailsChargeSetting_InChargeSetting_Female = "click_ContactDetailsChargeSetting_InChargeSetting_Female"//女性用户个人中心--设置--充值设置--联系方式选择
    const val click_VIP_InMyPage_Male = "click_VIP_InMyPage_Male"//男性用户个人中心--成为VIP
    const val click_VIP_InMyPage_Female = "click_VIP_InMyPage_Female"//女性用户个人中心--成为VIP
    const val click_30daysOptions_InVIPBox_InHP = "click_30daysOptions_InVIPBox_InHP"//30天VIP弹出框
    const val click_60daysOptions_InVIPBox_InHP = "click_60daysOptions_InVIPBox_InHP"//60天VIP弹出框
    /**
     * VIP-page counterparts of the home-page dialog events, formed by replacing the InHP suffix
     * with InVIPPage.
     */
    const val click_30daysOptions_InVIPBox_InVIPPage = "click_30daysOptions_InVIPBox_InVIPPage"//30天VIP方式选择（VIP页）
    const val click_60daysOptions_InVIPBox_InVIPPage = "click_60daysOptions_InVIPBox_InVIPPage"//60天VIP方式选择（VIP页）
    const val click_180daysOptions_InVIPBox_InVIPPage = "click_180daysOptions_InVIPBox_InVIPPage"//180天VIP方式选择（VIP页）
    const val click_AliPay_InVIPBox_InVIPPage = "click_AliPay_InVIPBox_InVIPPage"//支付宝支付方式图标（VIP页）
    const val click_Wechat_InVIPBox_InVIPPage = "click_Wechat_InVIPBox_InVIPPage"//微信支付图标（VIP页）
    const val click_BecomeVIPBT_InVIPBox_InVIPPage = "click_BecomeVIPBT_InVIPBox_InVIPPage"//充值（VIP页）
    const val click_VIPServiceAgreement_InVIPBox_InVIPPage = "click_VIPServiceAgreement_InVIPBox_InVIPPage"//VIP服务协议（VIP页）
    /**
     * The newcomer pack pair uses a lowercase in before the location segment, like the login
     * events but unlike the In used by most other event values.
     */
    const val click_Close_inNewcomerPack = "click_Close_inNewcomerPack"//新人礼包关闭按钮
    const val click_HappyAccept_inNewcomerPack = "click_HappyAccept_inNewcomerPack"//新人礼包领取按钮
}
