package zyxd.fish.live.utils

import android.content.Context
import android.os.Build
import com.luck.picture.lib.entity.LocalMedia
import com.callenia.baselibrary.utils.LogUtil

object SettingUtil {

    /** Huawei phones on Android 10 (Q), where the picture picker must not compress. */
    val isHuaweiQ: Boolean
        get() = Build.MANUFACTURER.equals("huawei", true) && Build.VERSION.SDK_INT == 29

    /** The picked pictures' paths: the cut one, else the compressed one, else the original. */
    fun getPicPath(list: List<LocalMedia>): List<String> = list.map {
        when {
            it.isCut && !it.cutPath.isNullOrEmpty() -> it.cutPath
            it.isCompressed && !it.compressPath.isNullOrEmpty() -> it.compressPath
            else -> it.path
        }
    }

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
