/*
 * Declares the MVP contract for the home screen. It covers greeting refresh and configuration, the
 * dynamic plaza and likes, banners, one-tap chat-up, video effects, follow, heartbeat upload,
 * version checks and IM signatures. Each presenter request has a View success callback of a
 * matching name. Several features come in pairs, such as the V2 or 2 variants, each pair with its
 * own callbacks. Only the heartbeat has a failure callback in this contract.
 */
package zyxd.fish.live.mvp.contract

import com.callenia.baselibrary.base.IPresenter
import com.callenia.baselibrary.base.IView
import com.callenia.baselibrary.bean.ChatUpUserList
import com.callenia.baselibrary.bean.DynamicMineRequest
import com.callenia.baselibrary.bean.Follow
import com.callenia.baselibrary.bean.Heart
import com.callenia.baselibrary.bean.HelloCfgList
import com.callenia.baselibrary.bean.ImSig
import com.callenia.baselibrary.bean.PersonaDynamicRespondList
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.VersionCheck
import com.callenia.baselibrary.bean.VersionInfo
import com.callenia.baselibrary.bean.bannerList
import com.callenia.baselibrary.bean.bannerRequest
import com.callenia.baselibrary.bean.likeDynamicRequest
import com.callenia.baselibrary.bean.refreshHello
import com.callenia.baselibrary.bean.refreshHelloRequest
import com.callenia.baselibrary.bean.sendchatupHttpResult
import com.callenia.baselibrary.bean.sendchatupHttpResultV2
import zyxd.fish.live.mvp.bean.User

class HomeContract {
    interface View : IView {
        //获取刷新相关
        fun getrefreshHelloSuccess(te : refreshHello)

        //获取招呼内容相关
        fun getHelloCfgSuccess(te : HelloCfgList)
        fun getHelloCfgV2Success(te : HelloCfgList)

        //获取动态广场数据
        fun getdynamicPlazaSuccess(test : PersonaDynamicRespondList)

        //点赞动态广场数据
        fun getlikeDynamicSuccess(test : refreshHello)

        //首页活动广告
        fun getbannerListSuccess(banner : bannerList,type : Int)

        //一键搭讪
         fun sendChatUpListSuccess(test: refreshHello)
         fun sendChatUpListV2Success(test: refreshHello)

        //获取一键搭讪用户
        fun getChatUpListSuccess(test : ChatUpUserList)
        fun getChatUpListSuccess2(test : ChatUpUserList)

        //获取视频特效相关
        fun getVideoEffectCfgSuccess(test : HelloCfgList)

        fun getrefreshVideoEffectSuccess(test : refreshHello)

        fun followSuccess()

        /**
         * Gets the isChat flag that uploadHeart also takes, so the view can tell which kind of
         * heartbeat succeeded. uploadHeartFail carries neither value.
         */
        fun uploadHeartSuccess(time: Int, isChat: Boolean)
        fun uploadHeartFail()
        /**
         * Receives only a URL string; how the update is fetched or shown is up to the View
         * implementation.
         */
        fun startUpdate(url: String)

        fun getVersionInfoSuccess(versionInfo: VersionInfo)
        fun getVersionInfoSuccess2(versionInfo: VersionInfo)

        fun getImSigSuccess(imSig: ImSig)
        fun getImSigSuccess2(imSig: ImSig)

    }

    interface Presenter : IPresenter<View> {

        fun getrefreshHello(te : refreshHelloRequest)

        //获取招呼内容相关
        fun getHelloCfg(te : Test)

        fun getHelloCfgV2(te : Test)

        fun getdynamicPlaza(versionCheck: DynamicMineRequest)

        fun getlikeDynamic(versionCheck: likeDynamicRequest)

        fun getbannerList(banner: bannerRequest)

        fun sendChatUpList(test: sendchatupHttpResult)

        fun sendChatUpListV2(test: sendchatupHttpResultV2)

        /**
         * Two View callbacks can deliver this list, getChatUpListSuccess and
         * getChatUpListSuccess2, and pd is the only input beyond the request.
         */
        fun getChatUpList(test : Test,pd : Boolean)

        fun getVideoEffectCfg(te : Test)

        fun getrefreshVideoEffect(te : Test)

        fun followUser(follow : Follow)

        fun uploadHeart(heart: Heart, isChat: Boolean)

        fun getVersionInfo(versionCheck: VersionCheck)

        fun getVersionInfo2(versionCheck: VersionCheck)

        /**
         * One request but two View callbacks, getImSigSuccess and getImSigSuccess2, both carrying
         * an ImSig.
         */
        fun getImSig(user: User)
    }
}
