package zyxd.fish.live.mvp.presenter

import com.callenia.baselibrary.utils.ZyBaseAgent
import com.therouter.TheRouter
import zyxd.fish.live.utils.MFGT

/**
 * The home page's guide dialogs (HomePageData.getGuidePre); a dialog's tap opens where it points.
 */
class GuideDialogPre {

    /** Opens an in-app route (page) or else a web page (url), on the page in front. */
    fun jumpPage(page: String?, url: String?, title: String, callback: Runnable?) {
        val activity = ZyBaseAgent.getActivity() ?: return
        if (!page.isNullOrEmpty()) {
            TheRouter.build(page).navigation(activity)
        } else if (!url.isNullOrEmpty()) {
            MFGT.gotoWebAgentActivity(activity, url)
        }
        callback?.run()
    }
}
