/*
 * Runs the greeting-content requests through BasePresenter.call: advice lists, adding, deleting
 * and editing, the voice sign, and the user's own lists. Each answer goes to the matching
 * HelloContract.View callback while a view is attached, and failures go to showError2.
 */
package zyxd.fish.live.mvp.presenter

import com.callenia.baselibrary.bean.HelloContentAdviceListRequest
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.Test2
import com.callenia.baselibrary.bean.addHelloContentRequest
import com.callenia.baselibrary.bean.delHelloContentRequest
import com.callenia.baselibrary.bean.editHelloContentRequest
import zyxd.fish.live.mvp.bean.User
import zyxd.fish.live.mvp.contract.HelloContract
import zyxd.fish.live.request.RequestManager

class HelloPresenter : BasePresenter<HelloContract.View>(), HelloContract.Presenter {
    /**
     * Looked up from RequestManager on each use.
     */
    private val service get() = RequestManager.service()

    override fun fail(view: HelloContract.View, code: Int, msg: String) = view.showError2(code, msg)

    override fun getHelloContentAdviceList(json: HelloContentAdviceListRequest) =
        call(service.getHelloContentAdviceList(json)) { view, result -> view.getHelloContentAdviceListSuccess(result) }

    override fun getaddHelloContent(json: addHelloContentRequest) =
        call(service.addHelloContent(json)) { view, result -> view.getaddHelloContentSuccess(result) }

    override fun getdelHelloContent(json: delHelloContentRequest) =
        call(service.delHelloContent(json)) { view, result -> view.getdelHelloContentSuccess(result) }

    override fun geteditHelloContent(json: editHelloContentRequest) =
        call(service.editHelloContent(json)) { view, result -> view.geteditHelloContentSuccess(result) }

    /**
     * Uploading the voice sign reuses delHelloContentRequest as its request body.
     */
    override fun getuploadVoiceSign(json: delHelloContentRequest) =
        call(service.uploadVoiceSign(json)) { view, result -> view.getuploadVoiceSignSuccess(result) }

    override fun getmyHelloContentList(json: Test2) =
        call(service.getMyHelloContentList(json)) { view, result -> view.getmyHelloContentListSuccess(result) }

    /**
     * The V2 list takes a Test rather than a Test2 and has its own callback.
     */
    override fun getmyHelloContentListV2(json: Test) =
        call(service.getMyHelloContentListV2(json)) { view, result -> view.getmyHelloContentListV2Success(result) }

    /**
     * Reports to getmyHelloContentListSuccess, the same callback as getmyHelloContentList, so the
     * view cannot tell which of the two requests answered.
     */
    override fun getHelloContentList(user: User) =
        call(service.getMyVoiceHelloList(user)) { view, result -> view.getmyHelloContentListSuccess(result) }
}
