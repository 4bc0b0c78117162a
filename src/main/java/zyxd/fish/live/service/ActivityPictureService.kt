/*
 * Takes an image URL from the actUrl extra and resolves the locally cached file through
 * ImageCacheUtils.getCacheFileTo4x. It copies that file to a fixed path on external storage, then
 * records the URL in CacheData.actDownloadPictureUrl. As an IntentService it handles requests one
 * at a time off the main thread. Any exception is caught and logged in onHandleIntent.
 */
package zyxd.fish.live.service

import android.app.IntentService
import android.content.Intent
import android.os.Environment
import com.callenia.baselibrary.utils.LogUtil
import com.callenia.baselibrary.utils.ZyBaseAgent
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.ImageCacheUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

public class ActivityPictureService() : IntentService("activitypicservice") {


    private val TAG: String = "首页活动广告图下载："
    override fun onHandleIntent(intent: Intent?) {

        val imgurl = intent?.getStringExtra("actUrl")
        LogUtil.d(TAG, "下载活动图片：" + imgurl)

        try {
            // A null or blank URL does nothing: there is no download, no copy and no change to the
            // cached URL.
            if (imgurl.isNullOrBlank()) {

            } else {
                val file2: File = ImageCacheUtils.getCacheFileTo4x(
                    ZyBaseAgent.getApplication(),
                    imgurl
                )
                file2?.let {
                    LogUtil.d(TAG, "存储活动图片：")
                    saveFile(it)
                    // Runs only after saveFile returns. Because a failed copy rethrows, the
                    // previously recorded URL stays in place when the copy fails.
                    CacheData.actDownloadPictureUrl=imgurl
                }
                LogUtil.d(TAG, "Glide-下载活动图片：" + file2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.d(TAG, "Glide-下载活动图异常：" + e)
        }
    }

    //目标路径
    fun saveFile(file: File) {
        val files = Environment.getExternalStorageDirectory()
        val dir = File(files, "daltavia_splash")
        LogUtil.d(TAG, "保存图片到指定地址---" + file + "---" + files + "---" + dir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The name is fixed, so each successful run overwrites the image saved by the previous
        // one.
        val targetFile = File(dir, "homeactivity.jpg")
        copyFileToTargetFile(file, targetFile)
    }

    //复制缓存图片到指定目录
    fun copyFileToTargetFile(file: File, targetFile: File) {
        LogUtil.d(TAG, "复制图片到指定地址---" + file + "---" + targetFile)
        var fileInputStream: FileInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            fileInputStream = FileInputStream(file)
            fileOutputStream = FileOutputStream(targetFile)
            val buffer = ByteArray(1024)
            var len = fileInputStream.read(buffer)
            // read returns -1 at end of file. The loop also stops on 0, which ends the copy at
            // that point.
            while (len > 0) {
                fileOutputStream.write(buffer, 0, len)
                len = fileInputStream.read(buffer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrowing lets onHandleIntent's catch skip the CacheData update, so a partly
            // written file is not recorded as downloaded.
            throw e
        } finally {
            try {
                fileInputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


}
