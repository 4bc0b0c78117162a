/*
 * Runs the ID-photo step as a suspending job: compression runs on the caller's dispatcher, then
 * the toast, upload and result handling move to the main thread and write straight into the
 * activity's fields.
 */
package zyxd.fish.live.ui.activity

import com.callenia.baselibrary.utils.ToastUtil
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.utils.UploadListener
import zyxd.fish.live.utils.UploadUtils

private const val ID_CARD_DIR = "idcard/"

/**
 * Compresses the ID photo picked on the real-name page and stores it with the server. The side
 * being picked (currentSelectionPicType: 0 portrait, 1 national emblem) then keeps the local file
 * and the stored file's key, and shows the photo.
 */
suspend fun compressorAdnUploadImageJob(filePath: String, activity: RealNameVerifyWomanActivity) {
    // Any compression error becomes null, so it ends in the toast below instead of throwing out of
    // the coroutine.
    val file = try {
        Compressor.compress(activity, File(filePath))
    } catch (e: Exception) {
        null
    }
    withContext(Dispatchers.Main) {
        if (file == null) {
            ToastUtil.showToast("图片处理失败，请重新选择")
            return@withContext
        }
        // The side is read when the upload starts and passed to it; uploadSuccess then branches on
        // the type it gets back, 0 for the portrait side and any other value for the emblem side.
        val side = activity.currentSelectionPicType
        UploadUtils.upload(ID_CARD_DIR, System.currentTimeMillis().toString() + ".jpg", file.absolutePath, side,
            object : UploadListener {
                override fun uploadSuccess(path: String, type: Int) {
                    // The key joins folder, user id, an underscore and the returned path; e.g.
                    // user 1001 and path a.jpg give idcard/1001_a.jpg.
                    val key = ID_CARD_DIR + CacheData.mUserId + "_" + path
                    if (type == 0) {
                        activity.localPersonPath = filePath
                        activity.picPersonPath = key
                        activity.loadImg(activity.binding.realNameUploadCardPerson, filePath)
                    } else {
                        activity.localGuoHuiPath = filePath
                        activity.picGuoHuiPath = key
                        activity.loadImg(activity.binding.realNameUploadCardNationEmb, filePath)
                    }
                }

                override fun uploadFail(msg: String) {
                    ToastUtil.showToast("证件照上传失败：$msg")
                }

                override fun uploadProgress(currentSize: Long, totalSize: Long) {}
            }, activity, CacheData.mUserId)
    }
}
