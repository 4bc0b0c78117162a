package zyxd.fish.live.mvp.presenter

import com.callenia.baselibrary.bean.banner
import com.callenia.baselibrary.utils.ZyBaseAgent
import zyxd.fish.live.manager.LoginManger
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.MFGT

/**
 * The home page's guide dialogs (HomePageData.getGuidePre); a dialog's tap opens where it points.
 */
class GuideDialogPre {

    /** Opens an in-app page by its code (LoginManger's codes) or else a web page (url), on the page in front. */
    fun jumpPage(page: Int, url: String?, title: String, callback: Runnable?) {
        val activity = ZyBaseAgent.getActivity() ?: return
        if (page > 0) {
            LoginManger.startActivity(activity, page, false)
        } else if (!url.isNullOrEmpty()) {
            MFGT.gotoWebAgentActivity(activity, url)
        }
        callback?.run()
    }

    fun bannerJumpPage(banner: banner, callback: Runnable?) {
        jumpPage(banner.page, banner.url, "", callback)
    }

    /** Hears the home tab's tips: code 0 with an IndexTabTipsRepo, else the refusal and null. */
    fun interface TipsBack {
        fun onBack(code: Int, msg: String?, data: Any?)
    }

    /** Loads the home tab's tips for a new user. */
    fun getIndexTabTips(back: TipsBack) {
        RequestManager.getIndexTabTips(object : RequestBack() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) = back.onBack(code, msg, data)

            override fun onFail(msg: String?, code: Int, type: Int) = back.onBack(code, msg, null)
        })
    }
}
