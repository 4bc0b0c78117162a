package zyxd.fish.live.utils

import android.app.Activity
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zyxd.fish.live.callback.CallbackFile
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

    /** Compresses the image at path (from a coroutine); callback hears the smaller file, or null, on the main thread. */
    suspend fun compressImage(path: String, callback: CallbackFile, activity: Activity) {
        val file = runCatching { Compressor.compress(activity, File(path)) }.getOrNull()
        withContext(Dispatchers.Main) { callback.onBack(file) }
    }
}
