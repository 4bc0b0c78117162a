/*
 * Starts an outgoing call from outside the chat. It refuses while CacheData shows a call being
 * placed or answered, and otherwise asks the server for the other user's video info. On success it
 * opens the call screen with that user's IM avatar, nick and gender. A failure only shows the
 * server's message as a toast.
 */
package zyxd.fish.live.manager

import androidx.appcompat.app.AppCompatActivity
import com.callenia.baselibrary.bean.UserVideoInfo
import com.callenia.baselibrary.bean.VideoCall
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.ImUtils
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.ToastUtil

/** Places calls from outside the chat: asks the server what a minute costs, then opens the call screen. */
class CallManager {
    fun callVideo(activity: AppCompatActivity, otherUserId: Long, source: String) {
        // Either flag blocks a new call, and no request is sent.
        if (CacheData.iscall || CacheData.isanswer) {
            ToastUtil.showToast("正在通话中，请稍后再试")
            return
        }
        // The same constant 2 goes into the request and into gotoCallActivity.
        RequestManager.request(RequestManager.service().getUserVideoInfo(VideoCall(CacheData.mUserId, otherUserId, 2, "")), 0, object : RequestCallback {
            override fun onFail(msg: String, code: Int, type: Int) = ToastUtil.showToast(msg)

            override fun onSuccess(data: Any?, msg: String, code: Int, type: Int) {
                // The answer can arrive after the activity has closed. In that case the call
                // screen is not opened.
                if (activity.isFinishing) return
                val id = otherUserId.toString()
                // The avatar, nick and gender come from the IM cache, keyed by the other user's id
                // as a string.
                MFGT.gotoCallActivity(activity, ImUtils.getImAvatar(id), ImUtils.getImNick(id), otherUserId, 2,
                    (data as UserVideoInfo).d, ImUtils.getGender(id), source)
            }
        })
    }
}
