/*
 * Loads a user's pictures and uploads or deletes them through BasePresenter.call, reporting to
 * PicContract.View while attached and sending failures to showError with msgCode 0.
 */
package zyxd.fish.live.mvp.presenter

import com.callenia.baselibrary.bean.FindPicOrVideo
import com.callenia.baselibrary.bean.PicOrVideoList
import com.callenia.baselibrary.bean.UploadPersonImage
import zyxd.fish.live.mvp.contract.PicContract
import zyxd.fish.live.request.RequestManager

class PicPresenter : BasePresenter<PicContract.View>(), PicContract.Presenter {

    override fun fail(view: PicContract.View, code: Int, msg: String) = view.showError(code, 0, msg)

    override fun getImageList(request: FindPicOrVideo) {
        call(RequestManager.service().getImageList(request)) { view, list: PicOrVideoList -> view.getImageListSuccess(list) }
    }

    /** Adds the uploaded photos (type 0) or deletes the one at position (type 1). */
    override fun uploadImage(request: UploadPersonImage, position: Int) {
        // The request's b field picks the callback: 1 calls deletePicSuccess with position, and
        // any other value calls uploadPicSuccess. The answer's data is not read.
        call(RequestManager.service().uploadImage(request)) { view, _: Any? ->
            if (request.b == 1) view.deletePicSuccess(position) else view.uploadPicSuccess()
        }
    }
}
