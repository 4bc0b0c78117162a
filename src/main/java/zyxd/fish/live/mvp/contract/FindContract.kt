/*
 * Declares the MVP contract for a screen that uploads the user's location and requests guardian,
 * check-in, daily-sign and comment data. The View side gets a maplocation result and a filter
 * choice. Every presenter call takes the calling Activity. All but uploadLocation report back
 * through a caller-supplied RequestCallback rather than through the View.
 */
package zyxd.fish.live.mvp.contract

import android.app.Activity
import com.callenia.baselibrary.base.IPresenter
import com.callenia.baselibrary.base.IView
import com.callenia.baselibrary.bean.CommentInfoRequest
import com.callenia.baselibrary.bean.CommentResult
import com.callenia.baselibrary.bean.GuardianRequest
import com.callenia.baselibrary.bean.H5menuResult
import com.callenia.baselibrary.bean.Location
import com.callenia.baselibrary.bean.maplocation
import zyxd.fish.live.callback.RequestCallback

class FindContract {
    interface View : IView {
        fun getLocationSuccess(map:maplocation)

        /**
         * sex and time arrive as plain Int codes, so callers and implementers must agree on what
         * each value means.
         */
        fun startFilter(sex: Int, time: Int)

    }

    interface Presenter : IPresenter<View>{

        //上传位置
        fun uploadLocation(context : Activity,location: Location)

        fun requestGuardian(
            context: Activity,
            request: GuardianRequest,
            callback: RequestCallback
        )

        /**
         * Uses the same H5menuResult request type as requestDaySign, so the method called is what
         * separates check-in from daily sign.
         */
        fun requestCheckIn(
            context: Activity,
            request: H5menuResult,
            callback: RequestCallback
        )

        fun requestDaySign(
            context: Activity,
            request: H5menuResult,
            callback: RequestCallback
        )

        fun requestCommentInfo(context: Activity, request: CommentInfoRequest, callback: RequestCallback)

        fun submitCommentInfo(context: Activity, request: CommentResult, callback: RequestCallback)
    }
}
