package zyxd.fish.live.mvp.contract

import com.callenia.baselibrary.base.IPresenter2
import com.callenia.baselibrary.base.IView2
import com.callenia.baselibrary.bean.AddBlack
import com.callenia.baselibrary.bean.GiftList
import com.callenia.baselibrary.bean.Gold
import com.callenia.baselibrary.bean.LiveAct
import com.callenia.baselibrary.bean.PersonaDynamicRequest
import com.callenia.baselibrary.bean.QuickTipsRequest
import com.callenia.baselibrary.bean.SendGift
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.Test2
import com.callenia.baselibrary.bean.UserVideoInfo
import com.callenia.baselibrary.bean.VideoCall
import com.callenia.baselibrary.bean.impageinfo
import com.callenia.baselibrary.bean.refreshHello
import com.callenia.baselibrary.bean.sendImMessageRequest
import com.callenia.baselibrary.bean.sendchatupHttpResult
import com.callenia.baselibrary.bean.sendchatupHttpResultV2
import com.callenia.baselibrary.bean.viewContactDetails
import zyxd.fish.live.mvp.bean.User

class ChatContract {
    /**
     * A refused request reaches showError2 with the server's code and message ("余额不足" when
     * the coins don't cover it).
     */
    interface View : IView2 {
        fun getImPageInfoSuccess(im: impageinfo)

        /** Both putting on and taking off the blacklist answer here. */
        fun addBlackListSuccess()

        fun getUserVideoInfoSuccess(userVideoInfo: UserVideoInfo)

        fun getsendImMessageSuccess(userVideoInfo: LiveAct)

        fun sendGiftSuccess(gold: Gold)

        fun getGiftListSuccess(giftList: GiftList)

        /** a is the intimacy of the two users. */
        fun getIntimacySuccess(giftList: Test)

        fun sendChatUpListSuccess(test: refreshHello)

        fun sendChatUpListV2Success(test: refreshHello)

        fun getviewContactDetailsSuccess(test: viewContactDetails)

        fun getexchangeContactDetailsSuccess(test: refreshHello)
    }

    interface Presenter : IPresenter2<View> {
        fun getImPageInfo(request: QuickTipsRequest)

        fun getUserVideoInfo(videoCall: VideoCall)

        /** Puts the user on the blacklist, or takes them off when they are on it. */
        fun addBlackList(addBlack: AddBlack)

        fun getsendImMessage(request: sendImMessageRequest)

        fun getGiftList(user: User)

        fun sendGift(sendGift: SendGift)

        fun getIntimacy(test: Test2)

        fun sendChatUpList(test: sendchatupHttpResult)

        fun sendChatUpListV2(test: sendchatupHttpResultV2)

        fun getviewContactDetails(test: Test2)

        /** c is 1: I agree to exchange contacts with b. */
        fun getexchangeContactDetails(request: PersonaDynamicRequest)
    }
}
