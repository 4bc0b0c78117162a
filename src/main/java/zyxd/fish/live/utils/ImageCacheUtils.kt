package zyxd.fish.live.utils

import android.content.Context
import com.bumptech.glide.Glide
import java.io.File

/** Pictures fetched through Glide's cache. */
object ImageCacheUtils {
    /** The cached file of the picture at url, fetched first if need be; blocks, so not on the main thread. */
    @JvmStatic
    fun getCacheFileTo4x(context: Context, url: String): File = Glide.with(context).downloadOnly().load(url).submit().get()
}
