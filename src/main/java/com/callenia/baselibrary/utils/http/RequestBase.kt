package com.callenia.baselibrary.utils.http

import com.callenia.baselibrary.bean.HttpResult
import com.callenia.baselibrary.utils.RequestDataBack
import io.reactivex.disposables.Disposable
import zyxd.fish.live.request.RequestManager

/**
 * A data layer's requests by name: one request per name at a time, its answer handed to the
 * RequestDataBack given when it started.
 */
open class RequestBase {
    protected val methName: String get() = javaClass.simpleName
    private val backs = HashMap<String, RequestDataBack>()
    private val requests = HashMap<String, Disposable>()

    /** True while a request of this name is running; else back will hear the one about to start. */
    fun isRequesting(name: String, back: RequestDataBack): Boolean {
        if (backs.containsKey(name)) return true
        backs[name] = back
        return false
    }

    fun addDisposable(disposable: Disposable, name: String) {
        requests[name] = disposable
    }

    /** Hands result (an HttpResult) or error to the request's back; done ends the request. */
    fun parseCallback(result: Any?, name: String, extra: Any?, type: Int, done: Boolean, error: Throwable?) {
        val back = (if (done) backs.remove(name) else backs[name]) ?: return
        if (done) requests.remove(name)
        val answer = result as? HttpResult<*>
        if (error != null || answer == null) {
            back.onFail(RequestManager.NETWORK_ERROR_MSG, RequestManager.NETWORK_ERROR, extra, type)
            return
        }
        back.onSuccess(answer.data, name, answer.msg, answer.code, answer.code, extra, type)
    }

    fun onDestroy() {
        requests.values.forEach { it.dispose() }
        requests.clear()
        backs.clear()
    }
}
