package zyxd.fish.live.ui.activity

import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Compresses an image the user picked on the chat page, then sends it through the server
 * (ChatActivityCompressorCallback); a file that can't be compressed sends nothing.
 */
class ChatActivityCompressorImage(val activity: ChatActivity) {

    fun compress(path: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val file = try {
                Compressor.compress(activity, File(path))
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                ChatActivityCompressorCallback(this@ChatActivityCompressorImage).onBack(file)
            }
        }
    }
}
