/*
 * Callback for inserting an IM message that only logs success or failure under the ABSchatmsg tag,
 * ignoring the error code and description.
 */
package zyxd.fish.live.ui.activity

import android.util.Log
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class ChatMessageInsertCallback : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(v2TIMMessage: V2TIMMessage) {
        Log.e("ABSchatmsg", "插入成功")
    }

    override fun onError(code: Int, desc: String) {
        Log.e("ABSchatmsg", "插入失败")
    }
}
