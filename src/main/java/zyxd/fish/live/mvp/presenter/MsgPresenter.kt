/*
 * Loads the message page's banners through BasePresenter.call and hands them to
 * getbannerListSuccess with a second argument of 0; failures reach showError with msgCode 0.
 */
package zyxd.fish.live.mvp.presenter

import com.callenia.baselibrary.bean.bannerRequest
import zyxd.fish.live.mvp.contract.MsgContract
import zyxd.fish.live.request.RequestManager

class MsgPresenter : BasePresenter<MsgContract.View>(), MsgContract.Presenter {
    private val service get() = RequestManager.service()

    override fun fail(view: MsgContract.View, code: Int, msg: String) = view.showError(code, 0, msg)

    override fun getbannerList(banner: bannerRequest) =
        call(service.getBannerList(banner)) { view, result -> view.getbannerListSuccess(result, 0) }
}
