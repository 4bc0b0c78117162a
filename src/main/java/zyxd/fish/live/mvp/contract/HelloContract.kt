/*
 * Declares the MVP contract for managing greeting content: suggested texts, the user's own
 * greeting lists and voice signs. It is built on IView2 and IPresenter2. Each presenter request is
 * answered by a matching View success callback, e.g. getaddHelloContent by
 * getaddHelloContentSuccess. The View also extends FollowView and ExitRoomListener, so an
 * implementer must handle follow and room-exit events as well.
 */
package zyxd.fish.live.mvp.contract

import com.callenia.baselibrary.base.IPresenter2
import com.callenia.baselibrary.base.IView2
import com.callenia.baselibrary.bean.HelloContentAdviceList
import com.callenia.baselibrary.bean.HelloContentAdviceListRequest
import com.callenia.baselibrary.bean.HelloContentList
import com.callenia.baselibrary.bean.HelloContentListV2
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.Test2
import com.callenia.baselibrary.bean.addHelloContentRequest
import com.callenia.baselibrary.bean.delHelloContentRequest
import com.callenia.baselibrary.bean.editHelloContentRequest
import com.callenia.baselibrary.bean.refreshHello
import zyxd.fish.live.mvp.bean.User
import zyxd.fish.live.utils.ExitRoomListener
import zyxd.fish.live.utils.FollowView

class HelloContract {
    interface View : IView2, FollowView, ExitRoomListener {

        fun getHelloContentAdviceListSuccess(userInfo : HelloContentAdviceList)

        /**
         * Adding, deleting and editing greetings and uploading a voice sign all answer with a
         * refreshHello. The distinct callback, not the payload type, tells the results apart.
         */
        fun getaddHelloContentSuccess(userInfo : refreshHello)

        fun getdelHelloContentSuccess(userInfo : refreshHello)

        fun geteditHelloContentSuccess(userInfo : refreshHello)

        fun getmyHelloContentListSuccess(userInfo : HelloContentList)

        fun getmyHelloContentListV2Success(userInfo : HelloContentListV2)

        fun getuploadVoiceSignSuccess(userInfo : refreshHello)

    }

    interface Presenter : IPresenter2<View> {

        fun getHelloContentAdviceList(json: HelloContentAdviceListRequest)

        fun getaddHelloContent(json: addHelloContentRequest)
        fun getdelHelloContent(json: delHelloContentRequest)
        fun geteditHelloContent(json: editHelloContentRequest)
        /**
         * Takes the same delHelloContentRequest type used for deleting, yet reports to
         * getuploadVoiceSignSuccess, not getdelHelloContentSuccess.
         */
        fun getuploadVoiceSign(json: delHelloContentRequest)
        /**
         * The Test2 request feeds the HelloContentList result, while getmyHelloContentListV2 uses
         * a Test request and is answered with a HelloContentListV2.
         */
        fun getmyHelloContentList(json: Test2)
        fun getmyHelloContentListV2(json: Test)

        /** The user's voice greetings, answered at getmyHelloContentListSuccess. */
        fun getHelloContentList(user: User)

    }
}
