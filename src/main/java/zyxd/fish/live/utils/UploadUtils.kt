package zyxd.fish.live.utils

import android.app.Activity
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import java.io.File

/**
 * Uploads local files to the app's file store. A file lands at dir + userId + "_" + fileName;
 * the listener hears fileName back.
 */
object UploadUtils {

    fun upload(
        dir: String,
        fileName: String,
        localPath: String,
        type: Int,
        listener: UploadListener,
        activity: Activity,
        userId: Long,
        extra: Any? = null
    ) {
        val file = File(localPath)
        if (!file.isFile) {
            listener.uploadFail("文件不存在")
            return
        }
        val remotePath = dir + userId + "_" + fileName
        RequestManager.uploadFile(remotePath, file, object : RequestBack() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, flag: Int) {
                listener.uploadProgress(file.length(), file.length())
                listener.uploadSuccess(fileName, type)
            }

            override fun onFail(msg: String?, code: Int, flag: Int) {
                listener.uploadFail(msg ?: "")
            }
        })
    }
}
