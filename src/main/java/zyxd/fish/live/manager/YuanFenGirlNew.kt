package zyxd.fish.live.manager

import com.callenia.baselibrary.bean.ChatUpUserList
import com.callenia.baselibrary.bean.Test
import com.callenia.baselibrary.bean.sendchatupHttpResult
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.ToastUtil

/**
 * A woman's one-tap greeting: the server picks the men to greet (hello/chatUpList) and she greets
 * them all with her first greeting.
 */
class YuanFenGirlNew {
    private var greeted: List<Long> = emptyList()

    /** Forgets who was greeted last, so the next load greets a new round. */
    fun reset() {
        greeted = emptyList()
    }

    fun load() {
        RequestManager.request(RequestManager.service().getChatUpList(Test(CacheData.mUserId)), 0, object : RequestBack() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                val ids = (data as? ChatUpUserList)?.a?.map { it.a }?.filter { it !in greeted } ?: return
                if (ids.isEmpty()) return
                greet(ids)
            }
        })
    }

    private fun greet(ids: List<Long>) {
        val call = RequestManager.service().sendChatUpList(sendchatupHttpResult(CacheData.mUserId, ids, ""))
        RequestManager.request(call, 0, object : RequestCallback {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                greeted = ids
                ToastUtil.showToast("已向${ids.size}位用户打招呼")
            }

            override fun onFail(msg: String?, code: Int, type: Int) = ToastUtil.showToast(msg)
        })
    }
}
