package zyxd.fish.live.utils

import com.callenia.baselibrary.bean.sendchatupHttpResult
import io.reactivex.disposables.CompositeDisposable
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestManager

/**
 * Greets a user from a list or a page: a man's greeting (hello) and a woman's pat both go out
 * through the server's greeting (hello/chatUp); view hears each that went out.
 */
class HelloPaiPaiPre @JvmOverloads constructor(private val view: HelloPaiPaiView? = null) {

    /** Hears the answer: code 0 when the greeting went out, else the server's code and desc. */
    fun interface Back {
        fun onBack(code: Int, desc: String, data: Any?)
    }

    private val requests = CompositeDisposable()

    fun hello(userId: Long, nickName: String?, source: String?) = helloBack(userId, nickName, source, null)

    fun paiPai(userId: Long, nickName: String?, source: String?) = paiPaiBack(userId, nickName, source, null)

    fun helloBack(userId: Long, nickName: String?, source: String?, back: Back?) =
        greet(userId, back) { view?.refreshHello() }

    fun paiPaiBack(userId: Long, nickName: String?, source: String?, back: Back?) =
        greet(userId, back) { view?.refreshPaiPai() }

    fun onDestroy() = requests.clear()

    private fun greet(userId: Long, back: Back?, done: () -> Unit) {
        val call = RequestManager.service().sendChatUpList(sendchatupHttpResult(CacheData.mUserId, listOf(userId), ""))
        requests.add(RequestManager.request(call, 0, object : RequestCallback {
            override fun onFail(msg: String?, code: Int, type: Int) {
                back?.onBack(code, msg ?: "", null)
            }

            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                done()
                back?.onBack(0, msg ?: "", data)
            }
        }))
    }
}
