package com.daltavia.pins_common.utils

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the modules' images into their views.
 */
object ImageLoaderUtils {

    fun loadIcon(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** With corners of radius pixels; placeholder shows until the image is there. */
    fun loadRoundIcon(imageView: ImageView, url: String?, radius: Int = 16, placeholder: Int = 0) {
        Glide.with(imageView).load(url).placeholder(placeholder)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(maxOf(radius, 1)))).into(imageView)
    }

    /** The picture as it is, over no placeholder. */
    fun loadIconNoBg(imageView: ImageView, url: String) = loadIcon(imageView, url)

    fun loadCircleIcon(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    /** A user's avatar in a circle; sex picks the placeholder colour (0 woman). */
    fun loadAvatarCircle(imageView: ImageView, url: String?, sex: Int) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform().placeholder(avatarPlaceholder(sex)))
            .into(imageView)
    }

    /** A user's avatar with rounded corners; sex picks the placeholder colour (0 woman). */
    fun loadAvatarRound(imageView: ImageView, url: String?, sex: Int) {
        Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(RoundedCorners(16)).placeholder(avatarPlaceholder(sex)))
            .into(imageView)
    }

    private fun avatarPlaceholder(sex: Int) = ColorDrawable(if (sex == 0) 0xFFFFD6E4.toInt() else 0xFFD6E4FF.toInt())

    /** An avatar with radius px corners; a placeholder and error image of 0 are none, a size of 0 the view's. */
    fun loadAvatar(imageView: ImageView, url: String, placeholder: Int, error: Int, width: Int, height: Int, radius: Int) {
        var options = RequestOptions().transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1)))
            .placeholder(placeholder).error(error)
        if (width > 0 && height > 0) options = options.override(width, height)
        Glide.with(imageView).load(url).apply(options).into(imageView)
    }

    /**
     * A blurred picture: read at 1/sampling of its size and drawn back up, so radius (kept for
     * the callers) is reached by the sampling alone; center crops when crop.
     */
    fun loadBlurIcon(imageView: ImageView, url: String, radius: Int, sampling: Int, crop: Boolean, placeholder: Int, corner: Int) {
        val side = (imageView.width.coerceAtLeast(radius * 8) / sampling.coerceAtLeast(1)).coerceAtLeast(1)
        val options = RequestOptions().override(side, side).placeholder(placeholder)
            .transform(if (crop) CenterCrop() else FitCenter(), RoundedCorners(corner.coerceAtLeast(1)))
        Glide.with(imageView).load(url).apply(options).into(imageView)
    }
}
