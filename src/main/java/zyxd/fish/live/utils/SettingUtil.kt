package zyxd.fish.live.utils

import android.content.Context
import com.callenia.baselibrary.utils.LogUtil

object SettingUtil {

    /**
     * A request the server refused: the user is told its message.
     */
    fun dealWithError(code: Int, msgCode: Int, context: Context?, msg: String?) {
        LogUtil.d("请求失败 code:$code msgCode:$msgCode msg:$msg")
        if (context != null) {
            ToastUtil.show(context, msg)
        }
    }
}
