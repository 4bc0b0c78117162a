package zyxd.fish.live.utils

interface UploadListener {
    fun uploadSuccess(path: String, type: Int)

    fun uploadFail(msg: String)

    fun uploadProgress(currentSize: Long, totalSize: Long)
}
