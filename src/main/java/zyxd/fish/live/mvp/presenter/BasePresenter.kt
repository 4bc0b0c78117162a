package zyxd.fish.live.mvp.presenter

import com.callenia.baselibrary.bean.HttpResult
import io.reactivex.Observable
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.request.RequestManager

/**
 * Holds the attached view and runs requests whose answers go to it while it is attached.
 */
abstract class BasePresenter<V : Any> {
    protected var view: V? = null
        private set

    open fun attachView(mRootView: V) {
        view = mRootView
    }

    open fun detachView() {
        view = null
    }

    /** Tells the view of a refusal or a network failure. */
    protected abstract fun fail(view: V, code: Int, msg: String)

    protected fun <T> call(observable: Observable<HttpResult<T>>, success: (V, T) -> Unit) {
        RequestManager.request(observable, 0, object : RequestCallback {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                @Suppress("UNCHECKED_CAST")
                view?.let { success(it, data as T) }
            }

            override fun onFail(msg: String?, code: Int, type: Int) {
                view?.let { fail(it, code, msg ?: "") }
            }
        })
    }
}
