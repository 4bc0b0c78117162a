/*
 * Declares the album page's contract. The presenter fetches the image list and uploads images,
 * each upload carrying a position. The view hears the results through callbacks, and its delete
 * callbacks report a position as well.
 */
package zyxd.fish.live.mvp.contract

import com.callenia.baselibrary.base.IPresenter
import com.callenia.baselibrary.base.IView
import com.callenia.baselibrary.bean.FindPicOrVideo
import com.callenia.baselibrary.bean.PicOrVideoList
import com.callenia.baselibrary.bean.UploadPersonImage
import com.callenia.baselibrary.bean.refreshHello

/**
 * A user's photo album: the list, adding uploaded photos and deleting one.
 */
class PicContract {
    interface View : IView {
        fun uploadPicSuccess()
        fun getImageListSuccess(picOrVideoList: PicOrVideoList)
        /**
         * Both delete callbacks take the item's position in the list.
         */
        fun deletePic(position: Int)
        fun deletePicSuccess(position: Int)
        fun publishDynamicSuccess(publishDynamicRequest: refreshHello)
    }

    interface Presenter : IPresenter<View> {
        fun getImageList(request: FindPicOrVideo)
        fun uploadImage(request: UploadPersonImage, position: Int)
    }
}
