package zyxd.fish.live.ui.activity

import com.callenia.baselibrary.utils.LogUtil
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

/** The outcome of the tip that the peer's app is too old for the message: only logged. */
class ImSendFailCallback : IUIKitCallBack {

    override fun onSuccess(data: Any?) {
        LogUtil.d("已提示对方版本过低")
    }

    override fun onError(module: String?, errCode: Int, errMsg: String?) {
        LogUtil.d("版本过低提示失败: $errCode $errMsg")
    }
}
