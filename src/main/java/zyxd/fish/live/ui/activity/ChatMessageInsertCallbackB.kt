/*
 * Logs the outcome of an IM message insert under the ABSchatmsg22 tag and does nothing else; the
 * error code and description are not used.
 */
package zyxd.fish.live.ui.activity

import android.util.Log
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class ChatMessageInsertCallbackB : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(v2TIMMessage: V2TIMMessage) {
        Log.e("ABSchatmsg22", "插入成功")
    }

    override fun onError(code: Int, desc: String) {
        Log.e("ABSchatmsg22", "插入失败")
    }
}
