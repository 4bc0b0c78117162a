/*
 * Receives the compressed image file and sends it to the chat partner as a base64-encoded message
 * through the activity's presenter.
 */
package zyxd.fish.live.ui.activity

import com.callenia.baselibrary.bean.sendImMessageRequest
import java.io.File
import java.util.UUID
import zyxd.fish.live.callback.CallbackFile
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.utils.AppUtil

internal class ChatActivityCompressorCallback(private val outer: ChatActivityCompressorImage) :
    CallbackFile {
    override fun onBack(file: File?) {
        // A null file means nothing is sent; each send passes a fresh random UUID string.
        if (file != null) {
            outer.activity.mPresenter.getsendImMessage(
                sendImMessageRequest(
                    CacheData.mUserId,
                    AppUtil.toLong(outer.activity.otherId),
                    UUID.randomUUID().toString(),
                    outer.activity.imageToBase64(file.absolutePath)!!,
                    2,
                    ""
                )
            )
        }
    }
}
