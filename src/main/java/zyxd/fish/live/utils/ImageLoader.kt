package zyxd.fish.live.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image URL (or a path of the app's file storage) into a view.
 */
object ImageLoader {

    fun load(context: Context, url: String?, iv: ImageView) {
        Glide.with(context).load(url).into(iv)
    }

    fun loadCircle(context: Context, url: String?, iv: ImageView) {
        Glide.with(context).load(url).circleCrop().into(iv)
    }
}
