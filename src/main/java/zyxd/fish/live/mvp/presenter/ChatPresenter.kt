/*
 * Sends the chat page's requests through BasePresenter.call and passes each answer to the matching
 * success callback on ChatContract.View. Answers arrive only while a view is attached. Refusals
 * and network failures go to showError2 with the code and message, and an absent message becomes
 * an empty string.
 */
package zyxd.fish.live.mvp.presenter

import com.callenia.baselibrary.bean.AddBlack
import com.callenia.baselibrary.bean.PersonaDynamicRequest
import com.callenia.baselibrary.bean.QuickTipsRequest
import com.callenia.baselibrary.bean.SendGift
import com.callenia.baselibrary.bean.Test2
import com.callenia.baselibrary.bean.VideoCall
import com.callenia.baselibrary.bean.sendImMessageRequest
import com.callenia.baselibrary.bean.sendchatupHttpResult
import com.callenia.baselibrary.bean.sendchatupHttpResultV2
import zyxd.fish.live.mvp.bean.User
import zyxd.fish.live.mvp.contract.ChatContract
import zyxd.fish.live.request.RequestManager

class ChatPresenter : BasePresenter<ChatContract.View>(), ChatContract.Presenter {
    /**
     * A getter, not a stored value, so each request asks RequestManager for the service at that
     * moment rather than keeping the first one.
     */
    private val service get() = RequestManager.service()

    /**
     * Failures carry no msgCode here because showError2 takes only the code and the message.
     */
    override fun fail(view: ChatContract.View, code: Int, msg: String) = view.showError2(code, msg)

    override fun getImPageInfo(request: QuickTipsRequest) =
        call(service.getImPageInfo(request)) { view, result -> view.getImPageInfoSuccess(result) }

    override fun getUserVideoInfo(videoCall: VideoCall) =
        call(service.getUserVideoInfo(videoCall)) { view, result -> view.getUserVideoInfoSuccess(result) }

    /**
     * The answer's data is ignored; the view only hears that the blacklisting succeeded.
     */
    override fun addBlackList(addBlack: AddBlack) =
        call(service.addBlackList(addBlack)) { view, _ -> view.addBlackListSuccess() }

    /**
     * The name differs from the service call it makes: getsendImMessage sends the message through
     * sendImMessage and reports to getsendImMessageSuccess.
     */
    override fun getsendImMessage(request: sendImMessageRequest) =
        call(service.sendImMessage(request)) { view, result -> view.getsendImMessageSuccess(result) }

    override fun getGiftList(user: User) =
        call(service.getGiftList(user)) { view, result -> view.getGiftListSuccess(result) }

    override fun sendGift(sendGift: SendGift) =
        call(service.sendGift(sendGift)) { view, result -> view.sendGiftSuccess(result) }

    /**
     * getIntimacy and getviewContactDetails both take a Test2 but go to different service calls
     * and callbacks.
     */
    override fun getIntimacy(test: Test2) =
        call(service.getIntimacy(test)) { view, result -> view.getIntimacySuccess(result) }

    override fun sendChatUpList(test: sendchatupHttpResult) =
        call(service.sendChatUpList(test)) { view, result -> view.sendChatUpListSuccess(result) }

    override fun sendChatUpListV2(test: sendchatupHttpResultV2) =
        call(service.sendChatUpListV2(test)) { view, result -> view.sendChatUpListV2Success(result) }

    override fun getviewContactDetails(test: Test2) =
        call(service.viewContactDetails(test)) { view, result -> view.getviewContactDetailsSuccess(result) }

    override fun getexchangeContactDetails(request: PersonaDynamicRequest) =
        call(service.exchangeContactDetails(request)) { view, result -> view.getexchangeContactDetailsSuccess(result) }
}
