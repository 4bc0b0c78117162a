package zyxd.fish.live.api

import com.callenia.baselibrary.bean.AliSdkRequest
import com.callenia.baselibrary.bean.ChatUpUserList
import com.callenia.baselibrary.bean.maplocation
import com.callenia.baselibrary.bean.CancelFollow
import com.callenia.baselibrary.bean.ContactInviteRespond
import com.callenia.baselibrary.bean.ContactRespond
import com.callenia.baselibrary.bean.EditUserDetailInfo
import com.callenia.baselibrary.bean.FindPicOrVideo
import com.callenia.baselibrary.bean.PersonaRespond
import com.callenia.baselibrary.bean.PicOrVideoList
import com.callenia.baselibrary.bean.RechargeInfo
import com.callenia.baselibrary.bean.Relation
import com.callenia.baselibrary.bean.UploadPersonImage
import com.callenia.baselibrary.bean.AddBlack
import com.callenia.baselibrary.bean.ChangeGroupOwnerReq
import com.callenia.baselibrary.bean.FamilyGiftInfo
import com.callenia.baselibrary.bean.FamilyWishGiftInfoBean
import com.callenia.baselibrary.bean.GiveFamilyGiftRepo
import com.callenia.baselibrary.bean.GiveFamilyGiftReq
import com.callenia.baselibrary.bean.GiftList
import com.callenia.baselibrary.bean.Gold
import com.callenia.baselibrary.bean.LiveAct
import com.callenia.baselibrary.bean.PersonaDynamicRequest
import com.callenia.baselibrary.bean.QuickTipsRequest
import com.callenia.baselibrary.bean.SendGift
import com.callenia.baselibrary.bean.UserVideoInfo
import com.callenia.baselibrary.bean.VideoCall
import com.callenia.baselibrary.bean.impageinfo
import com.callenia.baselibrary.bean.sendImMessageRequest
import com.callenia.baselibrary.bean.viewContactDetails
import com.callenia.baselibrary.bean.CommentInfoRequest
import com.callenia.baselibrary.bean.CommentResult
import com.callenia.baselibrary.bean.DynamicMineRequest
import com.callenia.baselibrary.bean.DynamicCommentRequest
import com.callenia.baselibrary.bean.DynamicDetail
import com.callenia.baselibrary.bean.LoveStoryEnterInfoRespond
import com.callenia.baselibrary.bean.TopicSquareList
import com.callenia.baselibrary.bean.EditUserDetailRequest
import com.callenia.baselibrary.bean.Follow
import com.callenia.baselibrary.bean.GoogleIAPCallBack
import com.callenia.baselibrary.bean.GuardianRequest
import com.callenia.baselibrary.bean.H5menuResult
import com.callenia.baselibrary.bean.Heart
import com.callenia.baselibrary.bean.HeartTime
import com.callenia.baselibrary.bean.HelloCfgList
import com.callenia.baselibrary.bean.HelloContentAdviceList
import com.callenia.baselibrary.bean.HelloContentAdviceListRequest
import com.callenia.baselibrary.bean.HelloContentList
import com.callenia.baselibrary.bean.HelloContentListV2
import com.callenia.baselibrary.bean.HomeTabObjectList
import com.callenia.baselibrary.bean.HtmlInfo
import com.callenia.baselibrary.bean.HttpResult
import com.callenia.baselibrary.bean.ImSig
import com.callenia.baselibrary.bean.Location
import com.callenia.baselibrary.bean.LoginRequest
import com.callenia.baselibrary.bean.LoginResponse
import com.callenia.baselibrary.bean.OssRespond
import com.callenia.baselibrary.bean.PayData
import com.callenia.baselibrary.bean.PerfectNew
import com.callenia.baselibrary.bean.PerfectRespond
import com.callenia.baselibrary.bean.PersonaDynamicRespondList
import com.callenia.baselibrary.bean.QuickMatchCfg
import com.callenia.baselibrary.bean.RequestOnlineUserBean
import com.callenia.baselibrary.bean.RespondOnlineUserList
import com.callenia.baselibrary.bean.SayHelloInfo
import com.callenia.baselibrary.bean.SignItem
import com.callenia.baselibrary.bean.SystemMsg
import com.callenia.baselibrary.bean.TaskInfoRequest
import com.callenia.baselibrary.bean.TaskResponds
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.Test2
import com.callenia.baselibrary.bean.UserInfo
import com.callenia.baselibrary.bean.VersionCheck
import com.callenia.baselibrary.bean.VersionInfo
import com.callenia.baselibrary.bean.addHelloContentRequest
import com.callenia.baselibrary.bean.bannerList
import com.callenia.baselibrary.bean.bannerRequest
import com.callenia.baselibrary.bean.delHelloContentRequest
import com.callenia.baselibrary.bean.editHelloContentRequest
import com.callenia.baselibrary.bean.likeDynamicRequest
import com.callenia.baselibrary.bean.refreshHello
import com.callenia.baselibrary.bean.refreshHelloRequest
import com.callenia.baselibrary.bean.sendchatupHttpResult
import com.callenia.baselibrary.bean.sendchatupHttpResultV2
import com.callenia.baselibrary.bean.CashRedPackageRepo
import com.callenia.baselibrary.bean.banner
import com.callenia.baselibrary.bean.switchConfigRes
import com.callenia.baselibrary.bean.getLiveRoomListData
import com.callenia.baselibrary.bean.getLiveRoomListReq
import com.callenia.baselibrary.bean.RankList
import com.callenia.baselibrary.bean.HomeTopInfoRes
import com.callenia.baselibrary.bean.IndexTabTipsRepo
import com.callenia.baselibrary.bean.QuickAccostUserResult
import com.callenia.baselibrary.bean.UserInfoRequest
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import zyxd.fish.live.mvp.bean.Code
import zyxd.fish.live.function.video.end_dialog.CallEndPageInfo
import com.daltavia.pins_chatroom.bean.ChatRoomRecommendInfoBean
import com.daltavia.pins_chatroom.bean.ChatRoomTabBean
import com.daltavia.pins_chatroom.bean.RedEnvelopesRoomIdBean
import zyxd.fish.live.mvp.bean.User
import zyxd.fish.live.utils.AppInit

/**
 * The app's server API. The caller is known by the token header (see RetrofitManager).
 */
interface ApiService {
    // Accounts.
    @POST("user/code")
    fun getVerifyCode(@Body code: Code): Observable<HttpResult<Any>>

    @POST("user/login")
    fun login(@Body request: LoginRequest): Observable<HttpResult<LoginResponse>>

    @POST("user/register")
    fun completeBaseInfo(@Body request: PerfectNew): Observable<HttpResult<PerfectRespond>>

    @POST("user/sig")
    fun getImSig(@Body user: User): Observable<HttpResult<ImSig>>

    @POST("user/heart")
    fun uploadHeart(@Body heart: Heart): Observable<HttpResult<HeartTime>>

    @POST("user/realNameAuth")
    fun aliYunCSSubmitAuth(@Body request: AliSdkRequest): Observable<HttpResult<maplocation>>

    @POST("user/info")
    fun getUserInfo(@Body user: Test): Observable<HttpResult<UserInfo>>

    /** The edit page's details of the user. */
    @POST("user/editInfo")
    fun getEditDetailInfo(@Body request: EditUserDetailRequest): Observable<HttpResult<EditUserDetailInfo>>

    /** a my user id, b the field ("l" character tags, "m" hobby tags), c its value. */
    @POST("user/updateInfo")
    fun updateInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<Any>>

    /** a my user id, b the user: that user's profile page. */
    @POST("user/persona")
    fun getPersona(@Body request: Test2): Observable<HttpResult<PersonaRespond>>

    /** a my user id, b 1 friends, 2 the users I like, 3 my fans. */
    @POST("user/relations")
    fun getRelations(@Body request: Test2): Observable<HttpResult<List<Relation>>>

    /** a my user id, b the user, c 1 real person, 2 phone, 3 real name: asks that user to get certified. */
    @POST("user/noticeAuth")
    fun noticeAuth(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<Any>>

    /** Whether the user may change the self-introduction now. */
    @POST("user/introduceCheck")
    fun introduceCheck(@Body user: Test): Observable<HttpResult<Any>>

    @POST("user/photos")
    fun getImageList(@Body request: FindPicOrVideo): Observable<HttpResult<PicOrVideoList>>

    @POST("user/photosUpdate")
    fun uploadImage(@Body request: UploadPersonImage): Observable<HttpResult<Any>>

    @POST("user/sayHello")
    fun updateSayHello(@Body info: SayHelloInfo): Observable<HttpResult<Any>>

    /** a gender: a nickname no one uses. */
    @POST("user/randomNick")
    fun getRandomNickName(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<String>>

    @POST("user/redPackage")
    fun getCashRedPackageInfo(@Body user: Test): Observable<HttpResult<CashRedPackageRepo>>

    // Home lists, follows, places.
    @POST("home/tabs")
    fun getHomeTabs(@Body user: Test): Observable<HttpResult<HomeTabObjectList>>

    @POST("home/users")
    fun getOnlineUsers(@Body request: RequestOnlineUserBean): Observable<HttpResult<RespondOnlineUserList>>

    @POST("user/follow")
    fun follow(@Body follow: Follow): Observable<HttpResult<Any>>

    @POST("user/cancelFollow")
    fun cancelFollow(@Body request: CancelFollow): Observable<HttpResult<Any>>

    @POST("user/guard")
    fun guard(@Body request: GuardianRequest): Observable<HttpResult<Any>>

    @POST("user/location")
    fun uploadLocation(@Body location: Location): Observable<HttpResult<Any>>

    /** The users who guard user a. */
    @POST("user/guardians")
    fun getGuardianList(@Body user: Test): Observable<HttpResult<RespondOnlineUserList>>

    // Settings.
    @POST("config/init")
    fun getInitInfo(@Body user: Test): Observable<HttpResult<AppInit.InitInfo>>

    @POST("config/version")
    fun getVersionInfo(@Body check: VersionCheck): Observable<HttpResult<VersionInfo>>

    @POST("config/banners")
    fun getBannerList(@Body request: bannerRequest): Observable<HttpResult<bannerList>>

    @POST("config/html")
    fun getHtmlInfo(@Body user: Test): Observable<HttpResult<HtmlInfo>>

    @POST("config/oss")
    fun getOssCfg(@Body user: Test): Observable<HttpResult<OssRespond>>

    /** The address prefix of stored files. */
    @POST("config/fileDomain")
    fun getSourceDomain(@Body user: Test): Observable<HttpResult<String>>

    @POST("config/switch")
    fun getSwitchConfig(@Body user: Test): Observable<HttpResult<switchConfigRes>>

    @POST("config/tvBanners")
    fun getTvBanner(@Body user: Test): Observable<HttpResult<List<banner>>>

    @POST("config/screenBanners")
    fun getScreenBanner(@Body user: Test): Observable<HttpResult<List<banner>>>

    /** a user id, b kind: the home popup of that kind, if any. */
    @POST("config/popup")
    fun getHomePopup(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<banner>>

    /** The chat list's banners, the user's open chat tasks first. */
    @POST("config/chatBanners")
    fun getChatBannerList(@Body request: bannerRequest): Observable<HttpResult<bannerList>>

    @POST("config/match")
    fun getMatch(@Body user: Test): Observable<HttpResult<QuickMatchCfg>>

    // Greetings.
    @POST("hello/cfg")
    fun getHelloCfg(@Body user: Test): Observable<HttpResult<HelloCfgList>>

    @POST("hello/refresh")
    fun refreshHello(@Body request: refreshHelloRequest): Observable<HttpResult<refreshHello>>

    @POST("hello/videoEffectCfg")
    fun getVideoEffectCfg(@Body user: Test): Observable<HttpResult<HelloCfgList>>

    @POST("hello/refreshVideoEffect")
    fun refreshVideoEffect(@Body user: Test): Observable<HttpResult<refreshHello>>

    @POST("hello/chatUpList")
    fun getChatUpList(@Body user: Test): Observable<HttpResult<ChatUpUserList>>

    @POST("hello/chatUp")
    fun sendChatUpList(@Body request: sendchatupHttpResult): Observable<HttpResult<refreshHello>>

    @POST("hello/chatUpV2")
    fun sendChatUpListV2(@Body request: sendchatupHttpResultV2): Observable<HttpResult<refreshHello>>

    @POST("hello/advice")
    fun getHelloContentAdviceList(@Body request: HelloContentAdviceListRequest): Observable<HttpResult<HelloContentAdviceList>>

    @POST("hello/list")
    fun getMyHelloContentList(@Body request: Test2): Observable<HttpResult<HelloContentList>>

    /** a the caller's voice greetings, b the caller has a text greeting. */
    @POST("hello/voiceList")
    fun getMyVoiceHelloList(@Body user: User): Observable<HttpResult<HelloContentList>>

    @POST("hello/contents")
    fun getMyHelloContentListV2(@Body user: Test): Observable<HttpResult<HelloContentListV2>>

    @POST("hello/add")
    fun addHelloContent(@Body request: addHelloContentRequest): Observable<HttpResult<refreshHello>>

    @POST("hello/delete")
    fun delHelloContent(@Body request: delHelloContentRequest): Observable<HttpResult<refreshHello>>

    @POST("hello/edit")
    fun editHelloContent(@Body request: editHelloContentRequest): Observable<HttpResult<refreshHello>>

    @POST("hello/voiceSign")
    fun uploadVoiceSign(@Body request: delHelloContentRequest): Observable<HttpResult<refreshHello>>

    // Chat: the page's information, sending, calls' prices, intimacy, blacklist, report.
    @POST("chat/pageInfo")
    fun getImPageInfo(@Body request: QuickTipsRequest): Observable<HttpResult<impageinfo>>

    /** Lets a message through: spends a free message, else the message's price in coins. */
    @POST("chat/send")
    fun sendImMessage(@Body request: sendImMessageRequest): Observable<HttpResult<LiveAct>>

    @POST("chat/videoInfo")
    fun getUserVideoInfo(@Body request: VideoCall): Observable<HttpResult<UserVideoInfo>>

    /** The intimacy of the two users, as a. */
    @POST("chat/intimacy")
    fun getIntimacy(@Body request: Test2): Observable<HttpResult<Test>>

    /** Puts b on a's blacklist, or takes b off it when there. */
    @POST("user/black")
    fun addBlackList(@Body request: AddBlack): Observable<HttpResult<refreshHello>>

    /** a user id, b the user reported, c the reason. */
    @POST("user/report")
    fun reportUser(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<refreshHello>>

    // Calls: the start and end of a call as the caller's call screen tells them, and its rating.
    /** a user id, b the user called, c the call's type: the call's room id. */
    @POST("call/start")
    fun startCall(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<String>>

    /** a user id, b the room id: ends that call and answers its summary for the caller. */
    @POST("call/end")
    fun endCall(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CallEndPageInfo>>

    /** a user id, b the room id, c the rating's value. */
    @POST("call/evaluate")
    fun evaluateCall(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<Any>>

    // Families (the server stand-in serves none of these).
    @POST("family/changeOwner")
    fun changeGroupOwner(@Body request: ChangeGroupOwnerReq): Observable<HttpResult<Any>>

    /** a user id, b family id: the gift panel's gifts and coins. */
    @POST("family/giftList")
    fun getFamilyGiftList(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<FamilyGiftInfo>>

    @POST("family/giveGift")
    fun giveFamilyGift(@Body request: GiveFamilyGiftReq): Observable<HttpResult<GiveFamilyGiftRepo>>

    /** a user id, b gift id: the wish gift behind a gift, none when it has none. */
    @POST("family/wishGift")
    fun getFamilyWishGift(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<FamilyWishGiftInfoBean>>

    /** a user id, b family id, c the member blocked. */
    @POST("family/pullBlack")
    fun pullBlackFamilyUser(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<Any>>

    /** a user id, b 1 the count or 2 seen, c the red point's type: the count. */
    @POST("redPoint/get")
    fun getRedPoint(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<Int>>

    // Chat rooms (the server stand-in serves none of these).
    /** a user id: the chat-room list's tabs. */
    @POST("chatroom/tabs")
    fun getChatRoomTabs(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<ChatRoomTabBean>>

    /** a user id, b 0 auto or 1 a tap: the room with a red packet for the user. */
    @POST("chatroom/redEnvelopesRoom")
    fun getRedEnvelopesRoom(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<RedEnvelopesRoomIdBean>>

    /** a user id: a room recommended to the user. */
    @POST("chatroom/recommend")
    fun getRecommendRoomInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<ChatRoomRecommendInfoBean>>

    // Contacts: the user's own, and their exchange in a chat.
    /** a user id, b phone number, c WeChat id. */
    @POST("contact/set")
    fun setContactInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<Any>>

    @POST("contact/exchange")
    fun exchangeContactDetails(@Body request: PersonaDynamicRequest): Observable<HttpResult<refreshHello>>

    /** a my user id, b the user, c 1: that user's contacts, once the exchange is agreed. */
    @POST("contact/get")
    fun requestContact(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<ContactRespond>>

    /** a my user id, b the user, c 0 the state only, 1 invite to fill in, 2 ask to exchange. */
    @POST("contact/invite")
    fun requestInviteContact(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<ContactInviteRespond>>

    @POST("contact/view")
    fun viewContactDetails(@Body request: Test2): Observable<HttpResult<viewContactDetails>>

    // Gifts.
    @POST("gift/list")
    fun getGiftList(@Body user: User): Observable<HttpResult<GiftList>>

    @POST("gift/send")
    fun sendGift(@Body request: SendGift): Observable<HttpResult<Gold>>

    // Sign-in and tasks.
    @POST("task/list")
    fun getTasks(@Body user: Test): Observable<HttpResult<TaskResponds>>

    @POST("task/sign")
    fun daySign(@Body user: H5menuResult): Observable<HttpResult<SignItem>>

    @POST("task/reward")
    fun sendTaskResult(@Body request: TaskInfoRequest): Observable<HttpResult<Any>>

    // Moments and comments.
    @POST("moment/plaza")
    fun getDynamicPlaza(@Body request: DynamicMineRequest): Observable<HttpResult<PersonaDynamicRespondList>>

    /** a my user id, b the user, c the page: that user's moments, newest first. */
    @POST("moment/user")
    fun getPersonaDynamic(@Body request: PersonaDynamicRequest): Observable<HttpResult<PersonaDynamicRespondList>>

    @POST("moment/like")
    fun likeDynamic(@Body request: likeDynamicRequest): Observable<HttpResult<refreshHello>>

    /** a my user id, b the moment's id, c the comment answered, d the text. */
    @POST("moment/comment")
    fun commitComment(@Body request: DynamicCommentRequest): Observable<HttpResult<Any>>

    /** a my user id, b the moment's id: the moment and its comments. */
    @POST("moment/detail")
    fun getDynamicDetail(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<DynamicDetail>>

    /** a my user id, b my moment's id. */
    @POST("moment/delete")
    fun deleteDynamic(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<Any>>

    /** a the page: the topics. */
    @POST("topic/list")
    fun getTopicList(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<TopicSquareList>>

    @POST("loveStory/list")
    fun getLoveStories(@Body user: Test): Observable<HttpResult<LoveStoryEnterInfoRespond>>

    @POST("comment/info")
    fun getCommentInfo(@Body request: CommentInfoRequest): Observable<HttpResult<Any>>

    @POST("comment/submit")
    fun submitCommentInfo(@Body request: CommentResult): Observable<HttpResult<Any>>

    // Files.
    @PUT("oss/{key}")
    fun uploadFile(@Path(value = "key", encoded = true) key: String, @Body file: RequestBody): Observable<HttpResult<Any>>

    // Payment.
    @POST("pay/googleIAP")
    fun pay(@Body request: GoogleIAPCallBack): Observable<HttpResult<PayData>>

    /** The coin goods on sale, as a. */
    @POST("recharge/goods")
    fun getRechargeGoods(@Body user: Test): Observable<HttpResult<RechargeInfo>>

    /** The VIP terms on sale, as a. */
    @POST("vip/goods")
    fun getVipGoods(@Body user: Test): Observable<HttpResult<RechargeInfo>>

    /** The caller's system messages, oldest first. */
    @POST("message/system")
    fun getSystemMessages(@Body user: Test): Observable<HttpResult<List<SystemMsg>>>

    // Another version's screens, which this server does not serve: live rooms and their ranks.
    @POST("live/roomList")
    fun getLiveRoomList(@Body request: getLiveRoomListReq): Observable<HttpResult<getLiveRoomListData>>

    // The home tab of that version: its top, its tips and the greeted-by notice.
    @POST("home/topInfo")
    fun getHomeTopInfo(@Body user: Test): Observable<HttpResult<HomeTopInfoRes>>

    @POST("home/tabTips")
    fun getIndexTabTips(@Body user: Test): Observable<HttpResult<IndexTabTipsRepo>>

    @POST("hello/quickAccostUser")
    fun getQuickAccostUser(@Body user: Test): Observable<HttpResult<QuickAccostUserResult>>

    @POST("live/rankList")
    fun getLiveRankList(@Body request: UserInfoRequest): Observable<HttpResult<RankList>>
}
