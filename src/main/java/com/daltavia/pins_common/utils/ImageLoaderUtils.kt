package com.daltavia.pins_common.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the modules' images into their views.
 */
object ImageLoaderUtils {

    fun loadIcon(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** The picture as it is, over no placeholder. */
    fun loadIconNoBg(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** The picture with rounded corners (radius in pixels), placeholder while it loads. */
    fun loadRoundIcon(imageView: ImageView, url: String?, radius: Int = 16, placeholder: Int = 0) {
        Glide.with(imageView).load(url).placeholder(placeholder).apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(imageView)
    }

    fun loadCircleIcon(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }
}
