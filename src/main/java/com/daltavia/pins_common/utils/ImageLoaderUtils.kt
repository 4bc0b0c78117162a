package com.daltavia.pins_common.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the modules' images into their views.
 */
object ImageLoaderUtils {

    fun loadIcon(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadCircleIcon(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }
}
