/*
 * Sends the home page's requests: greetings, video effects, the dynamics plaza, banners, chat-up
 * lists, follows, heartbeats, version checks and the IM signature. Most go through
 * BasePresenter.call, so each answer reaches the matching HomeContract.View callback only while a
 * view is attached, and failures go to showError with msgCode 0. uploadHeart alone builds its own
 * RequestCallback so that a failed heartbeat reaches uploadHeartFail instead of showError.
 */
package zyxd.fish.live.mvp.presenter

import com.callenia.baselibrary.bean.DynamicMineRequest
import com.callenia.baselibrary.bean.Follow
import com.callenia.baselibrary.bean.Heart
import com.callenia.baselibrary.bean.HeartTime
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.VersionCheck
import com.callenia.baselibrary.bean.bannerRequest
import com.callenia.baselibrary.bean.likeDynamicRequest
import com.callenia.baselibrary.bean.refreshHelloRequest
import com.callenia.baselibrary.bean.sendchatupHttpResult
import com.callenia.baselibrary.bean.sendchatupHttpResultV2
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.mvp.bean.User
import zyxd.fish.live.mvp.contract.HomeContract
import zyxd.fish.live.request.RequestManager

class HomePresenter : BasePresenter<HomeContract.View>(), HomeContract.Presenter {
    /**
     * Looked up from RequestManager on each use.
     */
    private val service get() = RequestManager.service()

    override fun fail(view: HomeContract.View, code: Int, msg: String) = view.showError(code, 0, msg)

    override fun getrefreshHello(te: refreshHelloRequest) =
        call(service.refreshHello(te)) { view, result -> view.getrefreshHelloSuccess(result) }

    override fun getHelloCfg(te: Test) =
        call(service.getHelloCfg(te)) { view, result -> view.getHelloCfgSuccess(result) }

    /**
     * Same service call as getHelloCfg; only the view callback differs, so the page can tell the
     * two requests' answers apart.
     */
    override fun getHelloCfgV2(te: Test) =
        call(service.getHelloCfg(te)) { view, result -> view.getHelloCfgV2Success(result) }

    override fun getdynamicPlaza(versionCheck: DynamicMineRequest) =
        call(service.getDynamicPlaza(versionCheck)) { view, result -> view.getdynamicPlazaSuccess(result) }

    override fun getlikeDynamic(versionCheck: likeDynamicRequest) =
        call(service.likeDynamic(versionCheck)) { view, result -> view.getlikeDynamicSuccess(result) }

    /**
     * The second argument to getbannerListSuccess is always 0 here.
     */
    override fun getbannerList(banner: bannerRequest) =
        call(service.getBannerList(banner)) { view, result -> view.getbannerListSuccess(result, 0) }

    override fun sendChatUpList(test: sendchatupHttpResult) =
        call(service.sendChatUpList(test)) { view, result -> view.sendChatUpListSuccess(result) }

    override fun sendChatUpListV2(test: sendchatupHttpResultV2) =
        call(service.sendChatUpListV2(test)) { view, result -> view.sendChatUpListV2Success(result) }

    /** pd picks the second callback: the list is only relabelled, not replaced. */
    override fun getChatUpList(test: Test, pd: Boolean) =
        call(service.getChatUpList(test)) { view, result ->
            if (pd) view.getChatUpListSuccess2(result) else view.getChatUpListSuccess(result)
        }

    override fun getVideoEffectCfg(te: Test) =
        call(service.getVideoEffectCfg(te)) { view, result -> view.getVideoEffectCfgSuccess(result) }

    override fun getrefreshVideoEffect(te: Test) =
        call(service.refreshVideoEffect(te)) { view, result -> view.getrefreshVideoEffectSuccess(result) }

    /**
     * The answer's body is ignored; followSuccess takes no data.
     */
    override fun followUser(follow: Follow) =
        call(service.follow(follow)) { view, _ -> view.followSuccess() }

    /** The view hears the seconds to the next beat, or uploadHeartFail. */
    override fun uploadHeart(heart: Heart, isChat: Boolean) {
        // Uses a hand-built callback rather than call, so failures skip fail and showError.
        RequestManager.request(service.uploadHeart(heart), 0, object : RequestCallback {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                // isChat is never sent to the server; it only travels back to the view together
                // with the result.
                view?.uploadHeartSuccess((data as HeartTime).a, isChat)
            }

            override fun onFail(msg: String?, code: Int, type: Int) {
                // The refusal's code and message are dropped; the view only learns that the beat
                // failed.
                view?.uploadHeartFail()
            }
        })
    }

    override fun getVersionInfo(versionCheck: VersionCheck) =
        call(service.getVersionInfo(versionCheck)) { view, result -> view.getVersionInfoSuccess(result) }

    /**
     * Same request as getVersionInfo but answered through getVersionInfoSuccess2, so two callers
     * can check the version without sharing a callback.
     */
    override fun getVersionInfo2(versionCheck: VersionCheck) =
        call(service.getVersionInfo(versionCheck)) { view, result -> view.getVersionInfoSuccess2(result) }

    override fun getImSig(user: User) =
        call(service.getImSig(user)) { view, result -> view.getImSigSuccess(result) }
}
