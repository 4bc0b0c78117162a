/*
 * Serves the app-module router by handing each request to an app class: greetings go to
 * HelloPaiPaiPre, chat to IMNAgent and banner jumps to GuideDialogPre.
 */
package zyxd.fish.live.router

import androidx.fragment.app.FragmentActivity
import com.daltavia.pins_common.router.service.IAppService
import zyxd.fish.imnewlib.init.IMNAgent
import zyxd.fish.live.mvp.presenter.GuideDialogPre
import zyxd.fish.live.utils.HelloPaiPaiPre

class AppModuleService : IAppService {
    /**
     * The greeting counts as sent only when helloBack reports code 0; the other two values it
     * passes back are dropped.
     */
    override fun sayHello(userId: Long, nickName: String, source: String, callback: (Boolean) -> Unit) =
        HelloPaiPaiPre().helloBack(userId, nickName, source) { code, _, _ -> callback(code == 0) }

    override fun startChatActivity(activity: FragmentActivity, userId: String, userName: String?, userAvatar: String?, source: String) =
        IMNAgent.startChatActivity(activity, userId, userName, userAvatar, source)

    /**
     * Only page and url reach jumpPage; jumpType is not passed on, and the last two arguments are
     * fixed as an empty string and null.
     */
    override fun handleBannerJumpPage(page: Int, url: String?, jumpType: Int) =
        GuideDialogPre().jumpPage(page, url, "", null)
}
