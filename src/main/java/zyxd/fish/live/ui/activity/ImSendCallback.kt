package zyxd.fish.live.ui.activity

import com.callenia.baselibrary.utils.LogUtil
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

/** The outcome of putting a message the peer can't receive into the chat: only logged. */
class ImSendCallback : IUIKitCallBack {

    override fun onSuccess(data: Any?) {
        LogUtil.d("消息已写入会话")
    }

    override fun onError(module: String?, errCode: Int, errMsg: String?) {
        LogUtil.d("消息写入会话失败: $errCode $errMsg")
    }
}
